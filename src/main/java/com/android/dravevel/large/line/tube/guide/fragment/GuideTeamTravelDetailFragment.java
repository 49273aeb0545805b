/*
 * Fragment for team travel details whose behaviour lives entirely in click handling: the top
 * button jumps the scroll view to its start, and five headers each flip one section between shown
 * and gone while turning that section's arrow. Views are injected by ButterKnife from the fragment
 * layout; initPresenter and initView do nothing.
 */
package com.android.dravevel.large.line.tube.guide.fragment;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.dravevel.large.line.tube.R;
import com.example.tomasyb.baselib.base.BaseFragment;

/**
 * Team travel details: team, guide, route, tourist and car sections, each folded and unfolded by
 * tapping its header, and a button that scrolls back to the top.
 */
public class GuideTeamTravelDetailFragment extends BaseFragment {

    /**
     * These fields are filled by ButterKnife once the layout is inflated and bound; before binding
     * or after unbinding they are null.
     */
    @BindView(R.id.rv_team)
    RecyclerView mTeamRv;
    @BindView(R.id.netscrollview)
    NestedScrollView mScrollview;
    @BindView(R.id.rv_guide)
    RecyclerView mRvGuide;
    @BindView(R.id.rv_tourist)
    RecyclerView mRvTourist;
    @BindView(R.id.check_more_visitor)
    TextView mTVCheckMoreVisitor;
    @BindView(R.id.ll_tourist)
    LinearLayout llTourist;
    @BindView(R.id.tv_youketag)
    TextView tv_Tour_title;
    @BindView(R.id.rv_rout)
    RecyclerView mRvRoute;
    @BindView(R.id.img_top)
    ImageView mImgTop;
    @BindView(R.id.ll_team_details_enforce)
    LinearLayout llTeamDetailsEnforce;
    @BindView(R.id.ll_team_details_guide)
    LinearLayout llTeamDetailsGuide;
    /**
     * Arrow and section pairs used by toggle: img_more_team with rv_team, img_more_guide with
     * rv_guide, img_more_xinc with rv_rout, img_more_guideer with ll_tourist, img_more_car with
     * rv_car.
     */
    @BindView(R.id.img_more_team)
    ImageView mImgTeam;
    @BindView(R.id.img_more_guide)
    ImageView img_more_guide;
    @BindView(R.id.img_more_xinc)
    ImageView img_more_xinc;
    @BindView(R.id.img_more_guideer)
    ImageView img_more_guideer;
    @BindView(R.id.img_more_car)
    ImageView img_more_car;
    @BindView(R.id.rv_car)
    RecyclerView mRvCar;
    @BindView(R.id.guide_change_line)
    View guideChangeLine;
    @BindView(R.id.tv_change_report)
    TextView tvChangeReport;
    @BindView(R.id.tv_operate)
    TextView tvOperate;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_guide_team_travel_detail;
    }

    @Override
    public void initPresenter() {

    }

    /**
     * No setup, so each section starts with the visibility the layout gives it and each arrow with
     * the layout's rotation.
     */
    @Override
    protected void initView() {

    }

    /**
     * Each section header shows or hides its section; its arrow points up while the section is
     * shown and is turned half round while it is hidden. ll_team_details_enforce, tv_change_report,
     * tv_report and tv_yiji_report have no action yet.
     */
    @OnClick({R.id.img_top, R.id.ll_team_details_enforce, R.id.tv_change_report, R.id.tv_report,
            R.id.tv_yiji_report, R.id.rl_teammsg, R.id.rl_guide, R.id.rl_routemsg, R.id.rl_people, R.id.rl_car})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_top:
                // Jumps straight to the top without animation.
                mScrollview.scrollTo(0, 0);
                break;
            case R.id.rl_teammsg:
                toggle(mTeamRv, mImgTeam);
                break;
            case R.id.rl_guide:
                toggle(mRvGuide, img_more_guide);
                break;
            case R.id.rl_routemsg:
                toggle(mRvRoute, img_more_xinc);
                break;
            // The people header folds the whole llTourist block rather than only the tourist list.
            case R.id.rl_people:
                toggle(llTourist, img_more_guideer);
                break;
            case R.id.rl_car:
                toggle(mRvCar, img_more_car);
                break;
        }
    }

    /**
     * Anything other than VISIBLE, INVISIBLE included, counts as hidden: a visible section goes
     * GONE with its arrow at 180 degrees, and the next tap brings it back VISIBLE with rotation 0.
     */
    private void toggle(View section, ImageView arrow) {
        if (section.getVisibility() == View.VISIBLE) {
            section.setVisibility(View.GONE);
            arrow.setRotation(180);
        } else {
            section.setVisibility(View.VISIBLE);
            arrow.setRotation(0);
        }
    }
}
