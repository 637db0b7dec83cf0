/*
 * Holds one shared instance that starts GPS location updates and checks each fix against a
 * reference point in NimApplication.lat and NimApplication.lon. getLngAndLat picks the GPS
 * provider, opening location settings if it is not enabled, checks the fine-location permission
 * and registers the lazily built listener. On each fix the listener stores the position in
 * NimApplication, then sets AppMainActivity.isOutOfInstance by distance and shows a toast. When
 * the fix is zero or no reference point is set, the listener unregisters itself and clears both
 * locationManager and locationListener. getDistance uses the haversine formula.
 */
package com.sydanex.jtyh.util;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.ui.AppMainActivity;

import java.util.List;

public class AndroidLocationUtils {

    private static AndroidLocationUtils instance;
    /**
     * Earth radius in kilometres; getDistance multiplies by 1000 to give metres.
     */
    private static final double EARTH_RADIUS = 6378.137;
    /**
     * 地理位置服务
     */
    private LocationManager locationManager;
    private Context mContext;

    public LocationListener locationListener;

    private AndroidLocationUtils(Context mContext) {
        this.mContext = mContext;
    }

    public static AndroidLocationUtils getInstance(Context mContext) {
        // The first caller's context is kept for the life of the instance, and contexts passed
        // later are ignored.
        if (instance == null)
            instance = new AndroidLocationUtils(mContext);
        return instance;
    }

    /**
     * 位置提供器
     */
    public String locationProvider = "";

    public interface OnLocationResultListener {
        void OnLocationChange(Location location);

        void onLocationResult(Location location);
    }

    /**
     * 通过地理坐标计算距离（米，四舍五入）
     */
    public static double getDistance(double lat_a, double lng_a, double lat_b, double lng_b) {
        // Example: (0,0) to (0,1) gives b of about 0.017453 rad, s of about 0.0174533, times
        // 6378.137 is about 111.3195 km, so 111319 metres is returned.
        double radLat1 = toRadians(lat_a);
        double radLat2 = toRadians(lat_b);
        double a = radLat1 - radLat2;
        double b = toRadians(lng_a) - toRadians(lng_b);
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) +
                Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        s = s * EARTH_RADIUS;
        // Math.round rounds to whole metres before the value goes back to double.
        s = Math.round(s * 1000);
        return s;
    }

    private static double toRadians(double d) {
        return d * Math.PI / 180.0d;
    }

    public   Boolean getLngAndLat() {
        // 获取地理位置管理器
        locationManager = (LocationManager) mContext
                .getSystemService(Context.LOCATION_SERVICE);
        // getProviders(true) lists only enabled providers, so a disabled GPS takes the settings
        // branch.
        List<String> providers = locationManager.getProviders(true);
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            locationProvider = LocationManager.GPS_PROVIDER;
        } else {
            // Without GPS it opens the system location settings, shows a toast and returns false
            // without registering anything.
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            mContext.startActivity(intent);
            Toast.makeText(mContext, mContext.getResources().getString(R.string.kqdw), Toast.LENGTH_SHORT).show();
            return false;
        }
        // A missing permission returns false with no message and no request made here.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        // 监听位置的变化
        locationManager.requestLocationUpdates(locationProvider, 3000, 1,
                getLocationListener());
        return true;
    }

    public LocationListener getLocationListener() {
            // The listener is built once and reused until one of its failure paths sets it back to
            // null.
            if (locationListener == null) {
                locationListener = new LocationListener() {
                    @Override
                    public void onLocationChanged(Location location) {
                        //位置发生改变
                        double lat = location.getLatitude();
                        double lon = location.getLongitude();
                        // Every fix is stored, including zero coordinates that the check below
                        // rejects.
                        NimApplication.GpsLat=lat;
                        NimApplication.GpsLon=lon;
                        // A latitude or longitude of exactly zero is treated as a failed fix.
                        if (!(lat == 0) && !(lon == 0)) {
                            if(!TextUtils.isEmpty(NimApplication.lat)&&!TextUtils.isEmpty(NimApplication.lon)){
                                double length= AndroidLocationUtils.getDistance(lat, lon,Double.valueOf(NimApplication.lat),Double.valueOf(NimApplication.lon));
                                // A dwjl of zero or less disables the limit; for example, with
                                // dwjl 500 a fix 812 m away is out of range, while with dwjl 0 any
                                // distance counts as inside.
                                if((length>NimApplication.dwjl&&NimApplication.dwjl>0)){
                                    Toast.makeText(mContext, mContext.getResources().getString(R.string.ccdwjl), Toast.LENGTH_SHORT).show();
                                    AppMainActivity.isOutOfInstance = true;
                                }else {
                                    Toast.makeText(mContext, mContext.getResources().getString(R.string.yhddwfw), Toast.LENGTH_SHORT).show();
                                    AppMainActivity.isOutOfInstance=false;
                                }
                            }else {
                                Toast.makeText(mContext, mContext.getResources().getString(R.string.whqdcswzxx), Toast.LENGTH_SHORT).show();
                                // Stops updates and clears both fields so the next getLngAndLat
                                // builds a new listener and manager.
                                locationManager.removeUpdates(this);
                                locationListener=null;
                                locationManager=null;
                                return;
                            }
                        } else {
                            Toast.makeText(mContext, mContext.getResources().getString(R.string.gpsyc), Toast.LENGTH_SHORT).show();
                            locationManager.removeUpdates(this);
                            locationListener=null;
                            locationManager=null;
                            return;
                        }
                    }

                    @Override
                    public void onProviderDisabled(String provider) {

                    }

                    @Override
                    public void onProviderEnabled(String provider) {

                    }

                    @Override
                    public void onStatusChanged(String provider, int status,
                                                Bundle extras) {
                        //位置状态发生改变
                    }
                };
            }
            return locationListener;
    }


    /**
     * Does nothing once the failure paths in the listener have set locationManager to null, as
     * they have already removed the updates.
     */
    public void removeListener(){
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
    }

    public LocationManager getLocationManager() {
        return locationManager;
    }

    public void  setLocationManager(LocationManager locationManager){
        this.locationManager=locationManager;
    }


    public void setLocationListener(LocationListener locationListener) {
        this.locationListener = locationListener;
    }
}
