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

/**
 * Binds the home screen's views and sends seven clickable views to onViewClicked. The View fields
 * below keep those seven so unbind can remove their listeners.
 */
public class SurveyMainActivity_ViewBinding implements Unbinder {
  private SurveyMainActivity target;

  private View view7f0803d6;

  private View view7f0803d7;

  private View view7f0803df;

  private View view7f0803d8;

  private View view7f0803e1;

  private View view7f0803d5;

  private View view7f08032a;

  @UiThread
  public SurveyMainActivity_ViewBinding(SurveyMainActivity target) {
    // The decor view is the search root, so ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SurveyMainActivity_ViewBinding(final SurveyMainActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is missing or the view is not the
    // declared type.
    view = Utils.findRequiredView(source, R.id.survey_edit, "field 'surveyEdit' and method 'onViewClicked'");
    target.surveyEdit = Utils.castView(view, R.id.survey_edit, "field 'surveyEdit'", ImageView.class);
    view7f0803d6 = view;
    // Debounced: repeat clicks are ignored until the previous one has been dispatched, so a double
    // tap starts only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.survey_save, "field 'surveySave' and method 'onViewClicked'");
    target.surveySave = Utils.castView(view, R.id.survey_save, "field 'surveySave'", ImageView.class);
    view7f0803d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.survey_back, "field 'surveyBack' and method 'onViewClicked'");
    target.surveyBack = Utils.castView(view, R.id.survey_back, "field 'surveyBack'", ImageView.class);
    view7f0803d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The content TextViews only show text. The survey_error, survey_task and survey_account
    // layouts take the clicks.
    target.surveyErrorContent = Utils.findRequiredViewAsType(source, R.id.survey_error_content, "field 'surveyErrorContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.survey_error, "field 'surveyError' and method 'onViewClicked'");
    target.surveyError = Utils.castView(view, R.id.survey_error, "field 'surveyError'", LinearLayout.class);
    view7f0803df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.surveyTaskContent = Utils.findRequiredViewAsType(source, R.id.survey_task_content, "field 'surveyTaskContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.survey_task, "field 'surveyTask' and method 'onViewClicked'");
    target.surveyTask = Utils.castView(view, R.id.survey_task, "field 'surveyTask'", LinearLayout.class);
    view7f0803e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.surveyAccountContent = Utils.findRequiredViewAsType(source, R.id.survey_account_content, "field 'surveyAccountContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.survey_account, "field 'surveyAccount' and method 'onViewClicked'");
    target.surveyAccount = Utils.castView(view, R.id.survey_account, "field 'surveyAccount'", LinearLayout.class);
    view7f0803d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view7f08032a = view;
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
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Removing each listener drops its reference to the activity, so a view that outlives the
    // activity does not keep it alive.
    view7f0803d6.setOnClickListener(null);
    view7f0803d6 = null;
    view7f0803d7.setOnClickListener(null);
    view7f0803d7 = null;
    view7f0803d8.setOnClickListener(null);
    view7f0803d8 = null;
    view7f0803df.setOnClickListener(null);
    view7f0803df = null;
    view7f0803e1.setOnClickListener(null);
    view7f0803e1 = null;
    view7f0803d5.setOnClickListener(null);
    view7f0803d5 = null;
    view7f08032a.setOnClickListener(null);
    view7f08032a = null;
  }
}
