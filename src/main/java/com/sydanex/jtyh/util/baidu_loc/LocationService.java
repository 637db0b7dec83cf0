/*
 * Requests updates from the platform's GPS and network providers. Each fix becomes a BDLocation
 * with converted coordinates, which is handed to every registered listener. The started flag makes
 * start register the system listener once until stop is called, and updates arrive on the main
 * thread. The indoor-mode methods do nothing.
 */
package com.sydanex.jtyh.util.baidu_loc;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.sydanex.jtyh.util.GPSUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 定位服务：从系统定位（GPS、网络）取得位置，转换为百度坐标（bd09ll）后分发给注册的监听
 */
public class LocationService {
    /**
     * Minimum time between updates, in milliseconds. The distance threshold passed along with it
     * is 0.
     */
    private static final long MIN_TIME = 3000;
    private final LocationManager locationManager;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private boolean started;

    private final LocationListener systemListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            dispatch(location);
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

    public LocationService(Context context) {
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public void registerListener(BDAbstractLocationListener listener) {
        // A null listener, or one already registered, is ignored.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregisterListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    @SuppressLint("MissingPermission")
    public void start() {
        // A second start while running does nothing, and so does any start when there is no
        // location service.
        if (started || locationManager == null) {
            return;
        }
        started = true;
        try {
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                // Providers the device lacks are skipped, so a device with only network location
                // still gets updates.
                if (locationManager.getAllProviders().contains(provider)) {
                    locationManager.requestLocationUpdates(provider, MIN_TIME, 0, systemListener, Looper.getMainLooper());
                }
            }
        } catch (SecurityException e) {
            // Without location permission the flag is reset, so a later start can try again.
            started = false;
            e.printStackTrace();
        }
    }

    public void stop() {
        if (locationManager != null) {
            locationManager.removeUpdates(systemListener);
        }
        started = false;
    }

    /**
     * 系统定位没有室内模式，室内定位只在百度定位SDK中有
     */
    public void startIndoorMode() {
    }

    public void stopIndoorMode() {
    }

    private void dispatch(Location location) {
        BDLocation bdLocation = new BDLocation();
        // Fixes from the GPS provider are tagged as GPS; fixes from any other provider are tagged
        // as network.
        bdLocation.setLocType(LocationManager.GPS_PROVIDER.equals(location.getProvider())
                ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation);
        // Index 0 of the result is read as latitude and index 1 as longitude.
        double[] bd09 = GPSUtil.gps84_To_bd09(location.getLatitude(), location.getLongitude());
        bdLocation.setLatitude(bd09[0]);
        bdLocation.setLongitude(bd09[1]);
        // Iterating over a copy lets a listener unregister itself inside its own callback.
        for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(bdLocation);
        }
    }
}
