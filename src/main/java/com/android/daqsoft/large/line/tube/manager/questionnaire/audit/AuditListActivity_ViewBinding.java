/*
 * Looks up the audit list screen's views inside a source view, stores each one into a field of an
 * AuditListActivity, and routes clicks on eight of them to that activity's single onViewClicked
 * handler. The constructor fills every field at once, so the activity can only use those fields
 * after construction has finished. unbind reverses the work: it nulls the eighteen view fields on
 * the activity, detaches the eight click listeners, and drops its own references. The target field
 * is the only state that records whether a binding is live, so a second unbind throws instead of
 * running twice.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.audit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;

public class AuditListActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in and later cleared; null once unbind has run, which makes
   * any later unbind call throw.
   */
  private AuditListActivity target;

  /**
   * Each clickable view is kept here as a plain View so that unbind can detach the listener from
   * the same view after the activity's typed field has already been nulled.
   */
  private View questionAuditBackView;

  private View questionAuditSearchIconView;

  private View questionAuditSearchCloseView;

  private View questionAuditBatchView;

  private View questionAuditChooseAllView;

  private View questionAuditChooseAllLlView;

  private View itemQuestionAuditChooseAllView;

  private View questionAuditSearchIconRightView;

  /**
   * Every lookup is a required one, so a layout that lacks any of these ids makes construction
   * fail with an error naming the field described in the message argument.
   */
  @UiThread
  public AuditListActivity_ViewBinding(final AuditListActivity target, View source) {
    this.target = target;

    View view;
    // The found view is used twice: castView checks that it is an ImageView and stores it on the
    // activity, and the untyped reference is kept for listener removal.
    view = Utils.findRequiredView(source, R.id.question_audit_back, "field 'questionAuditBack' and method 'onViewClicked'");
    target.questionAuditBack = Utils.castView(view, R.id.question_audit_back, "field 'questionAuditBack'", ImageView.class);
    questionAuditBackView = view;
    // A DebouncingOnClickListener ignores a click that follows too closely on one still being
    // handled, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight listeners pass the clicked view straight through, so the activity must tell
        // them apart by the view's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.question_audit_search_icon, "field 'questionAuditSearchIcon' and method 'onViewClicked'");
    target.questionAuditSearchIcon = Utils.castView(view, R.id.question_audit_search_icon, "field 'questionAuditSearchIcon'", ImageView.class);
    questionAuditSearchIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that take no click handler are found and cast in one call, and no extra reference is
    // kept for them.
    target.questionAuditLl = Utils.findRequiredViewAsType(source, R.id.question_audit_ll, "field 'questionAuditLl'", LinearLayout.class);
    target.questionAuditTitle = Utils.findRequiredViewAsType(source, R.id.question_audit_title, "field 'questionAuditTitle'", TextView.class);
    target.questionAuditSearch = Utils.findRequiredViewAsType(source, R.id.question_audit_search, "field 'questionAuditSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.question_audit_search_close, "field 'questionAuditSearchClose' and method 'onViewClicked'");
    target.questionAuditSearchClose = Utils.castView(view, R.id.question_audit_search_close, "field 'questionAuditSearchClose'", ImageView.class);
    questionAuditSearchCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.questionAuditSearchLl = Utils.findRequiredViewAsType(source, R.id.question_audit_search_ll, "field 'questionAuditSearchLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.question_audit_batch, "field 'questionAuditBatch' and method 'onViewClicked'");
    target.questionAuditBatch = Utils.castView(view, R.id.question_audit_batch, "field 'questionAuditBatch'", TextView.class);
    questionAuditBatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.questionAuditTypeRecycler = Utils.findRequiredViewAsType(source, R.id.question_audit_type_recycler, "field 'questionAuditTypeRecycler'", RecyclerView.class);
    target.questionAuditRecycler = Utils.findRequiredViewAsType(source, R.id.question_audit_recycler, "field 'questionAuditRecycler'", RecyclerView.class);
    target.llWebActivityAnim = Utils.findRequiredViewAsType(source, R.id.ll_web_activity_anim, "field 'llWebActivityAnim'", LinearLayout.class);
    target.frameNoData = Utils.findRequiredViewAsType(source, R.id.frame_no_data, "field 'frameNoData'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.question_audit_choose_all, "field 'questionAuditChooseAll' and method 'onViewClicked'");
    target.questionAuditChooseAll = Utils.castView(view, R.id.question_audit_choose_all, "field 'questionAuditChooseAll'", ImageView.class);
    questionAuditChooseAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.question_audit_choose_all_ll, "field 'questionAuditChooseAllLl' and method 'onViewClicked'");
    target.questionAuditChooseAllLl = Utils.castView(view, R.id.question_audit_choose_all_ll, "field 'questionAuditChooseAllLl'", LinearLayout.class);
    questionAuditChooseAllLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_question_audit_choose_all, "field 'itemQuestionAuditChooseAll' and method 'onViewClicked'");
    target.itemQuestionAuditChooseAll = Utils.castView(view, R.id.item_question_audit_choose_all, "field 'itemQuestionAuditChooseAll'", TextView.class);
    itemQuestionAuditChooseAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The choose-all layout is bound only as a field, while its inner image, row and text each get
    // their own click listener above.
    target.questionAuditChooseAllRl = Utils.findRequiredViewAsType(source, R.id.question_audit_choose_all_rl, "field 'questionAuditChooseAllRl'", RelativeLayout.class);
    target.questionAuditRefresh = Utils.findRequiredViewAsType(source, R.id.question_audit_refresh, "field 'questionAuditRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.question_audit_search_icon_right, "field 'questionAuditSearchIconRight' and method 'onViewClicked'");
    target.questionAuditSearchIconRight = Utils.castView(view, R.id.question_audit_search_icon_right, "field 'questionAuditSearchIconRight'", ImageView.class);
    questionAuditSearchIconRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied and the field is nulled before any other work, so the rest of the
    // method runs on the local copy and any repeat call fails at the check.
    AuditListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionAuditBack = null;
    target.questionAuditSearchIcon = null;
    target.questionAuditLl = null;
    target.questionAuditTitle = null;
    target.questionAuditSearch = null;
    target.questionAuditSearchClose = null;
    target.questionAuditSearchLl = null;
    target.questionAuditBatch = null;
    target.questionAuditTypeRecycler = null;
    target.questionAuditRecycler = null;
    target.llWebActivityAnim = null;
    target.frameNoData = null;
    target.questionAuditChooseAll = null;
    target.questionAuditChooseAllLl = null;
    target.itemQuestionAuditChooseAll = null;
    target.questionAuditChooseAllRl = null;
    target.questionAuditRefresh = null;
    target.questionAuditSearchIconRight = null;

    // Each listener captures the activity, so detaching them stops the views from keeping the
    // activity reachable after unbind.
    questionAuditBackView.setOnClickListener(null);
    questionAuditBackView = null;
    questionAuditSearchIconView.setOnClickListener(null);
    questionAuditSearchIconView = null;
    questionAuditSearchCloseView.setOnClickListener(null);
    questionAuditSearchCloseView = null;
    questionAuditBatchView.setOnClickListener(null);
    questionAuditBatchView = null;
    questionAuditChooseAllView.setOnClickListener(null);
    questionAuditChooseAllView = null;
    questionAuditChooseAllLlView.setOnClickListener(null);
    questionAuditChooseAllLlView = null;
    itemQuestionAuditChooseAllView.setOnClickListener(null);
    itemQuestionAuditChooseAllView = null;
    questionAuditSearchIconRightView.setOnClickListener(null);
    questionAuditSearchIconRightView = null;
  }
}
