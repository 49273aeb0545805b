/*
 * Binds the plan details layout's views and handles back and search clicks in one switch on the
 * view id. Opening search hides the title and the search icon and shows the search row; closing
 * does the reverse and clears the text. initView is empty, so the list, the refresh layout and the
 * empty-data views get no data here.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.plan;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.daqsoft.large.line.tube.R;
import com.example.tomasyb.baselib.base.BaseActivity;

/**
 * Plan details screen: a title bar that swaps for a search box, two filter buttons and a list.
 */
public class PlanDetailsActivity extends BaseActivity {
    /**
     * Each id must exist in activity_plan_details, or binding throws for that field.
     */
    @BindView(R.id.plan_details_back)
    ImageView planDetailsBack;
    @BindView(R.id.plan_details_title)
    TextView planDetailsTitle;
    @BindView(R.id.plan_details_search)
    EditText planDetailsSearch;
    @BindView(R.id.plan_details_search_close)
    ImageView planDetailsSearchClose;
    @BindView(R.id.plan_details_search_ll)
    LinearLayout planDetailsSearchLl;
    @BindView(R.id.plan_details_search_icon)
    ImageView planDetailsSearchIcon;
    @BindView(R.id.plan_details_rbtn_detail)
    RadioButton planDetailsRbtnDetail;
    @BindView(R.id.plan_details_rbtn_area)
    RadioButton planDetailsRbtnArea;
    /**
     * The radio group holds both filter buttons, and the group handles their checked state, not
     * onViewClicked.
     */
    @BindView(R.id.plan_details_filter)
    RadioGroup planDetailsFilter;
    @BindView(R.id.plan_details_recycler)
    RecyclerView planDetailsRecycler;
    @BindView(R.id.ib_load_error)
    ImageButton ibLoadError;
    @BindView(R.id.include_no_data_name)
    TextView includeNoDataName;
    @BindView(R.id.ll_web_activity_anim)
    LinearLayout llWebActivityAnim;
    @BindView(R.id.frame_no_data)
    FrameLayout frameNoData;
    @BindView(R.id.plan_details_refresh)
    SwipeRefreshLayout planDetailsRefresh;

    @Override
    public int getLayoutId() {
        return R.layout.activity_plan_details;
    }

    @Override
    public void initView() {

    }

    /**
     * The two filter buttons have no action yet.
     */
    @OnClick({R.id.plan_details_back, R.id.plan_details_search_close, R.id.plan_details_search_icon,
            R.id.plan_details_rbtn_detail, R.id.plan_details_rbtn_area})
    public void onViewClicked(View view) {
        // Ids with no matching case pass through the switch with no effect.
        switch (view.getId()) {
            case R.id.plan_details_back:
                finish();
                break;
            case R.id.plan_details_search_icon:
                planDetailsSearchLl.setVisibility(View.VISIBLE);
                // The search icon hides itself while search is open, so only the close button can
                // bring the title back.
                planDetailsSearchIcon.setVisibility(View.GONE);
                planDetailsTitle.setVisibility(View.GONE);
                break;
            case R.id.plan_details_search_close:
                planDetailsSearchLl.setVisibility(View.GONE);
                planDetailsSearchIcon.setVisibility(View.VISIBLE);
                planDetailsTitle.setVisibility(View.VISIBLE);
                // Clearing the text on close leaves the box empty the next time search opens.
                planDetailsSearch.setText("");
                break;
        }
    }
}
