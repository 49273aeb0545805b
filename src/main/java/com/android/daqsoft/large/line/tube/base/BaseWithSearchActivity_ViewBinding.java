/*
 * Binds the search-title views of `BaseWithSearchActivity` to its public fields and routes taps on
 * the back, search and cancel views to `onViewClicked`. Views that only need a field are fetched
 * with a type-checked lookup. Views that also take clicks are fetched, cast, kept in this binding
 * and given a debouncing listener, so that `unbind` can detach that listener again. `unbind` nulls
 * every bound field and listener, and a second call throws.
 */
package com.android.daqsoft.large.line.tube.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;
import com.example.tomasyb.baselib.widget.AlwaysMarqueeTextView;

public class BaseWithSearchActivity_ViewBinding implements Unbinder {
  private BaseWithSearchActivity target;

  private View searchCancelView;

  private View imgBackView;

  private View titleSearchView;

  @UiThread
  public BaseWithSearchActivity_ViewBinding(BaseWithSearchActivity target) {
    // Uses the activity window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseWithSearchActivity_ViewBinding(final BaseWithSearchActivity target, View source) {
    this.target = target;

    View view;
    // Views without a click handler need only the type-checked lookup and are not kept by the
    // binding.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_cancel, "field 'searchCancel' and method 'onViewClicked'");
    target.searchCancel = Utils.castView(view, R.id.search_cancel, "field 'searchCancel'", TextView.class);
    searchCancelView = view;
    // The debouncing listener forwards the tap to `onViewClicked`, which tells the views apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.searchLl = Utils.findRequiredViewAsType(source, R.id.search_ll, "field 'searchLl'", LinearLayout.class);
    // The back view is bound the same way, and its tap ends up calling `finish`.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", AlwaysMarqueeTextView.class);
    // The search icon's tap shows the search box and hides the normal title row.
    view = Utils.findRequiredView(source, R.id.title_search, "field 'titleSearch' and method 'onViewClicked'");
    target.titleSearch = Utils.castView(view, R.id.title_search, "field 'titleSearch'", ImageView.class);
    titleSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.indexTitleRl = Utils.findRequiredViewAsType(source, R.id.index_title_rl, "field 'indexTitleRl'", RelativeLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseWithSearchActivity target = this.target;
    // The target is nulled right below, so repeating the call reaches this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set by the constructor is cleared so the activity holds no stale view
    // references.
    target.etSearch = null;
    target.searchCancel = null;
    target.searchLl = null;
    target.imgBack = null;
    target.titleName = null;
    target.titleSearch = null;
    target.indexTitleRl = null;
    target.rlTitle = null;

    // Only the three clickable views were kept, so only they need their listeners removed.
    searchCancelView.setOnClickListener(null);
    searchCancelView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    titleSearchView.setOnClickListener(null);
    titleSearchView = null;
  }
}
