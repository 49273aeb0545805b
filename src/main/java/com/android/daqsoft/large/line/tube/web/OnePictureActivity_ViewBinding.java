/*
 * Connects OnePictureActivity's header and image fields to views in the layout and sends image
 * clicks to onViewClicked through a debouncing listener. The constructor throws if either id is
 * missing from the layout, and unbind clears the fields and listener once.
 */
package com.android.daqsoft.large.line.tube.web;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.example.tomasyb.baselib.widget.HeadView;

public class OnePictureActivity_ViewBinding implements Unbinder {
  private OnePictureActivity target;

  private View onePictureIvView;

  @UiThread
  public OnePictureActivity_ViewBinding(OnePictureActivity target) {
    // With no explicit root given, the views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnePictureActivity_ViewBinding(final OnePictureActivity target, View source) {
    this.target = target;

    View view;
    target.onePictureHead = Utils.findRequiredViewAsType(source, R.id.one_picture_head, "field 'onePictureHead'", HeadView.class);
    view = Utils.findRequiredView(source, R.id.one_picture_iv, "field 'onePictureIv' and method 'onViewClicked'");
    target.onePictureIv = Utils.castView(view, R.id.one_picture_iv, "field 'onePictureIv'", ImageView.class);
    // Kept so that unbind can detach the click listener later.
    onePictureIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OnePictureActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.onePictureHead = null;
    target.onePictureIv = null;

    onePictureIvView.setOnClickListener(null);
    onePictureIvView = null;
  }
}
