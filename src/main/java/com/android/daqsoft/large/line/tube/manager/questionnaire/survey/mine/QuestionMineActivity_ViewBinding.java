/*
 * Connects QuestionMineActivity to its layout. It looks up each @BindView field by id with a type
 * check, and attaches one debounced click listener to each id that onViewClicked declares; every
 * listener forwards the clicked view to that method. The one-argument constructor uses the
 * activity window's decor view as the lookup root. unbind undoes this work once: it nulls the
 * activity's fields, detaches every listener and drops the stored views, and a second call throws.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.survey.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;

/**
 * Keeps the target and the clickable views after the constructor returns, so unbind can reach
 * them.
 */
public class QuestionMineActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, and that null is what makes a second unbind throw.
   */
  private QuestionMineActivity target;

  /**
   * Each View field here holds one click source so unbind can remove its listener. Three of them
   * (back, exit and project address) have no field on the activity, so this is their only
   * reference.
   */
  private View questionMineEditView;

  private View mineSaveView;

  private View mineFinishView;

  private View mineAuditView;

  private View minePassView;

  private View mineBackView;

  private View mineErrorView;

  private View minePhoneView;

  private View mineSettingView;

  private View questionMineBackView;

  private View questionMineExitView;

  private View managerMineProjectAddressView;

  /**
   * Looks up views from the decor view, so the search covers the whole window, including the
   * content inflated from the activity's layout.
   */
  @UiThread
  public QuestionMineActivity_ViewBinding(QuestionMineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each block follows the same order: find the view, which throws if the id is absent; cast it to
   * the declared type, which throws on a mismatch; keep it; then attach the listener.
   */
  @UiThread
  public QuestionMineActivity_ViewBinding(final QuestionMineActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field or method, and it appears in the exception message when the
    // view is missing or has the wrong type.
    target.questionMineImg = Utils.findRequiredViewAsType(source, R.id.question_mine_img, "field 'questionMineImg'", ImageView.class);
    target.questionMineName = Utils.findRequiredViewAsType(source, R.id.question_mine_name, "field 'questionMineName'", TextView.class);
    target.questionMineSex = Utils.findRequiredViewAsType(source, R.id.question_mine_sex, "field 'questionMineSex'", TextView.class);
    target.questionMineSexIcon = Utils.findRequiredViewAsType(source, R.id.question_mine_sex_icon, "field 'questionMineSexIcon'", ImageView.class);
    // A view that is both a field and a click target is found once as a plain View and then cast,
    // so one lookup serves both uses.
    view = Utils.findRequiredView(source, R.id.question_mine_edit, "field 'questionMineEdit' and method 'onViewClicked'");
    target.questionMineEdit = Utils.castView(view, R.id.question_mine_edit, "field 'questionMineEdit'", TextView.class);
    questionMineEditView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until a reset posted
    // to the main thread runs. This stops a quick double tap from opening two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, and onViewClicked switches on its id.
        target.onViewClicked(p0);
      }
    });
    // Count labels have no click handler, so they take only the typed lookup.
    target.mineSaveCount = Utils.findRequiredViewAsType(source, R.id.mine_save_count, "field 'mineSaveCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_save, "field 'mineSave' and method 'onViewClicked'");
    target.mineSave = Utils.castView(view, R.id.mine_save, "field 'mineSave'", LinearLayout.class);
    mineSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mineFinishCount = Utils.findRequiredViewAsType(source, R.id.mine_finish_count, "field 'mineFinishCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_finish, "field 'mineFinish' and method 'onViewClicked'");
    target.mineFinish = Utils.castView(view, R.id.mine_finish, "field 'mineFinish'", LinearLayout.class);
    mineFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mineAuditCount = Utils.findRequiredViewAsType(source, R.id.mine_audit_count, "field 'mineAuditCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_audit, "field 'mineAudit' and method 'onViewClicked'");
    target.mineAudit = Utils.castView(view, R.id.mine_audit, "field 'mineAudit'", LinearLayout.class);
    mineAuditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.minePassCount = Utils.findRequiredViewAsType(source, R.id.mine_pass_count, "field 'minePassCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_pass, "field 'minePass' and method 'onViewClicked'");
    target.minePass = Utils.castView(view, R.id.mine_pass, "field 'minePass'", LinearLayout.class);
    minePassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mineBackCount = Utils.findRequiredViewAsType(source, R.id.mine_back_count, "field 'mineBackCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_back, "field 'mineBack' and method 'onViewClicked'");
    target.mineBack = Utils.castView(view, R.id.mine_back, "field 'mineBack'", LinearLayout.class);
    mineBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mineErrorCount = Utils.findRequiredViewAsType(source, R.id.mine_error_count, "field 'mineErrorCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_error, "field 'mineError' and method 'onViewClicked'");
    target.mineError = Utils.castView(view, R.id.mine_error, "field 'mineError'", LinearLayout.class);
    mineErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.minePhoneCount = Utils.findRequiredViewAsType(source, R.id.mine_phone_count, "field 'minePhoneCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_phone, "field 'minePhone' and method 'onViewClicked'");
    target.minePhone = Utils.castView(view, R.id.mine_phone, "field 'minePhone'", LinearLayout.class);
    minePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This entry has no count label, unlike the entries above it.
    view = Utils.findRequiredView(source, R.id.mine_setting, "field 'mineSetting' and method 'onViewClicked'");
    target.mineSetting = Utils.castView(view, R.id.mine_setting, "field 'mineSetting'", LinearLayout.class);
    mineSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These are click-only ids. The activity declares no field for them, so only the stored view
    // and its listener exist.
    view = Utils.findRequiredView(source, R.id.question_mine_back, "method 'onViewClicked'");
    questionMineBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.question_mine_exit, "method 'onViewClicked'");
    questionMineExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.manager_mine_project_address, "method 'onViewClicked'");
    managerMineProjectAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * The field is copied into a local and nulled before anything else. A repeated call then fails
   * fast with IllegalStateException instead of clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    QuestionMineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields releases the views it held. Any later read of these fields,
    // from onResume or MyHandler, must happen only while bound.
    target.questionMineImg = null;
    target.questionMineName = null;
    target.questionMineSex = null;
    target.questionMineSexIcon = null;
    target.questionMineEdit = null;
    target.mineSaveCount = null;
    target.mineSave = null;
    target.mineFinishCount = null;
    target.mineFinish = null;
    target.mineAuditCount = null;
    target.mineAudit = null;
    target.minePassCount = null;
    target.minePass = null;
    target.mineBackCount = null;
    target.mineBack = null;
    target.mineErrorCount = null;
    target.mineError = null;
    target.minePhoneCount = null;
    target.minePhone = null;
    target.mineSetting = null;

    // Removing each listener drops the anonymous listener that captures target, so the views no
    // longer reach the activity. The stored view is then nulled as well.
    questionMineEditView.setOnClickListener(null);
    questionMineEditView = null;
    mineSaveView.setOnClickListener(null);
    mineSaveView = null;
    mineFinishView.setOnClickListener(null);
    mineFinishView = null;
    mineAuditView.setOnClickListener(null);
    mineAuditView = null;
    minePassView.setOnClickListener(null);
    minePassView = null;
    mineBackView.setOnClickListener(null);
    mineBackView = null;
    mineErrorView.setOnClickListener(null);
    mineErrorView = null;
    minePhoneView.setOnClickListener(null);
    minePhoneView = null;
    mineSettingView.setOnClickListener(null);
    mineSettingView = null;
    questionMineBackView.setOnClickListener(null);
    questionMineBackView = null;
    questionMineExitView.setOnClickListener(null);
    questionMineExitView = null;
    managerMineProjectAddressView.setOnClickListener(null);
    managerMineProjectAddressView = null;
  }
}
