/*
 * Shows the signed-in user's profile and questionnaire counts, and sends each tap to the matching
 * screen. On every resume the fragment fetches the user's role and profile and writes them to
 * SPUtils, then posts message 1 to its handler, which copies name, gender and phone from SPUtils
 * into the views. It also fetches the server's per-status questionnaire counts and reads the local
 * draft count from the database. All taps go to one click method, which opens list screens with a
 * type in a Bundle. After confirmation it can instead log out, or clear the stored base URL and
 * token through handler message 0.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.survey.mine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.area.ChooseProjectAreaActivity;
import com.android.daqsoft.large.line.tube.common.URLConstants;
import com.android.daqsoft.large.line.tube.common.WindowUtils;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.login.LoginActivity;
import com.android.daqsoft.large.line.tube.login.entity.UserRoleEntity;
import com.android.daqsoft.large.line.tube.manager.questionnaire.db.DBUtils;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.back.BackListActivity;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.entity.CountQuestionEntity;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.save.SaveListActivity;
import com.example.tomasyb.baselib.base.AppManager;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.net.common.DefaultObserver;
import com.example.tomasyb.baselib.net.common.ProgressUtils;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SPUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;

/**
 *
 * 我的
 */
public class QuestionMineFragment extends BaseFragment {

    /**
     * Each of these fields is assigned by QuestionMineFragment_ViewBinding when the layout is
     * bound and set back to null on unbind.
     */
    @BindView(R.id.question_mine_img)
    ImageView questionMineImg;
    @BindView(R.id.question_mine_name)
    TextView questionMineName;
    @BindView(R.id.question_mine_sex)
    TextView questionMineSex;
    @BindView(R.id.question_mine_sex_icon)
    ImageView questionMineSexIcon;
    @BindView(R.id.question_mine_edit)
    TextView questionMineEdit;
    @BindView(R.id.mine_save_count)
    TextView mineSaveCount;
    @BindView(R.id.mine_save)
    LinearLayout mineSave;
    @BindView(R.id.mine_finish_count)
    TextView mineFinishCount;
    @BindView(R.id.mine_finish)
    LinearLayout mineFinish;
    @BindView(R.id.mine_audit_count)
    TextView mineAuditCount;
    @BindView(R.id.mine_audit)
    LinearLayout mineAudit;
    @BindView(R.id.mine_pass_count)
    TextView minePassCount;
    @BindView(R.id.mine_pass)
    LinearLayout minePass;
    @BindView(R.id.mine_back_count)
    TextView mineBackCount;
    @BindView(R.id.mine_back)
    LinearLayout mineBack;
    @BindView(R.id.mine_error_count)
    TextView mineErrorCount;
    @BindView(R.id.mine_error)
    LinearLayout mineError;
    @BindView(R.id.mine_phone_count)
    TextView minePhoneCount;
    @BindView(R.id.mine_phone)
    LinearLayout minePhone;
    @BindView(R.id.mine_setting)
    LinearLayout mineSetting;

    /**
     * MyHandler calls the no-argument Handler constructor, so messages run on the Looper of the
     * thread that constructs the fragment; both the role callback and the unbind-area dialog post
     * through this field.
     */
    Handler handler = new MyHandler(this);

    /**
     * A static nested class holds the fragment only through a WeakReference, so queued messages do
     * not keep the fragment reachable; message 0 resets the project area and message 1 redraws the
     * profile views.
     */
    private static class MyHandler extends Handler {
        private WeakReference<QuestionMineFragment> weakReference;

