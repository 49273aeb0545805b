/*
 * Home screen of the survey module. In initView it loads region and pattern reference data into
 * QuestionUtils, fetching from the network when connected and parsing JSON cached in SPUtils
 * otherwise. Successful network responses are cached under the keys "region" and "pattern" in the
 * same BaseResponse shape, so the offline branch can parse them back on a later start. The survey
 * counts are fetched again on every onResume, and taps on the menu rows open the matching screens.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.survey;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.common.CommUtils;
import com.android.daqsoft.large.line.tube.common.LocationUtils;
import com.android.daqsoft.large.line.tube.complaints.Entity.Location;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.back.BackListActivity;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.common.QuestionUtils;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.entity.PatternEntity;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.entity.SurveyCountHomeEntity;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.fragment.QuestionListActivity;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.mine.QuestionMineActivity;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.save.SaveListActivity;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.task.TaskActivity;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.net.common.DefaultObserver;
import com.example.tomasyb.baselib.net.common.ProgressUtils;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.NetworkUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SurveyMainActivity extends BaseActivity {


    @BindView(R.id.survey_edit)
    ImageView surveyEdit;
    @BindView(R.id.survey_save)
    ImageView surveySave;
    @BindView(R.id.survey_back)
    ImageView surveyBack;
    @BindView(R.id.survey_error_content)
    TextView surveyErrorContent;
    @BindView(R.id.survey_error)
    LinearLayout surveyError;
    @BindView(R.id.survey_task_content)
    TextView surveyTaskContent;
    @BindView(R.id.survey_task)
    LinearLayout surveyTask;
    @BindView(R.id.survey_account_content)
    TextView surveyAccountContent;
    @BindView(R.id.survey_account)
    LinearLayout surveyAccount;
    @BindView(R.id.img_back)
    ImageView imgBack;
    private long exitTime = 0;

    @Override
    public void initView() {

        // Permissions are requested before the data loads start.
        CommUtils.requestPermissions(this);
        // Connectivity is checked only here; if the device is offline at startup, this activity
        // makes no network fetch of region or pattern data.
        if (NetworkUtils.isConnected()){
            getAddressInfo();
            getPatternInfo();
        }else {
            // Offline: fall back to the cached responses
            String region = SPUtils.getInstance().getString("region");
            if(ObjectUtils.isNotEmpty(region)){
                // The TypeToken keeps the generic BaseResponse<Location> type for Gson; only the
                // sub list of the first datas entry is parsed, so the cached list must not be
                // empty.
                BaseResponse<Location> response = new Gson().fromJson(region, new TypeToken<BaseResponse<Location>>() {
                }.getType());
                QuestionUtils.parseRegionData(response.getDatas().get(0).getSub());
            }

            // The pattern cache is checked separately from the region cache, so either one can be
            // loaded while the other is missing.
            String pattern = SPUtils.getInstance().getString("pattern");
            if (ObjectUtils.isNotEmpty(pattern)) {
                BaseResponse<PatternEntity> patternResponse = new Gson().fromJson(pattern, new TypeToken<BaseResponse<PatternEntity>>() {
                }.getType());

                QuestionUtils.parsePattern(patternResponse.getDatas());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    public void getAddressInfo() {

        // The request runs on the io scheduler and delivers on the main thread, and
        // bindUntilEvent(DESTROY) disposes it if the activity is destroyed first; errors go to
        // handleError.
        RetrofitHelper.getApiService()
                .getAddressInfo()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {//成功
                    // The region response is cached and parsed only when its first entry's region
                    // equals "100000"; any other value leaves both the cache and QuestionUtils
                    // unchanged.
                    if ("100000".equals(response.getDatas().get(0).getRegion())) {
                        // The whole response is stored, not only the sub list, so the offline path
                        // can rebuild the same object.
                        SPUtils.getInstance().put("region", new Gson().toJson(response));
                        QuestionUtils.parseRegionData(response.getDatas().get(0).getSub());
                    }
                }, e -> handleError(e));

    }

    public void getPatternInfo() {

        RetrofitHelper.getApiService()
                .getPatternInfo()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {//成功

                            // Unlike the region response, the pattern response is cached and
                            // parsed with no content check.
                            SPUtils.getInstance().put("pattern", new Gson().toJson(response));
                            QuestionUtils.parsePattern(response.getDatas());
                        }

                        , e -> handleError(e));

    }

    public void getSurveyCountHome() {
        // This call is not bound to the activity lifecycle; ProgressUtils shows a progress bar for
        // the duration of the request.
        RetrofitHelper.getApiService().getSurveyCountHome()
                .compose(ProgressUtils.applyProgressBar(this, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<SurveyCountHomeEntity>() {
                    @Override
                    public void onSuccess(BaseResponse<SurveyCountHomeEntity> response) {

                        // The count texts change only when the response code is 0 and data is
                        // non-empty; otherwise the previous texts stay as they are.
                        if (response.getCode() == 0 && ObjectUtils.isNotEmpty(response.getData())) {

                            // The total is placed inside a fixed label; for example, a total of 12
                            // gives "你已录入问卷12个".
                            surveyTaskContent.setText("你已录入问卷" + response.getData().getTotal() + "个");
                            surveyErrorContent.setText("共计废卷" + response.getData().getCrippled() + "个");
                        }

                    }
                });
    }

    @OnClick({R.id.survey_account, R.id.survey_back, R.id.survey_edit, R.id.survey_error, R.id.survey_save, R.id.survey_task, R.id.img_back})
    public void onViewClicked(View view) {
        // The same handler serves all seven bound ids and chooses the action by view id.
        switch (view.getId()) {
            case R.id.survey_account:
                ActivityUtils.startActivity(QuestionMineActivity.class);
                break;
            case R.id.survey_back:

                Bundle backBundle = new Bundle();
                // The back and error rows open the same BackListActivity, told apart only by the
                // "type" extra: 0 here and 1 for the error row.
                backBundle.putInt("type", 0);
                ActivityUtils.startActivity(BackListActivity.class, backBundle);

                break;
            case R.id.survey_edit:
                ActivityUtils.startActivity(QuestionListActivity.class);
                break;
            case R.id.survey_error:

                Bundle errorBundle = new Bundle();
                errorBundle.putInt("type", 1);
                ActivityUtils.startActivity(BackListActivity.class, errorBundle);

                break;
            case R.id.survey_save:
                ActivityUtils.startActivity(SaveListActivity.class);
                break;
            case R.id.survey_task:
                ActivityUtils.startActivity(TaskActivity.class);
                break;
            case R.id.img_back:
                // img_back closes this screen instead of opening another one.
                finish();
                break;
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only delegates to the superclass.
        return super.dispatchKeyEvent(event);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_survey_main;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Called on every resume, so the counts refresh after the user returns from any screen
        // opened by onViewClicked.
        getSurveyCountHome();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Location tracking held through LocationUtils is stopped when this screen is destroyed.
        LocationUtils.stopLocation();
    }
}
