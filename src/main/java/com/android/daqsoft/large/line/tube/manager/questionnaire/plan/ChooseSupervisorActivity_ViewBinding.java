/*
 * Connects a ChooseSupervisorActivity to its layout. The constructor looks up each view by id,
 * casts it and assigns it to the activity's field. For the three clickable views it also keeps the
 * view and installs a listener that forwards taps to onViewClicked. unbind undoes all of this
 * once, clearing the activity's fields and those listeners. The constructor must run after the
 * layout is set, and unbind may run at most once.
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
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;

/**
 * Butter Knife binding for ChooseSupervisorActivity: finds its twelve views and sends the back,
 * search-icon and confirm clicks to onViewClicked.
 */
public class ChooseSupervisorActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null to mark that the bindings are
   * already cleared.
   */
  private ChooseSupervisorActivity target;

  /**
   * The three click views are kept here, apart from the target's fields, so unbind can still clear
   * their listeners after nulling those fields.
   */
  private View superviserBackView;

  private View superviserSearchIconView;

  private View superviserSureView;

  @UiThread
  public ChooseSupervisorActivity_ViewBinding(ChooseSupervisorActivity target) {
    // Binds against the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseSupervisorActivity_ViewBinding(final ChooseSupervisorActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found as a plain View, cast to its field type, then
    // given a listener.
    View view;
    // Each lookup throws, naming the field, if the id is missing or the view has another type.
    target.includeNoDataName = Utils.findRequiredViewAsType(source, R.id.include_no_data_name, "field 'includeNoDataName'", TextView.class);
    target.ibLoadError = Utils.findRequiredViewAsType(source, R.id.ib_load_error, "field 'ibLoadError'", ImageButton.class);
    target.frameNoData = Utils.findRequiredViewAsType(source, R.id.frame_no_data, "field 'frameNoData'", FrameLayout.class);
    target.llWebActivityAnim = Utils.findRequiredViewAsType(source, R.id.ll_web_activity_anim, "field 'llWebActivityAnim'", LinearLayout.class);
    // The description names both the field and the method, so the error for a missing id shows
    // which binding failed.
    view = Utils.findRequiredView(source, R.id.superviser_back, "field 'superviserBack' and method 'onViewClicked'");
    // castView throws if the view it finds is not an ImageView.
    target.superviserBack = Utils.castView(view, R.id.superviser_back, "field 'superviserBack'", ImageView.class);
    superviserBackView = view;
    // The debouncing listener drops a repeat tap until the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.superviserTitle = Utils.findRequiredViewAsType(source, R.id.superviser_title, "field 'superviserTitle'", TextView.class);
    target.superviserSearch = Utils.findRequiredViewAsType(source, R.id.superviser_search, "field 'superviserSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.superviser_search_icon, "field 'superviserSearchIcon' and method 'onViewClicked'");
    target.superviserSearchIcon = Utils.castView(view, R.id.superviser_search_icon, "field 'superviserSearchIcon'", ImageView.class);
    superviserSearchIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.superviserUserRecycler = Utils.findRequiredViewAsType(source, R.id.superviser_user_recycler, "field 'superviserUserRecycler'", RecyclerView.class);
    target.superviserChooseRecycler = Utils.findRequiredViewAsType(source, R.id.superviser_choose_recycler, "field 'superviserChooseRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.superviser_sure, "field 'superviserSure' and method 'onViewClicked'");
    // A TextView used as the confirm control; setting a click listener also makes it clickable.
    target.superviserSure = Utils.castView(view, R.id.superviser_sure, "field 'superviserSure'", TextView.class);
    superviserSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.swipeUser = Utils.findRequiredViewAsType(source, R.id.swipe_user, "field 'swipeUser'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be nulled first while the lines below still reach the
    // activity.
    ChooseSupervisorActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twelve fields assigned in the constructor are nulled, so none of them still holds a
    // view.
    target.includeNoDataName = null;
    target.ibLoadError = null;
    target.frameNoData = null;
    target.llWebActivityAnim = null;
    target.superviserBack = null;
    target.superviserTitle = null;
    target.superviserSearch = null;
    target.superviserSearchIcon = null;
    target.superviserUserRecycler = null;
    target.superviserChooseRecycler = null;
    target.superviserSure = null;
    target.swipeUser = null;

    // Listeners are removed so the views no longer hold the activity.
    superviserBackView.setOnClickListener(null);
    // The saved views are nulled as well, dropping the binding's own references to them.
    superviserBackView = null;
    superviserSearchIconView.setOnClickListener(null);
    superviserSearchIconView = null;
    superviserSureView.setOnClickListener(null);
    superviserSureView = null;
  }
}
