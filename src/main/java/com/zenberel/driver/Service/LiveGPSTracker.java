package com.zenberel.driver.Service;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

import com.zenberel.driver.Constant.Constant;

/**
 * The driver's position for the street-pickup screens: the newest fix the GPS and network
 * providers hold (EndlessService keeps them fresh while the driver is online), else the last
 * position EndlessService recorded.
 */
public class LiveGPSTracker {

    private final Context context;
    private boolean canGetLocation = false;
    private double latitude, longitude;

    public LiveGPSTracker(Activity activity) {
        this.context = activity;
        getLocation();
    }

    /**
     * Reads the position again. canGetLocation() is false without a location permission or with
     * both providers off; the returned fix is null when no provider holds one.
     */
    public Location getLocation() {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean permitted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        canGetLocation = permitted && locationManager != null
                && (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));

        Location location = null;
        if (canGetLocation) {
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                try {
                    Location last = locationManager.getLastKnownLocation(provider);
                    if (last != null && (location == null || last.getTime() > location.getTime())) {
                        location = last;
                    }
                } catch (SecurityException | IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
        }
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        } else {
            latitude = Constant.CurrentLat;
            longitude = Constant.CurrentLng;
        }
        return location;
    }

    public boolean canGetLocation() {
        return canGetLocation;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
