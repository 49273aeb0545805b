/*
 * Binds SurveyMainActivity's widgets and makes seven of them click targets. Each target is found
 * by id, type-checked, stored, and given a debouncing listener that forwards to the activity's
 * onViewClicked. The three count text views are bound as plain fields, and getSurveyCountHome
 * later writes into them. unbind reverses all of this once; a second call throws.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.survey;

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

public class SurveyMainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as cleared.
   */
  private SurveyMainActivity target;

  /**
   * References to the seven clickable views, kept only so unbind can detach their listeners.
   */
  private View surveyEditView;

  private View surveySaveView;

  private View surveyErrorView;

  private View surveyBackView;

  private View surveyTaskView;

  private View surveyAccountView;

  private View imgBackView;

  @UiThread
  public SurveyMainActivity_ViewBinding(SurveyMainActivity target) {
    // The window's decor view is the search root, so every required id must already be in the
    // activity's content hierarchy when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SurveyMainActivity_ViewBinding(final SurveyMainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if survey_edit is missing; castView then throws unless it is an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.survey_edit, "field 'surveyEdit' and method 'onViewClicked'");
    target.surveyEdit = Utils.castView(view, R.id.survey_edit, "field 'surveyEdit'", ImageView.class);
    surveyEditView = view;
    // The debouncing listener ignores repeat taps until its posted re-enable runs, which stops a
    // double tap from opening the target screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.survey_save, "field 'surveySave' and method 'onViewClicked'");
    target.surveySave = Utils.castView(view, R.id.survey_save, "field 'surveySave'", ImageView.class);
    surveySaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.survey_back, "field 'surveyBack' and method 'onViewClicked'");
    target.surveyBack = Utils.castView(view, R.id.survey_back, "field 'surveyBack'", ImageView.class);
    surveyBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Text-only views have no click handler, so no extra view reference is stored for them.
    target.surveyErrorContent = Utils.findRequiredViewAsType(source, R.id.survey_error_content, "field 'surveyErrorContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.survey_error, "field 'surveyError' and method 'onViewClicked'");
    // The click target is the whole LinearLayout row, not just its text, so a tap anywhere on the
    // row reaches onViewClicked.
    target.surveyError = Utils.castView(view, R.id.survey_error, "field 'surveyError'", LinearLayout.class);
    surveyErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.surveyTaskContent = Utils.findRequiredViewAsType(source, R.id.survey_task_content, "field 'surveyTaskContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.survey_task, "field 'surveyTask' and method 'onViewClicked'");
    target.surveyTask = Utils.castView(view, R.id.survey_task, "field 'surveyTask'", LinearLayout.class);
    surveyTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.surveyAccountContent = Utils.findRequiredViewAsType(source, R.id.survey_account_content, "field 'surveyAccountContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.survey_account, "field 'surveyAccount' and method 'onViewClicked'");
    target.surveyAccount = Utils.castView(view, R.id.survey_account, "field 'surveyAccount'", LinearLayout.class);
    surveyAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound last; in onViewClicked its click finishes the activity.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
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
    SurveyMainActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so a repeated call fails at the check above.
    this.target = null;

    // Activity fields are cleared so the activity no longer holds views of a torn-down layout.
    target.surveyEdit = null;
    target.surveySave = null;
    target.surveyBack = null;
    target.surveyErrorContent = null;
    target.surveyError = null;
    target.surveyTaskContent = null;
    target.surveyTask = null;
    target.surveyAccountContent = null;
    target.surveyAccount = null;
    target.imgBack = null;

    // Each listener captures the activity, so removing them stops stored views from calling back
    // into it after unbind.
    surveyEditView.setOnClickListener(null);
    surveyEditView = null;
    surveySaveView.setOnClickListener(null);
    surveySaveView = null;
    surveyBackView.setOnClickListener(null);
    surveyBackView = null;
    surveyErrorView.setOnClickListener(null);
    surveyErrorView = null;
    surveyTaskView.setOnClickListener(null);
    surveyTaskView = null;
    surveyAccountView.setOnClickListener(null);
    surveyAccountView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
