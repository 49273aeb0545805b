/*
 * Holds at most one ProgressDialog in a static field: show replaces it, dismissProgress closes and
 * forgets it, and both act on the main thread, so requests ending on worker threads can still
 * close it. applyProgressBar ties the dialog to one Rx request.
 */
package com.example.tomasyb.baselib.net.common;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * One shared "loading" dialog for requests: show, dismiss, and a transformer that shows it while a
 * request runs.
 */
public class ProgressUtils {

    private static ProgressDialog dialog;

    private ProgressUtils() {
    }

    /**
     * Shows the dialog over the activity (main thread only); back closes it.
     */
    public static void showProgress(Activity activity) {
        show(activity, true);
    }

    /**
     * Dismisses the dialog if one is showing; safe from any thread.
     */
    public static void dismissProgress() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Re-posts itself so the dialog, a UI object, is touched only on the main thread.
            new Handler(Looper.getMainLooper()).post(ProgressUtils::dismissProgress);
            return;
        }
        if (dialog != null) {
            try {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (RuntimeException ignored) {
                // The activity's window is already gone.
            }
            dialog = null;
        }
    }

    /**
     * Shows the dialog on the main thread when the request is subscribed and dismisses it when the
     * request ends or is disposed. The request itself runs on the io scheduler; cancelable says
     * whether back closes the dialog.
     */
    public static <T> ObservableTransformer<T, T> applyProgressBar(final Activity activity, final boolean cancelable) {
        // Order matters: the downstream subscribeOn(mainThread) runs the subscription, and so
        // doOnSubscribe's show, on the main thread; then the upstream subscribeOn(io) moves the
        // source to io. No observeOn is added, so items arrive on the io thread; doFinally fires
        // on complete, error or dispose.
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> show(activity, cancelable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressUtils::dismissProgress);
    }

    private static void show(Activity activity, boolean cancelable) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // A second request from the same screen reuses the open dialog instead of stacking
        // another.
        if (dialog != null && dialog.isShowing() && dialog.getOwnerActivity() == activity) {
            return;
        }
        // Closes a dialog left over from another activity before replacing it.
        dismissProgress();
        dialog = new ProgressDialog(activity);
        dialog.setMessage("加载中...");
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
