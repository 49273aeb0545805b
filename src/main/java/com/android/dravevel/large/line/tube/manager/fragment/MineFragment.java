/*
 * Profile page fragment that draws the user's cached name, gender and phone from SPUtils, redraws
 * them on pull-to-refresh, and routes row taps: the edit, phone and password rows open their
 * screens, while the two logout entries and the project area row open a confirmation dialog. A
 * confirmed logout or unbind rewrites stored keys, starts the login or area chooser screen and
 * then finishes all tracked activities plus the host. No network calls happen here; everything
 * comes from local storage.
 */
package com.android.dravevel.large.line.tube.manager.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.daqsoft.large.line.tube.area.ChooseProjectAreaActivity;
import com.android.daqsoft.large.line.tube.common.URLConstants;
import com.android.daqsoft.large.line.tube.common.WindowUtils;
import com.android.daqsoft.large.line.tube.login.LoginActivity;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.mine.BindPhoneActivity;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.mine.PwdSettingActivity;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.mine.QestionMineInfoActivity;
import com.android.dravevel.large.line.tube.R;
import com.example.tomasyb.baselib.base.AppManager;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SPUtils;

/**
 * 我的: the manager's profile page, shown by ManagementMainActivity. It shows the cached profile,
 * logs out and unbinds the project area as QuestionMineFragment does.
 */
public class MineFragment extends BaseFragment {

    /**
     * Header views: back and exit buttons, avatar, name, gender text and gender icon, and the edit
     * link.
     */
    @BindView(R.id.question_mine_back)
    ImageView questionMineBack;
    @BindView(R.id.question_mine_exit)
    TextView questionMineExit;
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
    /**
     * Rows and counts below are bound from fragment_manager_mine by ButterKnife; only the name,
     * gender, phone and swipe views are written by this class.
     */
    @BindView(R.id.manger_mine_tour_count)
    TextView mangerMineTourCount;
    @BindView(R.id.manager_mine_tour)
    LinearLayout managerMineTour;
    @BindView(R.id.manger_mine_phone)
    TextView mangerMinePhone;
    @BindView(R.id.manger_mine_bind_phone)
    LinearLayout mangerMineBindPhone;
    @BindView(R.id.manager_mine_pwd)
    LinearLayout managerMinePwd;
    @BindView(R.id.manager_mine_address)
    TextView managerMineAddress;
    @BindView(R.id.manager_mine_project_address)
    LinearLayout managerMineProjectAddress;
    @BindView(R.id.manger_mine_enforce_mine)
    TextView mangerMineEnforceMine;
    @BindView(R.id.manger_mine_enforce_mine_ll)
    LinearLayout mangerMineEnforceMineLl;
    @BindView(R.id.manger_mine_enforce_mine_create)
    TextView mangerMineEnforceMineCreate;
    @BindView(R.id.manger_mine_enforce_mine_create_ll)
    LinearLayout mangerMineEnforceMineCreateLl;
    @BindView(R.id.manager_mine_enforce_complaint)
    TextView managerMineEnforceComplaint;
    @BindView(R.id.manager_mine_enforce_complaint_ll)
    LinearLayout managerMineEnforceComplaintLl;
    @BindView(R.id.manager_mine_enforce_guide_report)
    TextView managerMineEnforceGuideReport;
    @BindView(R.id.manager_mine_enforce_guide_report_ll)
    LinearLayout managerMineEnforceGuideReportLl;
    @BindView(R.id.manager_mine_enforce)
    LinearLayout managerMineEnforce;
    /**
     * Guide rating and comment counts; they show as laid out, since nothing here sets them.
     */
    @BindView(R.id.mine_guide_score_rating)
    RatingBar mineGuideScoreRating;
    @BindView(R.id.mine_guide_score)
    TextView mineGuideScore;
    @BindView(R.id.mine_guide_comment_good)
    TextView mineGuideCommentGood;
    @BindView(R.id.mine_guide_comment_middling)
    TextView mineGuideCommentMiddling;
    @BindView(R.id.mine_guide_comment_bad)
    TextView mineGuideCommentBad;
    @BindView(R.id.mine_guide_comment_all)
    TextView mineGuideCommentAll;
    @BindView(R.id.mine_guide_info)
    LinearLayout mineGuideInfo;
    @BindView(R.id.manager_mine_guide_enforce)
    TextView managerMineGuideEnforce;
    @BindView(R.id.manager_mine_guide_enforce_ll)
    LinearLayout managerMineGuideEnforceLl;
    @BindView(R.id.manager_mine_guide_complaint)
    TextView managerMineGuideComplaint;
    @BindView(R.id.manager_mine_guide_complaint_ll)
    LinearLayout managerMineGuideComplaintLl;
    @BindView(R.id.manager_mine_guide_report)
    TextView managerMineGuideReport;
    @BindView(R.id.manager_mine_guide_report_ll)
    LinearLayout managerMineGuideReportLl;
    @BindView(R.id.manager_mine_enforce_guide_deviation_route)
    TextView managerMineEnforceGuideDeviationRoute;
    @BindView(R.id.manager_mine_enforce_guide_deviation_route_ll)
    LinearLayout managerMineEnforceGuideDeviationRouteLl;
    @BindView(R.id.manager_mine_enforce_guide_emergency)
    TextView managerMineEnforceGuideEmergency;
    @BindView(R.id.manager_mine_enforce_guide_emergency_ll)
    LinearLayout managerMineEnforceGuideEmergencyLl;
    @BindView(R.id.manager_mine_enforce_guide_history)
    TextView managerMineEnforceGuideHistory;
    @BindView(R.id.manager_mine_enforce_guide_history_ll)
    LinearLayout managerMineEnforceGuideHistoryLl;
    @BindView(R.id.manager_mine_enforce_guide_practice_record)
    TextView managerMineEnforceGuidePracticeRecord;
    @BindView(R.id.manager_mine_enforce_guide_practice_record_ll)
    LinearLayout managerMineEnforceGuidePracticeRecordLl;
    @BindView(R.id.manager_mine_guide)
    LinearLayout managerMineGuide;
    /**
     * Pull-to-refresh wrapper; its listener is attached in initView.
     */
    @BindView(R.id.swipe_mine)
    SwipeRefreshLayout swipeMine;
    @BindView(R.id.guide_comment_no)
    TextView guideCommentNo;
    @BindView(R.id.manager_mine_comply_information)
    LinearLayout llComplyInformation;

