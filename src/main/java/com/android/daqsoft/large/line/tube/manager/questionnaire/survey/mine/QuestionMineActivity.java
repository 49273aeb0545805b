/*
 * Shows the signed-in user's profile and questionnaire counts, and sends taps to the list,
 * profile, phone, password, logout and unbind screens. Each onResume starts two requests. The role
 * request writes the user fields into SPUtils and then posts MyHandler message 1, which redraws
 * the profile labels on the main thread. The count request fills the count labels directly, and
 * the saved-draft count is read from a local table. initView draws the profile from values already
 * in SPUtils, so the screen shows stored data until the role request returns. MyHandler message 0
 * clears the bound project and restarts at area selection.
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
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.net.common.DefaultObserver;
import com.example.tomasyb.baselib.net.common.ProgressUtils;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SPUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;

public class QuestionMineActivity extends BaseActivity {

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
     * Created during field initialization, so it is tied to the looper of the thread that
     * constructs the activity. Message 0 unbinds the project area and message 1 refreshes the
     * profile labels.
     */
    Handler handler = new MyHandler(this);

    /**
     * Draws name, gender and phone from SPUtils. When gender is empty the sex icon is hidden. When
     * gender is non-empty but matches neither literal, the icon is made visible with no image set
     * here.
     */
    @Override
    public void initView() {
        questionMineName.setText(SPUtils.getInstance().getString("name"));
        questionMineSex.setText(SPUtils.getInstance().getString("gender"));
        minePhoneCount.setText(SPUtils.getInstance().getString("phone"));
        if (ObjectUtils.isNotEmpty(SPUtils.getInstance().getString("gender"))) {
            questionMineSexIcon.setVisibility(View.VISIBLE);
            if ("男".equals(SPUtils.getInstance().getString("gender"))) {
                questionMineSexIcon.setImageResource(R.mipmap.dcy_zh_boy);
            } else if ("女".equals(SPUtils.getInstance().getString("gender"))) {
                questionMineSexIcon.setImageResource(R.mipmap.dcy_zh_girl);
            }
        } else {
            questionMineSexIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Subscribes on the IO scheduler and handles the response on the main thread. Storage happens
     * only when code is 0, data is non-empty and the role list is non-empty. In any other case the
     * stored values and the labels stay as they were.
     */
    public void getUserRoleInfo() {
        RetrofitHelper.getApiService().getUserRoleMenu()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<UserRoleEntity>() {
                    @Override
                    public void onSuccess(BaseResponse<UserRoleEntity> response) {
                        if (response.getCode() == 0) {
                            if (ObjectUtils.isNotEmpty(response.getData())) {
                                if (ObjectUtils.isNotEmpty(response.getData().getRoles()) && response.getData().getRoles().size() > 0) {
                                    // Only the first role's code is kept, and any further roles
                                    // are ignored.
                                    UserRoleEntity.RolesBean rolesBean = response.getData().getRoles().get(0);
                                    SPUtils.getInstance().put("code", rolesBean.getCode());
                                    UserRoleEntity.User user = response.getData().getUser();
                                    // The + "" turns the id into a string before it is stored.
                                    SPUtils.getInstance().put("name", user.getName());
                                    SPUtils.getInstance().put("account", user.getAccount());
                                    SPUtils.getInstance().put("id", user.getId() + "");
                                    SPUtils.getInstance().put("gender", user.getGender());
                                    SPUtils.getInstance().put("phone", user.getPhone());
                                    SPUtils.getInstance().put("position", user.getPosition());
                                    SPUtils.getInstance().put("department", user.getDepartment());
                                    SPUtils.getInstance().put("idNo", user.getIdNo());
                                    // Views are not set here. Message 1 makes MyHandler reread the
                                    // fields just stored and redraw them the same way initView
                                    // does.
                                    handler.sendEmptyMessage(1);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * The progress dialog opens before the request. The success consumer dismisses it first, so
     * the dialog also closes when code is non-zero or data is empty; in that case the count labels
     * keep their previous text. Errors go to handleError.
     */
    public void getData() {
        ProgressUtils.showProgress(this);
        RetrofitHelper.getApiService().getCountQuestionnaire()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse<CountQuestionEntity>>() {
                    @Override
                    public void accept(BaseResponse<CountQuestionEntity> response) throws Exception {
                        ProgressUtils.dismissProgress();
                        if (response.getCode() == 0) {
                            if (ObjectUtils.isNotEmpty(response.getData())) {
                                CountQuestionEntity entity = response.getData();
                                // Each count is turned into text with + "". For example, a submit
                                // value of 5 shows as "5".
                                mineFinishCount.setText(entity.getSubmit() + "");// 提交
                                mineBackCount.setText(entity.getRetreat() + "");// 打回
                                mineErrorCount.setText(entity.getAbolish() + "");// 作废
                                minePassCount.setText(entity.getAudited() + "");// 已通过
                                mineAuditCount.setText(entity.getNotsubmit() + "");// 未提交
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleError(throwable);
                    }
                });
    }

    /**
     * A single handler covers all twelve clickable ids. The bundle int "type" means different
     * things per target: SurveyListActivity gets 0, 1 or 2 from finish, audit and pass, while
     * BackListActivity gets 0 from back and 1 from error.
     */
    @OnClick({R.id.question_mine_edit, R.id.mine_save, R.id.mine_finish, R.id.mine_audit, R.id.mine_pass, R.id.mine_back, R.id.mine_error, R.id.mine_phone, R.id.mine_setting, R.id.question_mine_back, R.id.question_mine_exit, R.id.manager_mine_project_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.question_mine_edit:
                ActivityUtils.startActivity(QestionMineInfoActivity.class);
                break;
            case R.id.mine_save:
                ActivityUtils.startActivity(SaveListActivity.class);
                break;
            case R.id.mine_finish:
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                ActivityUtils.startActivity(SurveyListActivity.class, bundle);
                break;
            case R.id.mine_audit:
                Bundle mine_audit = new Bundle();
                mine_audit.putInt("type", 1);
                ActivityUtils.startActivity(SurveyListActivity.class, mine_audit);
                break;
            case R.id.mine_pass:
                Bundle mine_pass = new Bundle();
                mine_pass.putInt("type", 2);
                ActivityUtils.startActivity(SurveyListActivity.class, mine_pass);
                break;
            case R.id.mine_back:
                Bundle mine_back = new Bundle();
                mine_back.putInt("type", 0);
                ActivityUtils.startActivity(BackListActivity.class, mine_back);
                break;
            case R.id.mine_error:
                Bundle mine_error = new Bundle();
                mine_error.putInt("type", 1);
                ActivityUtils.startActivity(BackListActivity.class, mine_error);
                break;
            case R.id.mine_phone:
                ActivityUtils.startActivity(BindPhoneActivity.class);
                break;
            case R.id.mine_setting:
                ActivityUtils.startActivity(PwdSettingActivity.class);
                break;
            case R.id.question_mine_back:
                finish();
                break;
            case R.id.question_mine_exit:
                // The callback acts only when number is 0. It blanks the stored account and
                // password, starts LoginActivity, finishes every tracked activity and then this
                // one. The token and base URL are left as they are, unlike in MyHandler message 0.
                WindowUtils.kindlyReminderWindow(this, "退出登录", "是否确定退出登录？", new WindowUtils.WindowBack() {
                    @Override
                    public void windowBack(int number) {
                        if (number == 0) {
                            SPUtils.getInstance().put("account", "");
                            SPUtils.getInstance().put("pwd", "");
                            ActivityUtils.startActivity(LoginActivity.class);
                            AppManager.getAppManager().finishAllActivity();
                            finish();
                        }
                    }
                });
                break;
            case R.id.manager_mine_project_address:
                // The dialog only asks for confirmation. The unbinding itself runs in MyHandler
                // message 0, which is posted when the dialog reports 0.
                WindowUtils.kindlyReminderWindow(QuestionMineActivity.this, "解绑归属地", "解绑后需要重新绑定项目归属地，\n是否确定解绑归属地？", new WindowUtils.WindowBack() {
                    @Override
                    public void windowBack(int number) {
                        if (number == 0) {
                            handler.sendEmptyMessage(0);
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Because the class is static, it holds no implicit reference to the activity. The
     * WeakReference lets the activity be collected while messages are still queued.
     */
    private static class MyHandler extends Handler {
        private WeakReference<QuestionMineActivity> weakReference;

        private MyHandler(QuestionMineActivity activity) {
            weakReference = new WeakReference<QuestionMineActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            QuestionMineActivity activity = weakReference.get();
            // Clears the stored base URL, the in-memory URLConstants.BASE_URL and the token, so no
            // project stays bound. It then opens ChooseProjectAreaActivity before finishing the
            // tracked activities and this one.
            if (msg.what == 0) {
                SPUtils.getInstance().put("baseUrl", "");
                URLConstants.BASE_URL = "";
                SPUtils.getInstance().put("token", "");
                ActivityUtils.startActivity(ChooseProjectAreaActivity.class);
                AppManager.getAppManager().finishAllActivity();
                activity.finish();
            } else if (msg.what == 1) {
                activity.questionMineName.setText(SPUtils.getInstance().getString("name"));
                activity.questionMineSex.setText(SPUtils.getInstance().getString("gender"));
                activity.minePhoneCount.setText(SPUtils.getInstance().getString("phone"));
                if (ObjectUtils.isNotEmpty(SPUtils.getInstance().getString("gender"))) {
                    activity.questionMineSexIcon.setVisibility(View.VISIBLE);
                    if ("男".equals(SPUtils.getInstance().getString("gender"))) {
                        activity.questionMineSexIcon.setImageResource(R.mipmap.dcy_zh_boy);
                    } else if ("女".equals(SPUtils.getInstance().getString("gender"))) {
                        activity.questionMineSexIcon.setImageResource(R.mipmap.dcy_zh_girl);
                    }
                } else {
                    activity.questionMineSexIcon.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Runs on every return to this screen, so the profile and counts refresh after child screens
     * such as BindPhoneActivity or SaveListActivity close. The draft count from the local
     * sys_temp_answer table is read synchronously on the main thread. The two requests fill their
     * labels later.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getUserRoleInfo();
        getData();
        mineSaveCount.setText(DBUtils.findCount("sys_temp_answer") + "");
    }

    /**
     * Every id that QuestionMineActivity_ViewBinding looks up must exist in this layout, because
     * each of those lookups is required and throws if the id is missing.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_question_mine;
    }
}
