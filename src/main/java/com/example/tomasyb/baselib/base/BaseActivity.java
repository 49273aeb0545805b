/*
 * Template for screens: onCreate runs the subclass hooks in a fixed order, and onDestroy undoes
 * the binding and the AppManager registration. Extending RxAppCompatActivity lets requests be tied
 * to this screen's lifecycle.
 */
package com.example.tomasyb.baselib.base;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.tomasyb.baselib.net.common.ProgressUtils;
import com.example.tomasyb.baselib.util.LogUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * Base screen: sets the layout, binds the views with Butter Knife, registers with AppManager and
 * then calls initView().
 */
public abstract class BaseActivity extends RxAppCompatActivity {

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Placed before setContentView because window features, such as those set with
        // requestWindowFeature, must be set before content is added.
        doBeforeSetContentView();
        setContentView(getLayoutId());
        // Binding needs the inflated layout, and initView below needs the bound fields.
        unbinder = ButterKnife.bind(this);
        AppManager.getAppManager().addActivity(this);
        initView();
    }

    /**
     * Runs before the layout is set, e.g. to colour the status bar.
     */
    protected void doBeforeSetContentView() {
    }

    public abstract int getLayoutId();

    public abstract void initView();

    /**
     * Error path of a request: closes the progress dialog, logs and shows the network message.
     */
    public void handleError(Throwable e) {
        ProgressUtils.dismissProgress();
        LogUtils.e(String.valueOf(e));
        ToastUtils.showShortCenter("网络异常，请稍后重试");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases Butter Knife's references to this screen's views.
        unbinder.unbind();
        AppManager.getAppManager().removeActivity(this);
    }
}
