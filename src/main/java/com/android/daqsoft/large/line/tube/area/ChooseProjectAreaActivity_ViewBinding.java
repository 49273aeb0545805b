/*
 * Binds the area-choosing screen's views to its fields and routes taps on both views to
 * `onViewClicked`. The constructor looks up each view by id, stores it in the target, and attaches
 * a debouncing click listener. `unbind` clears those fields and listeners, and it may be called
 * only once.
 */
package com.android.daqsoft.large.line.tube.area;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;

public class ChooseProjectAreaActivity_ViewBinding implements Unbinder {
  private ChooseProjectAreaActivity target;

  private View chooseAreaCloseView;

  private View tvProjectAreaView;

  @UiThread
  public ChooseProjectAreaActivity_ViewBinding(ChooseProjectAreaActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseProjectAreaActivity_ViewBinding(final ChooseProjectAreaActivity target,
      View source) {
    this.target = target;

    View view;
    // The message passed names the field and method, so a missing id produces an error that points
    // at the binding.
    view = Utils.findRequiredView(source, R.id.choose_area_close, "field 'chooseAreaClose' and method 'onViewClicked'");
    target.chooseAreaClose = Utils.castView(view, R.id.choose_area_close, "field 'chooseAreaClose'", ImageView.class);
    chooseAreaCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_project_area, "field 'tvProjectArea' and method 'onViewClicked'");
    target.tvProjectArea = Utils.castView(view, R.id.tv_project_area, "field 'tvProjectArea'", TextView.class);
    tvProjectAreaView = view;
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
    ChooseProjectAreaActivity target = this.target;
    // A second call fails, because the first call sets `target` to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chooseAreaClose = null;
    target.tvProjectArea = null;

    // Removing the listeners keeps the views from holding on to the activity after unbinding.
    chooseAreaCloseView.setOnClickListener(null);
    chooseAreaCloseView = null;
    tvProjectAreaView.setOnClickListener(null);
    tvProjectAreaView = null;
  }
}
