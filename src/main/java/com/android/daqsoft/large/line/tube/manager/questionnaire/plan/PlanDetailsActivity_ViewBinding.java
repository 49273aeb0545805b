/*
 * Connects a PlanDetailsActivity to the views in its layout. The constructor looks up each id
 * under a root view, checks its type and stores it in the activity's field, then hooks five of
 * those views to the activity's onViewClicked. unbind undoes this by nulling those fields and
 * detaching the click listeners. It must run after the constructor and only once per binding. The
 * description strings passed to the lookups only feed the error raised when a view is missing or
 * has the wrong type.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.plan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;

public class PlanDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here marks the binding as already
   * released.
   */
  private PlanDetailsActivity target;

  /**
   * Kept, like the four View fields below, only so unbind can remove the click listener attached
   * to that view.
   */
  private View planDetailsBackView;

  private View planDetailsSearchCloseView;

  private View planDetailsSearchIconView;

  private View planDetailsRbtnDetailView;

  private View planDetailsRbtnAreaView;

  @UiThread
  public PlanDetailsActivity_ViewBinding(PlanDetailsActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlanDetailsActivity_ViewBinding(final PlanDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming this description when the id is
    // absent under source, so a layout lacking any listed id fails here rather than later with a
    // null field.
    view = Utils.findRequiredView(source, R.id.plan_details_back, "field 'planDetailsBack' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws with the description if the
    // layout uses another type.
    target.planDetailsBack = Utils.castView(view, R.id.plan_details_back, "field 'planDetailsBack'", ImageView.class);
    planDetailsBackView = view;
    // The debouncing listener lets only the first of rapid repeated clicks through. All five
    // clickable views share the activity's single onViewClicked, which must tell them apart by the
    // clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without a click handler are found and type-checked in one call.
    target.planDetailsTitle = Utils.findRequiredViewAsType(source, R.id.plan_details_title, "field 'planDetailsTitle'", TextView.class);
    target.planDetailsSearch = Utils.findRequiredViewAsType(source, R.id.plan_details_search, "field 'planDetailsSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.plan_details_search_close, "field 'planDetailsSearchClose' and method 'onViewClicked'");
    target.planDetailsSearchClose = Utils.castView(view, R.id.plan_details_search_close, "field 'planDetailsSearchClose'", ImageView.class);
    planDetailsSearchCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.planDetailsSearchLl = Utils.findRequiredViewAsType(source, R.id.plan_details_search_ll, "field 'planDetailsSearchLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.plan_details_search_icon, "field 'planDetailsSearchIcon' and method 'onViewClicked'");
    target.planDetailsSearchIcon = Utils.castView(view, R.id.plan_details_search_icon, "field 'planDetailsSearchIcon'", ImageView.class);
    planDetailsSearchIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.plan_details_rbtn_detail, "field 'planDetailsRbtnDetail' and method 'onViewClicked'");
    target.planDetailsRbtnDetail = Utils.castView(view, R.id.plan_details_rbtn_detail, "field 'planDetailsRbtnDetail'", RadioButton.class);
    planDetailsRbtnDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.plan_details_rbtn_area, "field 'planDetailsRbtnArea' and method 'onViewClicked'");
    target.planDetailsRbtnArea = Utils.castView(view, R.id.plan_details_rbtn_area, "field 'planDetailsRbtnArea'", RadioButton.class);
    planDetailsRbtnAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.planDetailsFilter = Utils.findRequiredViewAsType(source, R.id.plan_details_filter, "field 'planDetailsFilter'", RadioGroup.class);
    target.planDetailsRecycler = Utils.findRequiredViewAsType(source, R.id.plan_details_recycler, "field 'planDetailsRecycler'", RecyclerView.class);
    target.ibLoadError = Utils.findRequiredViewAsType(source, R.id.ib_load_error, "field 'ibLoadError'", ImageButton.class);
    target.includeNoDataName = Utils.findRequiredViewAsType(source, R.id.include_no_data_name, "field 'includeNoDataName'", TextView.class);
    target.llWebActivityAnim = Utils.findRequiredViewAsType(source, R.id.ll_web_activity_anim, "field 'llWebActivityAnim'", LinearLayout.class);
    target.frameNoData = Utils.findRequiredViewAsType(source, R.id.frame_no_data, "field 'frameNoData'", FrameLayout.class);
    target.planDetailsRefresh = Utils.findRequiredViewAsType(source, R.id.plan_details_refresh, "field 'planDetailsRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanDetailsActivity target = this.target;
    // A second unbind fails here instead of dereferencing fields of an already released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the check above trips on any later call.
    this.target = null;

    // Nulling the view fields leaves the activity holding no views after unbind.
    target.planDetailsBack = null;
    target.planDetailsTitle = null;
    target.planDetailsSearch = null;
    target.planDetailsSearchClose = null;
    target.planDetailsSearchLl = null;
    target.planDetailsSearchIcon = null;
    target.planDetailsRbtnDetail = null;
    target.planDetailsRbtnArea = null;
    target.planDetailsFilter = null;
    target.planDetailsRecycler = null;
    target.ibLoadError = null;
    target.includeNoDataName = null;
    target.llWebActivityAnim = null;
    target.frameNoData = null;
    target.planDetailsRefresh = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the activity. Each saved view is non-null here because the constructor throws before
    // finishing if any lookup fails.
    planDetailsBackView.setOnClickListener(null);
    planDetailsBackView = null;
    planDetailsSearchCloseView.setOnClickListener(null);
    planDetailsSearchCloseView = null;
    planDetailsSearchIconView.setOnClickListener(null);
    planDetailsSearchIconView = null;
    planDetailsRbtnDetailView.setOnClickListener(null);
    planDetailsRbtnDetailView = null;
    planDetailsRbtnAreaView.setOnClickListener(null);
    planDetailsRbtnAreaView = null;
  }
}
