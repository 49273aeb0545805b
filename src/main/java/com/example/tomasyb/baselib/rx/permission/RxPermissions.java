/*
 * Wraps runtime permission requests in an Observable: request checks the current grants when
 * subscribed and, if any is missing, asks through a headless PermissionsFragment whose
 * onRequestPermissionsResult pushes one Boolean into a PublishSubject and completes it. The
 * fragment is found by tag, so one instance per activity serves every request.
 */
package com.example.tomasyb.baselib.rx.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Runtime permissions as an Observable: request(...) emits true when every permission is granted,
 * false otherwise. The system dialog is answered through a headless fragment.
 */
public class RxPermissions {

    private static final String TAG = "RxPermissionsFragment";

    private final Activity activity;

    /**
     * The activity must be a FragmentActivity (AppCompatActivity is one).
     */
    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(final String... permissions) {
        // defer postpones the grant check and the system dialog until subscription, so a held
        // Observable checks afresh each time it is subscribed.
        return Observable.defer(() -> {
            if (allGranted(permissions)) {
                return Observable.just(true);
            }
            return getFragment().request(permissions);
        });
    }

    private boolean allGranted(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private PermissionsFragment getFragment() {
        // The cast is unchecked: a plain Activity throws ClassCastException here, at subscription
        // time.
        FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
        PermissionsFragment fragment = (PermissionsFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionsFragment();
            // commitNow attaches the fragment at once, so requestPermissions can be called right
            // away and the next findFragmentByTag finds it.
            manager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    /**
     * Headless fragment that asks the system and passes the answer on.
     */
    public static class PermissionsFragment extends Fragment {

        private static final int REQUEST_CODE = 42;

        private PublishSubject<Boolean> subject;

        Observable<Boolean> request(String[] permissions) {
            subject = PublishSubject.create();
            // The local copy keeps this request's subject even after the result callback sets the
            // field back to null.
            PublishSubject<Boolean> result = subject;
            requestPermissions(permissions, REQUEST_CODE);
            return result;
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode != REQUEST_CODE || subject == null) {
                return;
            }
            // An empty result means the request was interrupted: count it as not granted.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
            PublishSubject<Boolean> done = subject;
            // Cleared before emitting, so a later callback with no new request is ignored by the
            // null check.
            subject = null;
            done.onNext(granted);
            done.onComplete();
        }
    }
}