        private MyHandler(QuestionMineFragment fragment) {
            weakReference = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            QuestionMineFragment fragment = weakReference.get();
            // Message 0 clears the base URL in both SPUtils and URLConstants and clears the token,
            // so a project area must be chosen again; ChooseProjectAreaActivity is started before
            // every tracked activity and the host are finished, so the app still has a screen left
            // running.
            if (msg.what == 0) {
                SPUtils.getInstance().put("baseUrl", "");
                URLConstants.BASE_URL = "";
                SPUtils.getInstance().put("token", "");
                ActivityUtils.startActivity(ChooseProjectAreaActivity.class);
                AppManager.getAppManager().finishAllActivity();
                fragment.getActivity().finish();
            } else if (msg.what == 1) {
                // Message 1 repeats initView's display logic with the values getUserRoleInfo has
                // just stored.
                fragment.questionMineName.setText(SPUtils.getInstance().getString("name"));
                fragment.questionMineSex.setText(SPUtils.getInstance().getString("gender"));
                fragment.minePhoneCount.setText(SPUtils.getInstance().getString("phone"));
                // An empty gender hides the icon; a non-empty one shows it, but only the two
                // recognised values set an image, so any other value keeps whatever image the view
                // already had.
                if (ObjectUtils.isNotEmpty(SPUtils.getInstance().getString("gender"))) {
                    fragment.questionMineSexIcon.setVisibility(View.VISIBLE);
                    if ("男".equals(SPUtils.getInstance().getString("gender"))) {
                        fragment.questionMineSexIcon.setImageResource(R.mipmap.dcy_zh_boy);
                    } else if ("女".equals(SPUtils.getInstance().getString("gender"))) {
                        fragment.questionMineSexIcon.setImageResource(R.mipmap.dcy_zh_girl);
                    }
                } else {
                    fragment.questionMineSexIcon.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_question_mine;
    }

    @Override
    protected void initView() {
        // Fills the profile views from values already in SPUtils, which getUserRoleInfo writes, so
        // the screen can show cached data before a network refresh completes.
        questionMineName.setText(SPUtils.getInstance().getString("name"));
        questionMineSex.setText(SPUtils.getInstance().getString("gender"));
        minePhoneCount.setText(SPUtils.getInstance().getString("phone"));
        if (ObjectUtils.isNotEmpty(SPUtils.getInstance().getString("gender"))) {
            questionMineSexIcon.setVisibility(View.VISIBLE);
            // The boy or girl icon is picked by exact string match against the stored gender.
            if ("男".equals(SPUtils.getInstance().getString("gender"))) {
                questionMineSexIcon.setImageResource(R.mipmap.dcy_zh_boy);
            } else if ("女".equals(SPUtils.getInstance().getString("gender"))) {
                questionMineSexIcon.setImageResource(R.mipmap.dcy_zh_girl);
            }
        } else {
            questionMineSexIcon.setVisibility(View.GONE);
        }
    }



    @Override
    public void initPresenter() {

    }

    public void getUserRoleInfo() {
        // The request runs on the io scheduler and the result is delivered on the main thread.
        // Storage and views change only for a code 0 response whose data has at least one role;
        // any other response leaves both untouched.
        RetrofitHelper.getApiService().getUserRoleMenu()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<UserRoleEntity>() {
                    @Override
                    public void onSuccess(BaseResponse<UserRoleEntity> response) {
                        if (response.getCode() == 0 && ObjectUtils.isNotEmpty(response.getData())
                                && ObjectUtils.isNotEmpty(response.getData().getRoles()) && response.getData().getRoles().size() > 0) {
                            // Only the first role in the list is used as the current login role.
                            UserRoleEntity.RolesBean bean = response.getData().getRoles().get(0);
                            //当前登录角色编码
                            SPUtils.getInstance().put("code", bean.getCode());
                            UserRoleEntity.User user = response.getData().getUser();
                            // A missing name or phone is stored as null, which leaves it empty.
                            SPUtils.getInstance().put("name", user.getName());
                            SPUtils.getInstance().put("account", user.getAccount());
                            // String concatenation stores the id as text, so an id of 42 is saved
                            // as "42".
                            SPUtils.getInstance().put("id", "" + user.getId());
                            SPUtils.getInstance().put("gender", user.getGender());
                            SPUtils.getInstance().put("phone", user.getPhone());
                            SPUtils.getInstance().put("position", user.getPosition());
                            SPUtils.getInstance().put("department", user.getDepartment());
                            SPUtils.getInstance().put("idNo", user.getIdNo());
                            // Sent only after all values are stored, because the handler reads
                            // them back from SPUtils rather than from the response.
                            handler.sendEmptyMessage(1);
                        }
                    }

                });
    }

    /**
     * 查询各种问卷数量
     */
    public void getData() {
        // The progress dialog stays up until a response arrives; the success lambda dismisses it,
        // and the error path hands the throwable to handleError from the base class.
        ProgressUtils.showProgress(getActivity());
        RetrofitHelper.getApiService().getCountQuestionnaire()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    ProgressUtils.dismissProgress();
                    // Counts are written only for a code 0 response with data; otherwise the
                    // labels keep their previous text.
                    if (response.getCode() == 0 && ObjectUtils.isNotEmpty(response.getData())) {
                        CountQuestionEntity data = response.getData();
                        // Concatenation hands setText a string, so a count of 3 is displayed as
                        // "3".
                        mineFinishCount.setText("" + data.getSubmit());//已提交
                        mineBackCount.setText("" + data.getRetreat());//已退回
                        mineErrorCount.setText("" + data.getAbolish());//已废除
                        minePassCount.setText("" + data.getAudited());//已审核
                        mineAuditCount.setText("" + data.getNotsubmit());//未提交
                    }
                }, e -> handleError(e));
    }


