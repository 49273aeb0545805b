/*
 * Holds the audit list layout's views through Butter Knife and handles their clicks in one switch
 * on the view id. The clicks only swap the title row for the search row, show or hide the
 * choose-all bar, and flip the choose-all image's selected state. initView is empty, so the
 * recyclers, the refresh layout and the empty-data frame are bound here but never given an adapter
 * or data.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.audit;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.daqsoft.large.line.tube.R;
import com.example.tomasyb.baselib.base.BaseActivity;

/**
 * Questionnaire audit list: a title bar that swaps for a search box, a batch mode with a
 * choose-all bar, and the list.
 */
public class AuditListActivity extends BaseActivity {
    /**
     * Butter Knife fills these fields when the activity binds, and each id must exist in
     * activity_audit_list or binding throws.
     */
    @BindView(R.id.question_audit_back)
    ImageView questionAuditBack;
    @BindView(R.id.question_audit_search_icon)
    ImageView questionAuditSearchIcon;
    @BindView(R.id.question_audit_ll)
    LinearLayout questionAuditLl;
    @BindView(R.id.question_audit_title)
    TextView questionAuditTitle;
    @BindView(R.id.question_audit_search)
    EditText questionAuditSearch;
    @BindView(R.id.question_audit_search_close)
    ImageView questionAuditSearchClose;
    @BindView(R.id.question_audit_search_ll)
    LinearLayout questionAuditSearchLl;
    @BindView(R.id.question_audit_batch)
    TextView questionAuditBatch;
    @BindView(R.id.question_audit_type_recycler)
    RecyclerView questionAuditTypeRecycler;
    @BindView(R.id.question_audit_recycler)
    RecyclerView questionAuditRecycler;
    @BindView(R.id.ll_web_activity_anim)
    LinearLayout llWebActivityAnim;
    @BindView(R.id.frame_no_data)
    FrameLayout frameNoData;
    @BindView(R.id.question_audit_choose_all)
    ImageView questionAuditChooseAll;
    @BindView(R.id.question_audit_choose_all_ll)
    LinearLayout questionAuditChooseAllLl;
    @BindView(R.id.item_question_audit_choose_all)
    TextView itemQuestionAuditChooseAll;
    @BindView(R.id.question_audit_choose_all_rl)
    RelativeLayout questionAuditChooseAllRl;
    @BindView(R.id.question_audit_refresh)
    SwipeRefreshLayout questionAuditRefresh;
    /**
     * A second search icon that is hidden while the search row is open and shown again when the
     * row closes.
     */
    @BindView(R.id.question_audit_search_icon_right)
    ImageView questionAuditSearchIconRight;

    @Override
    public int getLayoutId() {
        return R.layout.activity_audit_list;
    }

    @Override
    public void initView() {

    }

    /**
     * The choose-all image, its row and its label all toggle the image's selected state.
     */
    @OnClick({R.id.question_audit_back, R.id.question_audit_search_icon, R.id.question_audit_search_icon_right,
            R.id.question_audit_search_close, R.id.question_audit_batch, R.id.question_audit_choose_all,
            R.id.question_audit_choose_all_ll, R.id.item_question_audit_choose_all})
    public void onViewClicked(View view) {
        // Cases are grouped by shared behaviour; an id missing from the @OnClick list never
        // reaches this switch.
        switch (view.getId()) {
            case R.id.question_audit_back:
                finish();
                break;
            // Both icons open the same search state, and only the right icon is hidden explicitly.
            case R.id.question_audit_search_icon:
            case R.id.question_audit_search_icon_right:
                questionAuditSearchLl.setVisibility(View.VISIBLE);
                questionAuditLl.setVisibility(View.GONE);
                questionAuditSearchIconRight.setVisibility(View.GONE);
                break;
            case R.id.question_audit_search_close:
                questionAuditSearchLl.setVisibility(View.GONE);
                questionAuditLl.setVisibility(View.VISIBLE);
                questionAuditSearchIconRight.setVisibility(View.VISIBLE);
                // Clearing the text on close means that reopening search starts from an empty box.
                questionAuditSearch.setText("");
                break;
            case R.id.question_audit_batch:
                // The toggle reads the current visibility, so any state other than VISIBLE,
                // including INVISIBLE, opens the bar.
                if (questionAuditChooseAllRl.getVisibility() == View.VISIBLE) {
                    questionAuditChooseAllRl.setVisibility(View.GONE);
                } else {
                    questionAuditChooseAllRl.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.question_audit_choose_all:
            case R.id.question_audit_choose_all_ll:
            case R.id.item_question_audit_choose_all:
                // The selected flag lives on the ImageView itself, and no list items are selected
                // or cleared here.
                questionAuditChooseAll.setSelected(!questionAuditChooseAll.isSelected());
                break;
        }
    }
}
