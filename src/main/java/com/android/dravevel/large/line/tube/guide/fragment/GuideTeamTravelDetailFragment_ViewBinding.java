/*
 * Binds the views of an inflated layout to the fields of a GuideTeamTravelDetailFragment, and
 * sends clicks on ten of those views to the fragment's onViewClicked. The constructor runs on the
 * UI thread. It looks up each id under the given root, casts the view to the field's type and
 * stores it on the fragment, and it keeps its own references to every view it gives a click
 * listener. unbind is meant to run once: it nulls every field the constructor set and removes
 * every listener it attached, and a second call throws.
 */
package com.android.dravevel.large.line.tube.guide.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.dravevel.large.line.tube.R;

public class GuideTeamTravelDetailFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment. While it is non-null the bindings are live, and unbind uses null as the
     * sign that bindings were already cleared.
     */
    private GuideTeamTravelDetailFragment target;

    /**
     * Each of these ten fields holds a view that got a click listener. They are stored so unbind
     * can detach the listener, including for the seven views that have no field on the fragment.
     */
    private View imgTopView;
    private View llTeamDetailsEnforceView;
    private View tvChangeReportView;
    private View tvReportView;
    private View tvYijiReportView;
    private View rlTeammsgView;
    private View rlGuideView;
    private View rlRoutemsgView;
    private View rlPeopleView;
    private View rlCarView;

    /**
     * Lookups run in the order shown. If a required view is missing, the constructor stops at that
     * point, leaving the earlier fields assigned and the earlier listeners attached.
     */
    @UiThread
    public GuideTeamTravelDetailFragment_ViewBinding(final GuideTeamTravelDetailFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the
        // id is absent from source or the view is not of the given class. A layout that drops or
        // retypes one of these views therefore fails here instead of leaving a null field.
        target.mTeamRv = Utils.findRequiredViewAsType(source, R.id.rv_team, "field 'mTeamRv'", RecyclerView.class);
        target.mScrollview = Utils.findRequiredViewAsType(source, R.id.netscrollview, "field 'mScrollview'", NestedScrollView.class);
        target.mRvGuide = Utils.findRequiredViewAsType(source, R.id.rv_guide, "field 'mRvGuide'", RecyclerView.class);
        target.mRvTourist = Utils.findRequiredViewAsType(source, R.id.rv_tourist, "field 'mRvTourist'", RecyclerView.class);
        target.mTVCheckMoreVisitor = Utils.findRequiredViewAsType(source, R.id.check_more_visitor, "field 'mTVCheckMoreVisitor'", TextView.class);
        target.llTourist = Utils.findRequiredViewAsType(source, R.id.ll_tourist, "field 'llTourist'", LinearLayout.class);
        target.tv_Tour_title = Utils.findRequiredViewAsType(source, R.id.tv_youketag, "field 'tv_Tour_title'", TextView.class);
        target.mRvRoute = Utils.findRequiredViewAsType(source, R.id.rv_rout, "field 'mRvRoute'", RecyclerView.class);
        // This view is both a field and a click target. It is found once without a type, then cast
        // for the field, so a single lookup serves both bindings; the description names the field
        // and the method, so an error message points to both.
        view = Utils.findRequiredView(source, R.id.img_top, "field 'mImgTop' and method 'onViewClicked'");
        target.mImgTop = Utils.castView(view, R.id.img_top, "field 'mImgTop'", ImageView.class);
        imgTopView = view;
        // The listener captures the final constructor parameter, not this.target, so it would
        // still reach the fragment after unbind clears this.target; that is why unbind also
        // removes it. DebouncingOnClickListener drops any click that arrives before the re-enable
        // step posted by the previous click has run. That state is shared by all such listeners,
        // so two near-simultaneous taps, even on different views, give one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every click target feeds the same onViewClicked, so the fragment must tell them
                // apart by the id of the view it receives.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_team_details_enforce, "field 'llTeamDetailsEnforce' and method 'onViewClicked'");
        target.llTeamDetailsEnforce = Utils.castView(view, R.id.ll_team_details_enforce, "field 'llTeamDetailsEnforce'", LinearLayout.class);
        llTeamDetailsEnforceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llTeamDetailsGuide = Utils.findRequiredViewAsType(source, R.id.ll_team_details_guide, "field 'llTeamDetailsGuide'", LinearLayout.class);
        target.mImgTeam = Utils.findRequiredViewAsType(source, R.id.img_more_team, "field 'mImgTeam'", ImageView.class);
        target.img_more_guide = Utils.findRequiredViewAsType(source, R.id.img_more_guide, "field 'img_more_guide'", ImageView.class);
        target.img_more_xinc = Utils.findRequiredViewAsType(source, R.id.img_more_xinc, "field 'img_more_xinc'", ImageView.class);
        target.img_more_guideer = Utils.findRequiredViewAsType(source, R.id.img_more_guideer, "field 'img_more_guideer'", ImageView.class);
        target.img_more_car = Utils.findRequiredViewAsType(source, R.id.img_more_car, "field 'img_more_car'", ImageView.class);
        target.mRvCar = Utils.findRequiredViewAsType(source, R.id.rv_car, "field 'mRvCar'", RecyclerView.class);
        // Bound as a plain View with no type check, so any kind of view at this id is accepted.
        target.guideChangeLine = Utils.findRequiredView(source, R.id.guide_change_line, "field 'guideChangeLine'");
        view = Utils.findRequiredView(source, R.id.tv_change_report, "field 'tvChangeReport' and method 'onViewClicked'");
        target.tvChangeReport = Utils.castView(view, R.id.tv_change_report, "field 'tvChangeReport'", TextView.class);
        tvChangeReportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvOperate = Utils.findRequiredViewAsType(source, R.id.tv_operate, "field 'tvOperate'", TextView.class);
        // From here on, the click targets have no fragment field. The view is looked up only to
        // attach a listener, and the description mentions only the method.
        view = Utils.findRequiredView(source, R.id.tv_report, "method 'onViewClicked'");
        tvReportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_yiji_report, "method 'onViewClicked'");
        tvYijiReportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_teammsg, "method 'onViewClicked'");
        rlTeammsgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_guide, "method 'onViewClicked'");
        rlGuideView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_routemsg, "method 'onViewClicked'");
        rlRoutemsgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_people, "method 'onViewClicked'");
        rlPeopleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_car, "method 'onViewClicked'");
        rlCarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Because of CallSuper, an override of unbind must call this version, or the fields and
     * listeners stay set.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Reads target into a local, checks it, and clears this.target before doing anything else.
        // A second call then fails the null check and throws instead of repeating the work.
        GuideTeamTravelDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls all twenty fields the constructor assigned, so the fragment holds no reference to
        // the old view hierarchy. A field added to the constructor without a matching line here
        // keeps its view reachable.
        target.mTeamRv = null;
        target.mScrollview = null;
        target.mRvGuide = null;
        target.mRvTourist = null;
        target.mTVCheckMoreVisitor = null;
        target.llTourist = null;
        target.tv_Tour_title = null;
        target.mRvRoute = null;
        target.mImgTop = null;
        target.llTeamDetailsEnforce = null;
        target.llTeamDetailsGuide = null;
        target.mImgTeam = null;
        target.img_more_guide = null;
        target.img_more_xinc = null;
        target.img_more_guideer = null;
        target.img_more_car = null;
        target.mRvCar = null;
        target.guideChangeLine = null;
        target.tvChangeReport = null;
        target.tvOperate = null;

        // Removing each listener drops the fragment reference it captured from the view; the
        // stored view is then released.
        imgTopView.setOnClickListener(null);
        imgTopView = null;
        llTeamDetailsEnforceView.setOnClickListener(null);
        llTeamDetailsEnforceView = null;
        tvChangeReportView.setOnClickListener(null);
        tvChangeReportView = null;
        tvReportView.setOnClickListener(null);
        tvReportView = null;
        tvYijiReportView.setOnClickListener(null);
        tvYijiReportView = null;
        rlTeammsgView.setOnClickListener(null);
        rlTeammsgView = null;
        rlGuideView.setOnClickListener(null);
        rlGuideView = null;
        rlRoutemsgView.setOnClickListener(null);
        rlRoutemsgView = null;
        rlPeopleView.setOnClickListener(null);
        rlPeopleView = null;
        rlCarView.setOnClickListener(null);
        rlCarView = null;
    }
}
