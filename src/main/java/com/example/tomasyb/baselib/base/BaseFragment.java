/*
 * Template for fragments: onCreateView inflates, binds, then lets the subclass set up its
 * presenter before its views, and onDestroyView drops the binding. handleError matches
 * BaseActivity's, so either can serve as a request's error path.
 */
package com.example.tomasyb.baselib.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.tomasyb.baselib.net.common.ProgressUtils;
import com.example.tomasyb.baselib.util.LogUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * Base fragment: inflates its layout, binds the views with Butter Knife, then calls
 * initPresenter() and initView().
 */
public abstract class BaseFragment extends RxFragment {

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(getLayoutResource(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initPresenter();
        initView();
        return rootView;
    }

    protected abstract int getLayoutResource();

    public abstract void initPresenter();

    protected abstract void initView();

    /**
     * Error path of a request: closes the progress dialog, logs and shows the network message.
     */
    public void handleError(Throwable e) {
        ProgressUtils.dismissProgress();
        LogUtils.e(String.valueOf(e));
        ToastUtils.showShortCenter("网络异常，请稍后重试");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, e.g. on the back stack; the next onCreateView binds
        // afresh.
        unbinder.unbind();
    }
}
