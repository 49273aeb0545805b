/*
 * Binds LoginActivity's views to its fields and routes their clicks to onViewClicked, and unbind
 * undoes both. The constructor looks up each view by id under the source view, casts it and stores
 * it on the target. For the eight clickable views it also keeps a private reference so unbind can
 * later detach the listener. unbind may be called only once: target is cleared first, and a second
 * call throws IllegalStateException.
 */
package com.android.daqsoft.large.line.tube.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.daqsoft.large.line.tube.R;

/**
 * 登录
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private LoginActivity target;

  /**
   * These view references exist only so that unbind can clear the listeners the constructor set.
   */
  private View userCloseView;
  private View pwdCloseView;
  private View pwdVisibleView;
  private View loginBtnView;
  private View findPwdView;
  private View closeView;
  private View protocolView;
  private View tvProtocolView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field, and for clickable views the method, in the error
    // raised when a view is missing or of the wrong type.
    target.loginEtUser = Utils.findRequiredViewAsType(source, R.id.login_et_user, "field 'loginEtUser'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_iv_user_close, "field 'loginIvUserClose' and method 'onViewClicked'");
    target.loginIvUserClose = Utils.castView(view, R.id.login_iv_user_close, "field 'loginIvUserClose'", ImageView.class);
    userCloseView = view;
    // Every clickable view gets its own DebouncingOnClickListener, which filters repeated clicks
    // arriving in quick succession before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loginEtPwd = Utils.findRequiredViewAsType(source, R.id.login_et_pwd, "field 'loginEtPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_iv_pwd_close, "field 'loginIvPwdClose' and method 'onViewClicked'");
    target.loginIvPwdClose = Utils.castView(view, R.id.login_iv_pwd_close, "field 'loginIvPwdClose'", ImageView.class);
    pwdCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_iv_pwd_visible, "field 'loginIvPwdVisible' and method 'onViewClicked'");
    target.loginIvPwdVisible = Utils.castView(view, R.id.login_iv_pwd_visible, "field 'loginIvPwdVisible'", ImageView.class);
    pwdVisibleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_btn_login, "field 'loginBtnLogin' and method 'onViewClicked'");
    target.loginBtnLogin = Utils.castView(view, R.id.login_btn_login, "field 'loginBtnLogin'", Button.class);
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_find_pwd, "field 'loginFindPwd' and method 'onViewClicked'");
    target.loginFindPwd = Utils.castView(view, R.id.login_find_pwd, "field 'loginFindPwd'", TextView.class);
    findPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // loginRegister is bound as a field only; no listener is set, which matches its absence from
    // the OnClick id list.
    target.loginRegister = Utils.findRequiredViewAsType(source, R.id.login_register, "field 'loginRegister'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login_iv_close, "field 'loginIvClose' and method 'onViewClicked'");
    target.loginIvClose = Utils.castView(view, R.id.login_iv_close, "field 'loginIvClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_protocol, "field 'iv_protocol' and method 'onViewClicked'");
    target.iv_protocol = Utils.castView(view, R.id.iv_protocol, "field 'iv_protocol'", ImageView.class);
    protocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_protocol, "field 'tv_protocol' and method 'onViewClicked'");
    target.tv_protocol = Utils.castView(view, R.id.tv_protocol, "field 'tv_protocol'", TextView.class);
    tvProtocolView = view;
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
    LoginActivity target = this.target;
    // Reading and clearing target first makes a repeated unbind fail here, before anything is
    // touched twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.loginEtUser = null;
    target.loginIvUserClose = null;
    target.loginEtPwd = null;
    target.loginIvPwdClose = null;
    target.loginIvPwdVisible = null;
    target.loginBtnLogin = null;
    target.loginFindPwd = null;
    target.loginRegister = null;
    target.loginIvClose = null;
    target.iv_protocol = null;
    target.tv_protocol = null;

    // Each listener captures target, so each one is detached before the stored view reference is
    // dropped.
    userCloseView.setOnClickListener(null);
    userCloseView = null;
    pwdCloseView.setOnClickListener(null);
    pwdCloseView = null;
    pwdVisibleView.setOnClickListener(null);
    pwdVisibleView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    findPwdView.setOnClickListener(null);
    findPwdView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    protocolView.setOnClickListener(null);
    protocolView = null;
    tvProtocolView.setOnClickListener(null);
    tvProtocolView = null;
  }
}