    /**
     * fragment_manager_mine must contain every id bound above, or ButterKnife fails on the
     * required bindings.
     */
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_manager_mine;
    }

    /**
     * No presenter: this fragment has no server calls to delegate.
     */
    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        // The first draw happens before the refresh listener is attached, so the page already
        // shows the stored profile before any pull.
        showUserInfo();
        // Pulling down redraws the cached profile; there is nothing to wait for.
        swipeMine.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                showUserInfo();
                // The spinner keeps turning until cleared by hand, so it is stopped right after
                // the synchronous redraw.
                swipeMine.setRefreshing(false);
            }
        });
    }

    /**
     * Draws the cached profile, as QuestionMineFragment's initView does, with the phone in the
     * bind-phone row.
     */
    private void showUserInfo() {
        // Each text comes straight from SPUtils on every call, so a value stored elsewhere shows
        // on the next refresh.
        questionMineName.setText(SPUtils.getInstance().getString("name"));
        questionMineSex.setText(SPUtils.getInstance().getString("gender"));
        mangerMinePhone.setText(SPUtils.getInstance().getString("phone"));
        if (ObjectUtils.isNotEmpty(SPUtils.getInstance().getString("gender"))) {
            questionMineSexIcon.setVisibility(View.VISIBLE);
            // A non-empty gender other than 男 or 女 leaves the icon visible with the image it
            // already had from the layout or an earlier draw.
            if ("男".equals(SPUtils.getInstance().getString("gender"))) {
                questionMineSexIcon.setImageResource(R.mipmap.dcy_zh_boy);
            } else if ("女".equals(SPUtils.getInstance().getString("gender"))) {
                questionMineSexIcon.setImageResource(R.mipmap.dcy_zh_girl);
            }
        } else {
            // Empty gender hides the icon so no stale image stays next to blank text.
            questionMineSexIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Only the ids with an action in QuestionMineFragment have a case; the other bound rows do
     * nothing yet.
     */
    @OnClick({R.id.question_mine_exit, R.id.question_mine_edit, R.id.manager_mine_tour, R.id.manger_mine_bind_phone,
            R.id.manager_mine_pwd, R.id.manager_mine_project_address, R.id.manger_mine_enforce_mine_ll,
            R.id.manger_mine_enforce_mine_create_ll, R.id.manager_mine_enforce_complaint_ll,
            R.id.manager_mine_enforce_guide_report_ll, R.id.mine_guide_comment_good, R.id.mine_guide_comment_middling,
            R.id.mine_guide_comment_bad, R.id.mine_guide_comment_all, R.id.manager_mine_guide_enforce_ll,
            R.id.manager_mine_guide_complaint_ll, R.id.manager_mine_guide_report_ll,
            R.id.manager_mine_enforce_guide_deviation_route_ll, R.id.manager_mine_enforce_guide_emergency_ll,
            R.id.manager_mine_enforce_guide_history_ll, R.id.manager_mine_enforce_guide_practice_record_ll,
            R.id.manager_mine_comply_information, R.id.ll_complaint_sheet, R.id.tv_Logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.question_mine_edit:
                // The edit, phone and password rows only open their screens; nothing is written
                // before leaving.
                ActivityUtils.startActivity(QestionMineInfoActivity.class);
                break;
            case R.id.manger_mine_bind_phone:
                ActivityUtils.startActivity(BindPhoneActivity.class);
                break;
            case R.id.manager_mine_pwd:
                ActivityUtils.startActivity(PwdSettingActivity.class);
                break;
            // The top exit button and the bottom logout entry share one confirmation flow.
            case R.id.question_mine_exit:
            case R.id.tv_Logout:
                // The dialog reports the choice through windowBack; the work happens in that
                // callback, so the break after it runs at once.
                WindowUtils.kindlyReminderWindow(getActivity(), "退出登录", "是否确定退出登录？",
                        new WindowUtils.WindowBack() {
                            @Override
                            public void windowBack(int code) {
                                // Only code 0 acts. Logout clears account and pwd but keeps token
                                // and baseUrl.
                                if (code == 0) {
                                    // Both credentials are overwritten with empty strings rather
                                    // than removed.
                                    SPUtils.getInstance().put("account", "");
                                    SPUtils.getInstance().put("pwd", "");
                                    // The login screen is started first, then all activities
                                    // tracked by AppManager finish, and finally this fragment's
                                    // host activity, so a new screen is already requested before
                                    // the old ones close.
                                    ActivityUtils.startActivity(LoginActivity.class);
                                    AppManager.getAppManager().finishAllActivity();
                                    getActivity().finish();
                                }
                            }
                        });
                break;
            case R.id.manager_mine_project_address:
                // Unbinding asks first because the project area must be chosen again afterwards.
                WindowUtils.kindlyReminderWindow(getActivity(), "解绑归属地", "解绑后需要重新绑定项目归属地，\n是否确定解绑归属地？",
                        new WindowUtils.WindowBack() {
                            @Override
                            public void windowBack(int code) {
                                // Unbinding clears the base URL (stored and in memory) and the
                                // token, then leaves the area chooser in front.
                                if (code == 0) {
                                    // The base URL is cleared both in stored preferences and in
                                    // the static URLConstants field, so neither a restart nor the
                                    // running process keeps the old area's address.
                                    SPUtils.getInstance().put("baseUrl", "");
                                    URLConstants.BASE_URL = "";
                                    // The token is cleared as well, unlike logout, which keeps it.
                                    SPUtils.getInstance().put("token", "");
                                    // Same order as logout: start the area chooser, then close
                                    // tracked activities and the host.
                                    ActivityUtils.startActivity(ChooseProjectAreaActivity.class);
                                    AppManager.getAppManager().finishAllActivity();
                                    getActivity().finish();
                                }
                            }
                        });
                break;
        }
    }
}
