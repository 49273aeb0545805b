/*
 * Binds the plan-scenic details screen's widgets to fields of PlanScenicDetailsActivity. It looks
 * up each id in a source view and checks that the view has the expected widget type. Nine of the
 * views also get debouncing click listeners, and all nine forward to the activity's single
 * onViewClicked handler. The constructor must run once the layout containing every id exists,
 * because each lookup is required and throws on a missing or wrongly typed view. unbind undoes the
 * constructor's work by clearing the activity fields, detaching the listeners and dropping the
 * stored views, and it can succeed only once.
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

public class PlanScenicDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is how a second unbind call is detected.
   */
  private PlanScenicDetailsActivity target;

  /**
   * Each clickable view is kept in its own field so unbind can remove its listener later; views
   * without a click handler are not kept here.
   */
  private View planScenicBackView;

  private View planScenicSearchCloseView;

  private View planScenicSearchIconView;

  private View planScenicRbtnAllView;

  private View planScenicRbtnAuditView;

  private View planScenicRbtnPassView;

  private View planScenicRbtnBackView;

  private View planScenicRbtnErrorView;

  private View planDetailsInputView;

  @UiThread
  public PlanScenicDetailsActivity_ViewBinding(PlanScenicDetailsActivity target) {
    // Uses the window's decor view as the search root, so every id in the activity's content
    // hierarchy can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlanScenicDetailsActivity_ViewBinding(final PlanScenicDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method, and it only appears in that error message.
    view = Utils.findRequiredView(source, R.id.plan_scenic_back, "field 'planScenicBack' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, so a layout change to another widget
    // type fails here at bind time rather than later.
    target.planScenicBack = Utils.castView(view, R.id.plan_scenic_back, "field 'planScenicBack'", ImageView.class);
    planScenicBackView = view;
    // DebouncingOnClickListener drops a further click until a re-enable task it posts to the main
    // thread has run, so a quick double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this class calls the same method with the tapped view, so the activity
        // must tell the sources apart by view id.
        target.onViewClicked(p0);
      }
    });
    // Fields with no click handler use findRequiredViewAsType, which finds and type-checks the
    // view in one call; no extra view reference is stored for them.
    target.planScenicTitle = Utils.findRequiredViewAsType(source, R.id.plan_scenic_title, "field 'planScenicTitle'", TextView.class);
    target.planScenicSearch = Utils.findRequiredViewAsType(source, R.id.plan_scenic_search, "field 'planScenicSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.plan_scenic_search_close, "field 'planScenicSearchClose' and method 'onViewClicked'");
    target.planScenicSearchClose = Utils.castView(view, R.id.plan_scenic_search_close, "field 'planScenicSearchClose'", ImageView.class);
    planScenicSearchCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.planScenicSearchLl = Utils.findRequiredViewAsType(source, R.id.plan_scenic_search_ll, "field 'planScenicSearchLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.plan_scenic_search_icon, "field 'planScenicSearchIcon' and method 'onViewClicked'");
    target.planScenicSearchIcon = Utils.castView(view, R.id.plan_scenic_search_icon, "field 'planScenicSearchIcon'", ImageView.class);
    planScenicSearchIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The filter radio buttons get click listeners of their own, so a tap reaches onViewClicked
    // directly in addition to any checked-change handling on the RadioGroup.
    view = Utils.findRequiredView(source, R.id.plan_scenic_rbtn_all, "field 'planScenicRbtnAll' and method 'onViewClicked'");
    target.planScenicRbtnAll = Utils.castView(view, R.id.plan_scenic_rbtn_all, "field 'planScenicRbtnAll'", RadioButton.class);
    planScenicRbtnAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.plan_scenic_rbtn_audit, "field 'planScenicRbtnAudit' and method 'onViewClicked'");
    target.planScenicRbtnAudit = Utils.castView(view, R.id.plan_scenic_rbtn_audit, "field 'planScenicRbtnAudit'", RadioButton.class);
    planScenicRbtnAuditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.plan_scenic_rbtn_pass, "field 'planScenicRbtnPass' and method 'onViewClicked'");
    target.planScenicRbtnPass = Utils.castView(view, R.id.plan_scenic_rbtn_pass, "field 'planScenicRbtnPass'", RadioButton.class);
    planScenicRbtnPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.plan_scenic_rbtn_back, "field 'planScenicRbtnBack' and method 'onViewClicked'");
    target.planScenicRbtnBack = Utils.castView(view, R.id.plan_scenic_rbtn_back, "field 'planScenicRbtnBack'", RadioButton.class);
    planScenicRbtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.plan_scenic_rbtn_error, "field 'planScenicRbtnError' and method 'onViewClicked'");
    target.planScenicRbtnError = Utils.castView(view, R.id.plan_scenic_rbtn_error, "field 'planScenicRbtnError'", RadioButton.class);
    planScenicRbtnErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Group holding the five filter radio buttons bound above; it is bound only as a field.
    target.planScenicFilter = Utils.findRequiredViewAsType(source, R.id.plan_scenic_filter, "field 'planScenicFilter'", RadioGroup.class);
    target.planScenicRecycler = Utils.findRequiredViewAsType(source, R.id.plan_scenic_recycler, "field 'planScenicRecycler'", RecyclerView.class);
    // The error, empty-data and loading views below are bound as plain fields, and the activity
    // toggles them itself.
    target.ibLoadError = Utils.findRequiredViewAsType(source, R.id.ib_load_error, "field 'ibLoadError'", ImageButton.class);
    target.includeNoDataName = Utils.findRequiredViewAsType(source, R.id.include_no_data_name, "field 'includeNoDataName'", TextView.class);
    target.llWebActivityAnim = Utils.findRequiredViewAsType(source, R.id.ll_web_activity_anim, "field 'llWebActivityAnim'", LinearLayout.class);
    target.frameNoData = Utils.findRequiredViewAsType(source, R.id.frame_no_data, "field 'frameNoData'", FrameLayout.class);
    target.planScenicDetailsRefresh = Utils.findRequiredViewAsType(source, R.id.plan_scenic_details_refresh, "field 'planScenicDetailsRefresh'", SwipeRefreshLayout.class);
    // Last clickable view; it follows the same find, cast, store and listen sequence as the
    // others.
    view = Utils.findRequiredView(source, R.id.plan_details_input, "field 'planDetailsInput' and method 'onViewClicked'");
    target.planDetailsInput = Utils.castView(view, R.id.plan_details_input, "field 'planDetailsInput'", ImageView.class);
    planDetailsInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first because the field is cleared before the activity's members are
    // reset.
    PlanScenicDetailsActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields stops it from holding views of a layout that is being torn
    // down.
    target.planScenicBack = null;
    target.planScenicTitle = null;
    target.planScenicSearch = null;
    target.planScenicSearchClose = null;
    target.planScenicSearchLl = null;
    target.planScenicSearchIcon = null;
    target.planScenicRbtnAll = null;
    target.planScenicRbtnAudit = null;
    target.planScenicRbtnPass = null;
    target.planScenicRbtnBack = null;
    target.planScenicRbtnError = null;
    target.planScenicFilter = null;
    target.planScenicRecycler = null;
    target.ibLoadError = null;
    target.includeNoDataName = null;
    target.llWebActivityAnim = null;
    target.frameNoData = null;
    target.planScenicDetailsRefresh = null;
    target.planDetailsInput = null;

    // Removing the listeners matters because each anonymous listener captures the activity; a view
    // that outlives this binding would otherwise keep calling onViewClicked.
    planScenicBackView.setOnClickListener(null);
    planScenicBackView = null;
    planScenicSearchCloseView.setOnClickListener(null);
    planScenicSearchCloseView = null;
    planScenicSearchIconView.setOnClickListener(null);
    planScenicSearchIconView = null;
    planScenicRbtnAllView.setOnClickListener(null);
    planScenicRbtnAllView = null;
    planScenicRbtnAuditView.setOnClickListener(null);
    planScenicRbtnAuditView = null;
    planScenicRbtnPassView.setOnClickListener(null);
    planScenicRbtnPassView = null;
    planScenicRbtnBackView.setOnClickListener(null);
    planScenicRbtnBackView = null;
    planScenicRbtnErrorView.setOnClickListener(null);
    planScenicRbtnErrorView = null;
    planDetailsInputView.setOnClickListener(null);
    planDetailsInputView = null;
  }
}
