/*
 * Base for request callbacks: subclasses implement onSuccess, may override onFail, and get the
 * progress dialog closed on both terminal events.
 */
package com.example.tomasyb.baselib.net.common;

import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.LogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of a BaseResponse request: hands the reply to onSuccess, an error to onFail, and closes
 * the progress dialog when the request ends either way.
 */
public abstract class DefaultObserver<T> implements Observer<BaseResponse<T>> {

    /**
     * The Disposable is not kept, so this observer cannot cancel its own request.
     */
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        // Passes every reply on whatever its code; checking getCode() is up to onSuccess.
        onSuccess(response);
    }

    @Override
    public void onError(Throwable e) {
        ProgressUtils.dismissProgress();
        LogUtils.e(String.valueOf(e));
        // A throwable without a message, such as a bare NullPointerException, yields its
        // toString(), e.g. "java.lang.NullPointerException".
        onFail(e.getMessage() != null ? e.getMessage() : e.toString());
    }

    @Override
    public void onComplete() {
        ProgressUtils.dismissProgress();
    }

    public abstract void onSuccess(BaseResponse<T> response);

    /**
     * Called on a failed request; by default it only logs.
     */
    public void onFail(String errorMsg) {
        LogUtils.e(errorMsg);
    }
}
