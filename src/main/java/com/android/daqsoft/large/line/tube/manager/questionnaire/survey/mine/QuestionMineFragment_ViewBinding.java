/*
 * Connects the fragment's annotated fields and click method to the inflated view tree, and removes
 * those links again on unbind. The constructor looks up each view by id, casts it to the field's
 * type and assigns it to the fragment. Every view named in the fragment's click annotation also
 * gets a DebouncingOnClickListener that forwards to onViewClicked. Each clickable view is kept in
 * a field of this class so that unbind can detach its listener. Unbind works once; a second call
 * throws.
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

public class QuestionMineFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that to detect a repeated call.
   */
  private QuestionMineFragment target;

  /**
   * These views carry click listeners and are kept only so unbind can detach them; back, exit and
   * project address have no matching field in the fragment.
   */
  private View questionMineEditView;
  private View questionMineSaveView;
  private View questionMineFinishView;
  private View questionMineAuditView;
  private View questionMinePassView;
  private View questionMineBackView;
  private View questionMineErrorView;
  private View questionMinePhoneView;
  private View questionMineSettingView;
  private View questionMineBackTitleView;
  private View questionMineExitView;
  private View projectAddressView;

  /**
   * Must run on the UI thread with source as the fragment's root view; if an id is missing, the
   * find call throws, and the quoted description names the field or method that needed that view.
   */
  @UiThread
  public QuestionMineFragment_ViewBinding(final QuestionMineFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, which is found once, cast for the field, remembered here and
    // then given its listener.
    View view;
    target.questionMineImg = Utils.findRequiredViewAsType(source, R.id.question_mine_img, "field 'questionMineImg'", ImageView.class);
    target.questionMineName = Utils.findRequiredViewAsType(source, R.id.question_mine_name, "field 'questionMineName'", TextView.class);
    target.questionMineSex = Utils.findRequiredViewAsType(source, R.id.question_mine_sex, "field 'questionMineSex'", TextView.class);
    target.questionMineSexIcon = Utils.findRequiredViewAsType(source, R.id.question_mine_sex_icon, "field 'questionMineSexIcon'", ImageView.class);
    // The view is found and cast in two steps instead of with findRequiredViewAsType because the
    // same view object is needed for both the field and the listener.
    view = Utils.findRequiredView(source, R.id.question_mine_edit, "field 'questionMineEdit' and method 'onViewClicked'");
    target.questionMineEdit = Utils.castView(view, R.id.question_mine_edit, "field 'questionMineEdit'", TextView.class);
    questionMineEditView = view;
    // DebouncingOnClickListener ignores a second click that comes in before the first has been
    // handled, so a quick double tap opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Count labels are display-only, so they get a field but no listener.
    target.mineSaveCount = Utils.findRequiredViewAsType(source, R.id.mine_save_count, "field 'mineSaveCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_save, "field 'mineSave' and method 'onViewClicked'");
    target.mineSave = Utils.castView(view, R.id.mine_save, "field 'mineSave'", LinearLayout.class);
    questionMineSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mineFinishCount = Utils.findRequiredViewAsType(source, R.id.mine_finish_count, "field 'mineFinishCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_finish, "field 'mineFinish' and method 'onViewClicked'");
    target.mineFinish = Utils.castView(view, R.id.mine_finish, "field 'mineFinish'", LinearLayout.class);
    questionMineFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mineAuditCount = Utils.findRequiredViewAsType(source, R.id.mine_audit_count, "field 'mineAuditCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_audit, "field 'mineAudit' and method 'onViewClicked'");
    target.mineAudit = Utils.castView(view, R.id.mine_audit, "field 'mineAudit'", LinearLayout.class);
    questionMineAuditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.minePassCount = Utils.findRequiredViewAsType(source, R.id.mine_pass_count, "field 'minePassCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_pass, "field 'minePass' and method 'onViewClicked'");
    target.minePass = Utils.castView(view, R.id.mine_pass, "field 'minePass'", LinearLayout.class);
    questionMinePassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mineBackCount = Utils.findRequiredViewAsType(source, R.id.mine_back_count, "field 'mineBackCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_back, "field 'mineBack' and method 'onViewClicked'");
    target.mineBack = Utils.castView(view, R.id.mine_back, "field 'mineBack'", LinearLayout.class);
    questionMineBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mineErrorCount = Utils.findRequiredViewAsType(source, R.id.mine_error_count, "field 'mineErrorCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_error, "field 'mineError' and method 'onViewClicked'");
    target.mineError = Utils.castView(view, R.id.mine_error, "field 'mineError'", LinearLayout.class);
    questionMineErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.minePhoneCount = Utils.findRequiredViewAsType(source, R.id.mine_phone_count, "field 'minePhoneCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_phone, "field 'minePhone' and method 'onViewClicked'");
    target.minePhone = Utils.castView(view, R.id.mine_phone, "field 'minePhone'", LinearLayout.class);
    questionMinePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The settings row has no count label, so only the clickable row is bound.
    view = Utils.findRequiredView(source, R.id.mine_setting, "field 'mineSetting' and method 'onViewClicked'");
    target.mineSetting = Utils.castView(view, R.id.mine_setting, "field 'mineSetting'", LinearLayout.class);
    questionMineSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The back, exit and project address views are found only to receive listeners; the fragment
    // holds no field for them.
    view = Utils.findRequiredView(source, R.id.question_mine_back, "method 'onViewClicked'");
    questionMineBackTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.question_mine_exit, "method 'onViewClicked'");
    questionMineExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.manager_mine_project_address, "method 'onViewClicked'");
    projectAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is taken into a local and the field is cleared first, so any later call fails the
    // null check below.
    QuestionMineFragment target = this.target;
    // A second unbind finds target null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field means the fragment no longer holds references into the destroyed
    // view tree.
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

    // Each anonymous listener captured the fragment, so removing it breaks the link from the view
    // back to the fragment; the stored view reference is dropped afterwards.
    questionMineEditView.setOnClickListener(null);
    questionMineEditView = null;
    questionMineSaveView.setOnClickListener(null);
    questionMineSaveView = null;
    questionMineFinishView.setOnClickListener(null);
    questionMineFinishView = null;
    questionMineAuditView.setOnClickListener(null);
    questionMineAuditView = null;
    questionMinePassView.setOnClickListener(null);
    questionMinePassView = null;
    questionMineBackView.setOnClickListener(null);
    questionMineBackView = null;
    questionMineErrorView.setOnClickListener(null);
    questionMineErrorView = null;
    questionMinePhoneView.setOnClickListener(null);
    questionMinePhoneView = null;
    questionMineSettingView.setOnClickListener(null);
    questionMineSettingView = null;
    questionMineBackTitleView.setOnClickListener(null);
    questionMineBackTitleView = null;
    questionMineExitView.setOnClickListener(null);
    questionMineExitView = null;
    projectAddressView.setOnClickListener(null);
    projectAddressView = null;
  }
}
