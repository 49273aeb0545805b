/*
 * Keeps the newest GPS fix in a public static field that other code reads directly. init first
 * fills that field from the provider's last known fix, then registers one shared listener that
 * overwrites it on every update. stopLocation unregisters that same listener, so it does nothing
 * until init has run.
 */
package com.android.daqsoft.large.line.tube.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.example.tomasyb.baselib.base.BaseApplication;

/**
 * GPS updates from the system LocationManager; the last fix is kept in {@link #location}.
 */
public class LocationUtils {

    /**
     * Last known fix, null until one arrives.
     */
    public static Location location;

    /**
     * Set only by init; stopLocation relies on it staying null before then.
     */
    private static LocationManager locationManager;

    /**
     * A single static instance, so removeUpdates in stopLocation matches the registration made in
     * init.
     */
    private static final LocationListener listener = new LocationListener() {
        @Override
        public void onLocationChanged(Location newLocation) {
            location = newLocation;
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    /**
     * Starts GPS updates (every second) on the main looper. Called once the location permission
     * is granted.
     */
    @SuppressLint("MissingPermission")
    public static void init() {
        locationManager = (LocationManager) BaseApplication.getInstance().getSystemService(Context.LOCATION_SERVICE);
        Location last = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        // A null last fix leaves any earlier value in place rather than clearing it.
        if (last != null) {
            location = last;
        }
        // Minimum interval is 1000 ms and minimum distance is 0 m, so updates are driven by time
        // alone; the callbacks run on the main thread.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, listener, Looper.getMainLooper());
    }

    /**
     * Stops the updates; does nothing when they were never started.
     */
    public static void stopLocation() {
        if (locationManager != null) {
            locationManager.removeUpdates(listener);
        }
    }
}