    @OnClick({R.id.question_mine_back, R.id.question_mine_edit, R.id.mine_save, R.id.mine_finish,
            R.id.mine_pass, R.id.mine_audit, R.id.mine_back, R.id.mine_error, R.id.mine_phone, R.id.mine_setting, R.id.question_mine_exit, R.id.manager_mine_project_address})
    public void onViewClicked(View view) {
        // Every view listed in the annotation above arrives here and is dispatched by its id.
        switch (view.getId()) {
            case R.id.question_mine_back:
                getActivity().finish();
                break;
            case R.id.question_mine_edit:
                ActivityUtils.startActivity(QestionMineInfoActivity.class);
                break;
            case R.id.mine_save:
                ActivityUtils.startActivity(SaveListActivity.class);
                break;
            case R.id.mine_finish:
                // The submitted, not-submitted and audited lists share SurveyListActivity and are
                // told apart by type 0, 1 and 2 respectively.
                Bundle finishBundle = new Bundle();
                finishBundle.putInt("type", 0);
                ActivityUtils.startActivity(SurveyListActivity.class, finishBundle);
                break;
            case R.id.mine_audit:
                Bundle auditBundle = new Bundle();
                auditBundle.putInt("type", 1);
                ActivityUtils.startActivity(SurveyListActivity.class, auditBundle);
                break;
            case R.id.mine_pass:
                Bundle passBundle = new Bundle();
                passBundle.putInt("type", 2);
                ActivityUtils.startActivity(SurveyListActivity.class, passBundle);
                break;
            case R.id.mine_back:
                // The returned and abolished lists share BackListActivity and are told apart by
                // type 0 and 1.
                Bundle backBundle = new Bundle();
                backBundle.putInt("type", 0);
                ActivityUtils.startActivity(BackListActivity.class, backBundle);
                break;
            case R.id.mine_error:
                Bundle errorBundle = new Bundle();
                errorBundle.putInt("type", 1);
                ActivityUtils.startActivity(BackListActivity.class, errorBundle);
                break;
            case R.id.mine_phone:
                ActivityUtils.startActivity(BindPhoneActivity.class);
                break;
            case R.id.mine_setting:
                ActivityUtils.startActivity(PwdSettingActivity.class);
                break;
            case R.id.question_mine_exit:
                WindowUtils.kindlyReminderWindow(getActivity(), "退出登录", "是否确定退出登录？",
                        new WindowUtils.WindowBack() {
                            @Override
                            public void windowBack(int code) {
                                // A confirmation code of 0 clears the saved account and password,
                                // then opens LoginActivity before finishing all activities and the
                                // host, so the login screen is the one left running.
                                if (code == 0) {
                                    SPUtils.getInstance().put("account", "");
                                    SPUtils.getInstance().put("pwd", "");
                                    ActivityUtils.startActivity(LoginActivity.class);
                                    AppManager.getAppManager().finishAllActivity();
                                    getActivity().finish();
                                }
                            }
                        });
                break;
            case R.id.manager_mine_project_address:
                WindowUtils.kindlyReminderWindow(getActivity(), "解绑归属地", "解绑后需要重新绑定项目归属地，\n是否确定解绑归属地？",
                        new WindowUtils.WindowBack() {
                            @Override
                            public void windowBack(int code) {
                                if (code == 0) {
                                    // The reset is posted as message 0 so that the handler does
                                    // the clearing of base URL and token and the restart at area
                                    // selection.
                                    handler.sendEmptyMessage(0);
                                }
                            }
                        });
                break;
        }
    }

    @Override
    public void onResume() {
        // Runs each time the screen is shown again, so the profile and counts reflect changes made
        // in the screens opened from here. The draft count is read from the local sys_temp_answer
        // table, not from the server.
        super.onResume();
        getUserRoleInfo();
        getData();
        mineSaveCount.setText("" + DBUtils.findCount("sys_temp_answer"));
    }
}
