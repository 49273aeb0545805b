/*
 * Connects the views of an inflated layout to MineFragment's fields, sends their clicks to the
 * fragment, and releases both links in unbind. The constructor finds each view under source by
 * resource id, casts it to the declared widget type and stores it in the matching field of target.
 * Each clickable view gets a DebouncingOnClickListener that forwards to target.onViewClicked. The
 * same view is also kept in a private field of this class so unbind can later remove its listener.
 * The expected sequence is one construction followed by one unbind; a second unbind throws instead
 * of clearing twice.
 */
package com.android.dravevel.large.line.tube.manager.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.dravevel.large.line.tube.R;

/**
 * Implements ButterKnife's Unbinder. The object's state is the bound fragment plus one retained
 * reference for every view that received a click listener.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind and null afterwards. unbind uses this field alone to
   * tell whether the bindings were already released.
   */
  private MineFragment target;

  /**
   * Every *View field below holds the raw view of one clickable id, and its only use is in unbind,
   * where the listener is detached. Views that have a field on MineFragment are held here too,
   * because unbind clears the fragment's fields before it removes the listeners.
   */
  private View questionMineExitView;

  private View questionMineEditView;

  private View managerMineTourView;

  private View mangerMineBindPhoneView;

  private View managerMinePwdView;

  private View managerMineProjectAddressView;

  private View mangerMineEnforceMineLlView;

  private View mangerMineEnforceMineCreateLlView;

  private View managerMineEnforceComplaintLlView;

  private View managerMineEnforceGuideReportLlView;

  private View mineGuideCommentGoodView;

  private View mineGuideCommentMiddlingView;

  private View mineGuideCommentBadView;

  private View mineGuideCommentAllView;

  private View managerMineGuideEnforceLlView;

  private View managerMineGuideComplaintLlView;

  private View managerMineGuideReportLlView;

  private View managerMineEnforceGuideDeviationRouteLlView;

  private View managerMineEnforceGuideEmergencyLlView;

  private View managerMineEnforceGuideHistoryLlView;

  private View managerMineEnforceGuidePracticeRecordLlView;

  private View managerMineComplyInformationView;

  /**
   * Together with tvLogoutView, this is a clickable view with no counterpart field on
   * MineFragment, so this class holds the only reference to it.
   */
  private View llComplaintSheetView;

  private View tvLogoutView;

  /**
   * Must run on the UI thread. If any id is missing from source, or a view has an unexpected type,
   * the ButterKnife lookup throws an IllegalStateException. That can happen partway through, after
   * some target fields are already set, and the caller never receives an instance.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Scratch variable reused for every clickable view. Each value is copied into its retained
    // field before the variable is reassigned for the next lookup, so no listener loses its owner
    // reference.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one call. It is used only for views
    // that need no listener, here the back image, whose clicks are not wired in this class.
    target.questionMineBack = Utils.findRequiredViewAsType(source, R.id.question_mine_back, "field 'questionMineBack'", ImageView.class);
    // The description string names both the field and the handler method. ButterKnife places it in
    // the exception message if the id cannot be found under source.
    view = Utils.findRequiredView(source, R.id.question_mine_exit, "field 'questionMineExit' and method 'onViewClicked'");
    // castView checks that the view found is a TextView. A layout that used a different widget for
    // this id fails at bind time rather than at first use.
    target.questionMineExit = Utils.castView(view, R.id.question_mine_exit, "field 'questionMineExit'", TextView.class);
    questionMineExitView = view;
    // Every listener in the constructor calls the same onViewClicked method, so the view passed as
    // p0 is the only thing that tells the fragment which element was tapped. The debouncing base
    // class drops repeated taps that arrive before it re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This uses the final constructor parameter, not this.target, so it would still reach the
        // fragment after unbind nulls the field. unbind removes every listener to prevent that.
        target.onViewClicked(p0);
      }
    });
    target.questionMineImg = Utils.findRequiredViewAsType(source, R.id.question_mine_img, "field 'questionMineImg'", ImageView.class);
    target.questionMineName = Utils.findRequiredViewAsType(source, R.id.question_mine_name, "field 'questionMineName'", TextView.class);
    target.questionMineSex = Utils.findRequiredViewAsType(source, R.id.question_mine_sex, "field 'questionMineSex'", TextView.class);
    target.questionMineSexIcon = Utils.findRequiredViewAsType(source, R.id.question_mine_sex_icon, "field 'questionMineSexIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.question_mine_edit, "field 'questionMineEdit' and method 'onViewClicked'");
    target.questionMineEdit = Utils.castView(view, R.id.question_mine_edit, "field 'questionMineEdit'", TextView.class);
    questionMineEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same split repeats across the screen: a TextView holding a value, here the tour count,
    // is bound without a listener, and the LinearLayout row that contains it is the clickable
    // element.
    target.mangerMineTourCount = Utils.findRequiredViewAsType(source, R.id.manger_mine_tour_count, "field 'mangerMineTourCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.manager_mine_tour, "field 'managerMineTour' and method 'onViewClicked'");
    target.managerMineTour = Utils.castView(view, R.id.manager_mine_tour, "field 'managerMineTour'", LinearLayout.class);
    managerMineTourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the phone text is bound here. The click goes to the enclosing bind-phone row below.
    target.mangerMinePhone = Utils.findRequiredViewAsType(source, R.id.manger_mine_phone, "field 'mangerMinePhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.manger_mine_bind_phone, "field 'mangerMineBindPhone' and method 'onViewClicked'");
    target.mangerMineBindPhone = Utils.castView(view, R.id.manger_mine_bind_phone, "field 'mangerMineBindPhone'", LinearLayout.class);
    mangerMineBindPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike most rows, the password row has no separate text field bound; only the row itself is
    // bound and made clickable.
    view = Utils.findRequiredView(source, R.id.manager_mine_pwd, "field 'managerMinePwd' and method 'onViewClicked'");
    target.managerMinePwd = Utils.castView(view, R.id.manager_mine_pwd, "field 'managerMinePwd'", LinearLayout.class);
    managerMinePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The address text is display only; taps land on managerMineProjectAddress.
    target.managerMineAddress = Utils.findRequiredViewAsType(source, R.id.manager_mine_address, "field 'managerMineAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.manager_mine_project_address, "field 'managerMineProjectAddress' and method 'onViewClicked'");
    target.managerMineProjectAddress = Utils.castView(view, R.id.manager_mine_project_address, "field 'managerMineProjectAddress'", LinearLayout.class);
    managerMineProjectAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The enforcement rows follow the text-plus-row pattern. Each label is bound for display and
    // each *_ll row forwards clicks.
    target.mangerMineEnforceMine = Utils.findRequiredViewAsType(source, R.id.manger_mine_enforce_mine, "field 'mangerMineEnforceMine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.manger_mine_enforce_mine_ll, "field 'mangerMineEnforceMineLl' and method 'onViewClicked'");
    target.mangerMineEnforceMineLl = Utils.castView(view, R.id.manger_mine_enforce_mine_ll, "field 'mangerMineEnforceMineLl'", LinearLayout.class);
    mangerMineEnforceMineLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mangerMineEnforceMineCreate = Utils.findRequiredViewAsType(source, R.id.manger_mine_enforce_mine_create, "field 'mangerMineEnforceMineCreate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.manger_mine_enforce_mine_create_ll, "field 'mangerMineEnforceMineCreateLl' and method 'onViewClicked'");
    target.mangerMineEnforceMineCreateLl = Utils.castView(view, R.id.manger_mine_enforce_mine_create_ll, "field 'mangerMineEnforceMineCreateLl'", LinearLayout.class);
    mangerMineEnforceMineCreateLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.managerMineEnforceComplaint = Utils.findRequiredViewAsType(source, R.id.manager_mine_enforce_complaint, "field 'managerMineEnforceComplaint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.manager_mine_enforce_complaint_ll, "field 'managerMineEnforceComplaintLl' and method 'onViewClicked'");
    target.managerMineEnforceComplaintLl = Utils.castView(view, R.id.manager_mine_enforce_complaint_ll, "field 'managerMineEnforceComplaintLl'", LinearLayout.class);
    managerMineEnforceComplaintLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.managerMineEnforceGuideReport = Utils.findRequiredViewAsType(source, R.id.manager_mine_enforce_guide_report, "field 'managerMineEnforceGuideReport'", TextView.class);
    view = Utils.findRequiredView(source, R.id.manager_mine_enforce_guide_report_ll, "field 'managerMineEnforceGuideReportLl' and method 'onViewClicked'");
    target.managerMineEnforceGuideReportLl = Utils.castView(view, R.id.manager_mine_enforce_guide_report_ll, "field 'managerMineEnforceGuideReportLl'", LinearLayout.class);
    managerMineEnforceGuideReportLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A container bound without a listener, so it is available to the fragment but taps on it are
    // not forwarded by this class.
    target.managerMineEnforce = Utils.findRequiredViewAsType(source, R.id.manager_mine_enforce, "field 'managerMineEnforce'", LinearLayout.class);
    // The rating bar and its score text are bound only for display; no rating-change listener is
    // attached here.
    target.mineGuideScoreRating = Utils.findRequiredViewAsType(source, R.id.mine_guide_score_rating, "field 'mineGuideScoreRating'", RatingBar.class);
    target.mineGuideScore = Utils.findRequiredViewAsType(source, R.id.mine_guide_score, "field 'mineGuideScore'", TextView.class);
    // Four comment filter TextViews, good, middling, bad and all, each route to the same handler
    // as the rows above. The fragment has to compare p0 to choose a filter.
    view = Utils.findRequiredView(source, R.id.mine_guide_comment_good, "field 'mineGuideCommentGood' and method 'onViewClicked'");
    target.mineGuideCommentGood = Utils.castView(view, R.id.mine_guide_comment_good, "field 'mineGuideCommentGood'", TextView.class);
    mineGuideCommentGoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_guide_comment_middling, "field 'mineGuideCommentMiddling' and method 'onViewClicked'");
    target.mineGuideCommentMiddling = Utils.castView(view, R.id.mine_guide_comment_middling, "field 'mineGuideCommentMiddling'", TextView.class);
    mineGuideCommentMiddlingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_guide_comment_bad, "field 'mineGuideCommentBad' and method 'onViewClicked'");
    target.mineGuideCommentBad = Utils.castView(view, R.id.mine_guide_comment_bad, "field 'mineGuideCommentBad'", TextView.class);
    mineGuideCommentBadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_guide_comment_all, "field 'mineGuideCommentAll' and method 'onViewClicked'");
    target.mineGuideCommentAll = Utils.castView(view, R.id.mine_guide_comment_all, "field 'mineGuideCommentAll'", TextView.class);
    mineGuideCommentAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A container bound for the fragment's use with no listener, in the same way as
    // managerMineEnforce.
    target.mineGuideInfo = Utils.findRequiredViewAsType(source, R.id.mine_guide_info, "field 'mineGuideInfo'", LinearLayout.class);
    target.managerMineGuideEnforce = Utils.findRequiredViewAsType(source, R.id.manager_mine_guide_enforce, "field 'managerMineGuideEnforce'", TextView.class);
    view = Utils.findRequiredView(source, R.id.manager_mine_guide_enforce_ll, "field 'managerMineGuideEnforceLl' and method 'onViewClicked'");
    target.managerMineGuideEnforceLl = Utils.castView(view, R.id.manager_mine_guide_enforce_ll, "field 'managerMineGuideEnforceLl'", LinearLayout.class);
    managerMineGuideEnforceLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.managerMineGuideComplaint = Utils.findRequiredViewAsType(source, R.id.manager_mine_guide_complaint, "field 'managerMineGuideComplaint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.manager_mine_guide_complaint_ll, "field 'managerMineGuideComplaintLl' and method 'onViewClicked'");
    target.managerMineGuideComplaintLl = Utils.castView(view, R.id.manager_mine_guide_complaint_ll, "field 'managerMineGuideComplaintLl'", LinearLayout.class);
    managerMineGuideComplaintLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.managerMineGuideReport = Utils.findRequiredViewAsType(source, R.id.manager_mine_guide_report, "field 'managerMineGuideReport'", TextView.class);
    view = Utils.findRequiredView(source, R.id.manager_mine_guide_report_ll, "field 'managerMineGuideReportLl' and method 'onViewClicked'");
    target.managerMineGuideReportLl = Utils.castView(view, R.id.manager_mine_guide_report_ll, "field 'managerMineGuideReportLl'", LinearLayout.class);
    managerMineGuideReportLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four enforcement-guide rows (deviation route, emergency, history and practice record)
    // each bind a label and a clickable row, in the same order as the earlier rows.
    target.managerMineEnforceGuideDeviationRoute = Utils.findRequiredViewAsType(source, R.id.manager_mine_enforce_guide_deviation_route, "field 'managerMineEnforceGuideDeviationRoute'", TextView.class);
    view = Utils.findRequiredView(source, R.id.manager_mine_enforce_guide_deviation_route_ll, "field 'managerMineEnforceGuideDeviationRouteLl' and method 'onViewClicked'");
    target.managerMineEnforceGuideDeviationRouteLl = Utils.castView(view, R.id.manager_mine_enforce_guide_deviation_route_ll, "field 'managerMineEnforceGuideDeviationRouteLl'", LinearLayout.class);
    managerMineEnforceGuideDeviationRouteLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.managerMineEnforceGuideEmergency = Utils.findRequiredViewAsType(source, R.id.manager_mine_enforce_guide_emergency, "field 'managerMineEnforceGuideEmergency'", TextView.class);
    view = Utils.findRequiredView(source, R.id.manager_mine_enforce_guide_emergency_ll, "field 'managerMineEnforceGuideEmergencyLl' and method 'onViewClicked'");
    target.managerMineEnforceGuideEmergencyLl = Utils.castView(view, R.id.manager_mine_enforce_guide_emergency_ll, "field 'managerMineEnforceGuideEmergencyLl'", LinearLayout.class);
    managerMineEnforceGuideEmergencyLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.managerMineEnforceGuideHistory = Utils.findRequiredViewAsType(source, R.id.manager_mine_enforce_guide_history, "field 'managerMineEnforceGuideHistory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.manager_mine_enforce_guide_history_ll, "field 'managerMineEnforceGuideHistoryLl' and method 'onViewClicked'");
    target.managerMineEnforceGuideHistoryLl = Utils.castView(view, R.id.manager_mine_enforce_guide_history_ll, "field 'managerMineEnforceGuideHistoryLl'", LinearLayout.class);
    managerMineEnforceGuideHistoryLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.managerMineEnforceGuidePracticeRecord = Utils.findRequiredViewAsType(source, R.id.manager_mine_enforce_guide_practice_record, "field 'managerMineEnforceGuidePracticeRecord'", TextView.class);
    view = Utils.findRequiredView(source, R.id.manager_mine_enforce_guide_practice_record_ll, "field 'managerMineEnforceGuidePracticeRecordLl' and method 'onViewClicked'");
    target.managerMineEnforceGuidePracticeRecordLl = Utils.castView(view, R.id.manager_mine_enforce_guide_practice_record_ll, "field 'managerMineEnforceGuidePracticeRecordLl'", LinearLayout.class);
    managerMineEnforceGuidePracticeRecordLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like managerMineEnforce, this container is bound without a click listener.
    target.managerMineGuide = Utils.findRequiredViewAsType(source, R.id.manager_mine_guide, "field 'managerMineGuide'", LinearLayout.class);
    // Only the SwipeRefreshLayout reference is stored. No refresh listener is set in this class,
    // so any pull-to-refresh wiring belongs to the fragment.
    target.swipeMine = Utils.findRequiredViewAsType(source, R.id.swipe_mine, "field 'swipeMine'", SwipeRefreshLayout.class);
    // Text view with no listener, bound alongside the comment filters.
    target.guideCommentNo = Utils.findRequiredViewAsType(source, R.id.guide_comment_no, "field 'guideCommentNo'", TextView.class);
    // The fragment's field is llComplyInformation while the id and the retained field use the
    // manager_mine_comply_information naming. The description string uses the field name, so an
    // error message shows llComplyInformation.
    view = Utils.findRequiredView(source, R.id.manager_mine_comply_information, "field 'llComplyInformation' and method 'onViewClicked'");
    target.llComplyInformation = Utils.castView(view, R.id.manager_mine_comply_information, "field 'llComplyInformation'", LinearLayout.class);
    managerMineComplyInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No MineFragment field receives this view. The description mentions only the method, and
    // llComplaintSheetView is its sole reference.
    view = Utils.findRequiredView(source, R.id.ll_complaint_sheet, "method 'onViewClicked'");
    // Stored only so unbind can detach the listener; the fragment never holds this view.
    llComplaintSheetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id is spelled with a capital L, tv_Logout, and must match the layout exactly. As with
    // the complaint sheet, only the method is bound and no fragment field gets the view.
    view = Utils.findRequiredView(source, R.id.tv_Logout, "method 'onViewClicked'");
    tvLogoutView = view;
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
    // The fragment is copied to a local before the field is nulled, so the clearing below still
    // has a reference while any later call sees null.
    MineFragment target = this.target;
    // A second call, or a call after this.target was cleared, fails here before anything else is
    // changed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each fragment field keeps the fragment from holding the released views. Code that
    // reads these fields after unbind gets null, not a stale view.
    target.questionMineBack = null;
    target.questionMineExit = null;
    target.questionMineImg = null;
    target.questionMineName = null;
    target.questionMineSex = null;
    target.questionMineSexIcon = null;
    target.questionMineEdit = null;
    target.mangerMineTourCount = null;
    target.managerMineTour = null;
    target.mangerMinePhone = null;
    target.mangerMineBindPhone = null;
    target.managerMinePwd = null;
    target.managerMineAddress = null;
    target.managerMineProjectAddress = null;
    target.mangerMineEnforceMine = null;
    target.mangerMineEnforceMineLl = null;
    target.mangerMineEnforceMineCreate = null;
    target.mangerMineEnforceMineCreateLl = null;
    target.managerMineEnforceComplaint = null;
    target.managerMineEnforceComplaintLl = null;
    target.managerMineEnforceGuideReport = null;
    target.managerMineEnforceGuideReportLl = null;
    target.managerMineEnforce = null;
    target.mineGuideScoreRating = null;
    target.mineGuideScore = null;
    target.mineGuideCommentGood = null;
    target.mineGuideCommentMiddling = null;
    target.mineGuideCommentBad = null;
    target.mineGuideCommentAll = null;
    target.mineGuideInfo = null;
    target.managerMineGuideEnforce = null;
    target.managerMineGuideEnforceLl = null;
    target.managerMineGuideComplaint = null;
    target.managerMineGuideComplaintLl = null;
    target.managerMineGuideReport = null;
    target.managerMineGuideReportLl = null;
    target.managerMineEnforceGuideDeviationRoute = null;
    target.managerMineEnforceGuideDeviationRouteLl = null;
    target.managerMineEnforceGuideEmergency = null;
    target.managerMineEnforceGuideEmergencyLl = null;
    target.managerMineEnforceGuideHistory = null;
    target.managerMineEnforceGuideHistoryLl = null;
    target.managerMineEnforceGuidePracticeRecord = null;
    target.managerMineEnforceGuidePracticeRecordLl = null;
    target.managerMineGuide = null;
    target.swipeMine = null;
    target.guideCommentNo = null;
    target.llComplyInformation = null;

    // Every retained view is non-null at this point: any instance that exists finished the
    // constructor, which set each field, and this runs only once. Removing the listener drops the
    // anonymous class and its captured reference to the fragment.
    questionMineExitView.setOnClickListener(null);
    questionMineExitView = null;
    questionMineEditView.setOnClickListener(null);
    questionMineEditView = null;
    managerMineTourView.setOnClickListener(null);
    managerMineTourView = null;
    mangerMineBindPhoneView.setOnClickListener(null);
    mangerMineBindPhoneView = null;
    managerMinePwdView.setOnClickListener(null);
    managerMinePwdView = null;
    managerMineProjectAddressView.setOnClickListener(null);
    managerMineProjectAddressView = null;
    mangerMineEnforceMineLlView.setOnClickListener(null);
    mangerMineEnforceMineLlView = null;
    mangerMineEnforceMineCreateLlView.setOnClickListener(null);
    mangerMineEnforceMineCreateLlView = null;
    managerMineEnforceComplaintLlView.setOnClickListener(null);
    managerMineEnforceComplaintLlView = null;
    managerMineEnforceGuideReportLlView.setOnClickListener(null);
    managerMineEnforceGuideReportLlView = null;
    mineGuideCommentGoodView.setOnClickListener(null);
    mineGuideCommentGoodView = null;
    mineGuideCommentMiddlingView.setOnClickListener(null);
    mineGuideCommentMiddlingView = null;
    mineGuideCommentBadView.setOnClickListener(null);
    mineGuideCommentBadView = null;
    mineGuideCommentAllView.setOnClickListener(null);
    mineGuideCommentAllView = null;
    managerMineGuideEnforceLlView.setOnClickListener(null);
    managerMineGuideEnforceLlView = null;
    managerMineGuideComplaintLlView.setOnClickListener(null);
    managerMineGuideComplaintLlView = null;
    managerMineGuideReportLlView.setOnClickListener(null);
    managerMineGuideReportLlView = null;
    managerMineEnforceGuideDeviationRouteLlView.setOnClickListener(null);
    managerMineEnforceGuideDeviationRouteLlView = null;
    managerMineEnforceGuideEmergencyLlView.setOnClickListener(null);
    managerMineEnforceGuideEmergencyLlView = null;
    managerMineEnforceGuideHistoryLlView.setOnClickListener(null);
    managerMineEnforceGuideHistoryLlView = null;
    managerMineEnforceGuidePracticeRecordLlView.setOnClickListener(null);
    managerMineEnforceGuidePracticeRecordLlView = null;
    managerMineComplyInformationView.setOnClickListener(null);
    managerMineComplyInformationView = null;
    // These last two views are released only here, because no MineFragment field held them.
    llComplaintSheetView.setOnClickListener(null);
    llComplaintSheetView = null;
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;
  }
}
