/*
 * Tracks the device through Baidu location updates and decides whether it has left an allowed
 * radius around a reference point. getInstance stores the activity that later toasts and
 * preference writes use, startLocation registers the static listener on the application's location
 * service and starts it, and stopLocation undoes both, so getInstance must run before
 * startLocation. Each GPS or network fix is converted, stored in NimApplication.GpsLat and GpsLon,
 * and measured against NimApplication.lat and lon with getDistance. The distance is saved in the
 * app config and sets AppMainActivity.isOutOfInstance, with a toast when the fix crosses the
 * NimApplication.dwjl radius. errNum is shared by all failure branches, and each of them shows its
 * toast only when the count reaches exactly 1.
 */
package com.sydanex.jtyh.util.baidu_loc;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.amap.api.maps2d.CoordinateConverter;
import com.amap.api.maps2d.model.LatLng;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.ConfigBean;
import com.sydanex.jtyh.ui.AppMainActivity;
import com.sydanex.jtyh.util.GPSUtil;
import com.sydanex.jtyh.util.PreferenceUtil;

import java.math.BigDecimal;

public class BaiduLocUtils {
	static BaiduLocUtils instance;
	/**
	 * Assigned only in startLocation, so stopLocation and the listener depend on startLocation
	 * having run first.
	 */
	private static LocationService  locationService;
	static Activity activity;
	static int errNum=0;
	/**
	 * Radius in kilometres; getDistance multiplies the result by 1000 to return metres.
	 */
	private static  final   double    EARTH_RADIUS = 6378.137;

	
	/**
	 * Replaces the shared activity on every call, even when the instance already exists, so the
	 * listener always uses the most recently passed activity.
	 */
	public static BaiduLocUtils getInstance(Activity activity1) {
		activity=activity1;
		if (instance == null) {
			instance = new BaiduLocUtils();
		}
		return instance;
	}
	public void startLocation(){
		locationService = ((NimApplication) activity.getApplication()).locationService;
		//注册监听
		locationService.registerListener(mListener);
		locationService.start();
	}

	public void stopLocation(){
		locationService.unregisterListener(mListener);
		locationService.stop();
	}
	/**
	 * Static and shared by every caller, so it reads whichever activity and locationService are
	 * current when each callback arrives.
	 */
	private static BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
		@Override
		public void onReceiveLocation(BDLocation location) {
			// Null fixes and server errors return at once without touching errNum or showing a
			// toast.
			if (location==null||location.getLocType()==BDLocation.TypeServerError){
				return;
			}else {
				// Indoor mode is started when a floor is reported while it is off, and stopped on
				// any fix received while it is on.
				if (location!=null&&location.getFloor()!=null&&!location.isIndoorLocMode()){
					locationService.startIndoorMode();
				}else if(location.isIndoorLocMode()){
					locationService.stopIndoorMode();
				}
				// Other fix types fall through to the dwsb failure toast.
				if (location.getLocType()==BDLocation.TypeGpsLocation||location.getLocType()==BDLocation.TypeNetWorkLocation){
					double lat=location.getLatitude();
					double lot=location.getLongitude();
					Log.e("locationService",  "lat:"+lat+"  lon:"+lot+" LocType:"+location.getLocType());
					double[] gps84 = GPSUtil.bd09_To_gps84(lat, lot);
					// The converted array is read as latitude at index 0 and longitude at index 1,
					// so a shorter result counts as a failure.
					if (gps84.length<2){
						errNum++;
						if (errNum==1){
							Toast.makeText(activity, activity.getResources().getString(R.string.gpsyc), Toast.LENGTH_SHORT).show();
						}
						return;
					}
					NimApplication.GpsLat=gps84[0];
					NimApplication.GpsLon=gps84[1];
					double lat1=NimApplication.GpsLat;
					double lon1=NimApplication.GpsLon;

					// A zero in either coordinate counts as no usable position.
					if (lat1!=0&&lon1!=0){
						// The reference point is stored as strings, so both must be non-empty and
						// parseable by Double.valueOf.
						if (!TextUtils.isEmpty(NimApplication.lat)&&!TextUtils.isEmpty(NimApplication.lon)){
							// getDistance 参数顺序为 经度, 纬度, 经度, 纬度
							double distance = getDistance(lon1, lat1, Double.valueOf(NimApplication.lon), Double.valueOf(NimApplication.lat));
							// The previous distance is read before being overwritten, so the
							// checks below compare the last fix with this one: with dwjl 500,
							// previous 300 and new 620, the ccdwjl toast shows; a following 650
							// finds 620 not below 500 and shows nothing.
							ConfigBean appConfig = PreferenceUtil.getAppConfig(activity);
							double locationInstance = appConfig.getLocationInstance();
							appConfig.setLocationInstance(distance);
							PreferenceUtil.saveAppConfig(activity,appConfig,NimApplication.gson);
							// A dwjl of zero or less always takes the else branch, so
							// isOutOfInstance becomes false and no toast shows.
							if (distance>NimApplication.dwjl&&NimApplication.dwjl>0){//当前位置超过定位距离
								// A previous distance exactly equal to dwjl matches neither strict
								// comparison, so crossing from that value shows no toast.
								if (locationInstance<NimApplication.dwjl){//之前位置处于定位范围内
									Toast.makeText(activity, activity.getResources().getString(R.string.ccdwjl), Toast.LENGTH_SHORT).show();
								}
								AppMainActivity.isOutOfInstance=true;
							}else{//当前位置处于定位范围内
								if (locationInstance>NimApplication.dwjl&&NimApplication.dwjl>0){//之前位置处于定位范围外面
									Toast.makeText(activity, activity.getResources().getString(R.string.yhddwfw), Toast.LENGTH_SHORT).show();
								}
								AppMainActivity.isOutOfInstance=false;
							}
						}else {
							errNum++;
							if (errNum==1){
								Toast.makeText(activity, activity.getResources().getString(R.string.whqdcswzxx), Toast.LENGTH_SHORT).show();
							}
						}
					}else{
						errNum++;
						if (errNum==1){
							Toast.makeText(activity, activity.getResources().getString(R.string.dwyc), Toast.LENGTH_SHORT).show();
						}
					}
				}else {
					errNum++;
					if (errNum==1){
						Toast.makeText(activity, activity.getResources().getString(R.string.dwsb), Toast.LENGTH_SHORT).show();
					}
				}
			}

		}

		@Override
		public void onConnectHotSpotMessage(String s, int i) {
			super.onConnectHotSpotMessage(s, i);
		}

		@Override
		public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
			super.onLocDiagnosticMessage(locType, diagnosticType, diagnosticMessage);
			StringBuffer sb = new StringBuffer(256);
			sb.append("诊断结果: ");
			// Builds a diagnostic text for each listed pair of locType and diagnosticType; any
			// other pair leaves only the prefix.
			if (locType == BDLocation.TypeNetWorkLocation){
				if (diagnosticType == 1) {
					sb.append("网络定位成功，没有开启GPS，建议打开GPS会更好");
					sb.append("\n" + diagnosticMessage);
				} else if (diagnosticType == 2) {
					sb.append("网络定位成功，没有开启Wi-Fi，建议打开Wi-Fi会更好");
					sb.append("\n" + diagnosticMessage);
				}
			}else if (locType == BDLocation.TypeOffLineLocationFail ){
				if (diagnosticType == 3) {
					sb.append("定位失败，请您检查您的网络状态");
					sb.append("\n" + diagnosticMessage);
				}
			}else if (locType ==  BDLocation.TypeCriteriaException){
				if (diagnosticType == 4) {
					sb.append("定位失败，无法获取任何有效定位依据");
					sb.append("\n" + diagnosticMessage);
				} else if (diagnosticType == 5) {
					sb.append("定位失败，无法获取有效定位依据，请检查运营商网络或者Wi-Fi网络是否正常开启，尝试重新请求定位");
					sb.append(diagnosticMessage);
				} else if (diagnosticType == 6) {
					sb.append("定位失败，无法获取有效定位依据，请尝试插入一张sim卡或打开Wi-Fi重试");
					sb.append("\n" + diagnosticMessage);
				} else if (diagnosticType == 7) {
					sb.append("定位失败，飞行模式下无法获取有效定位依据，请关闭飞行模式重试");
					sb.append("\n" + diagnosticMessage);
				} else if (diagnosticType == 9) {
					sb.append("定位失败，无法获取任何有效定位依据");
					sb.append("\n" + diagnosticMessage);
				}
			}else if (locType == BDLocation.TypeServerError) {
				if (diagnosticType == 8) {
					sb.append("定位失败，请确认您定位的开关打开状态，是否赋予APP定位权限");
					sb.append("\n" + diagnosticMessage);
				}
			}
		}
	};

	/**
	 * Converts the point from the GPS type with the AMap converter and reflects the result back
	 * across the source.
	 */
	public static LatLng convertBaiduToGPS(LatLng sourceLatLng) {

		CoordinateConverter converter = new CoordinateConverter();
		converter.from(CoordinateConverter.CoordType.GPS); // 设置需要转换的源坐标类型
		converter.coord(sourceLatLng); // 设置需要转换的坐标
		LatLng desLatLng = converter.convert();
		// Assumes the converter's shift is about the same near the source point: source 30.0
		// converted to 30.002 gives 2 × 30.0 − 30.002 = 29.998.
		double latitude = sourceLatLng.latitude * 2 - desLatLng.latitude;
		double longitude = sourceLatLng.longitude * 2 - desLatLng.longitude;
		BigDecimal bdf1 =new BigDecimal(latitude); BigDecimal bdf2 =new BigDecimal(longitude);
		// BigDecimal of a double holds its exact binary value, so HALF_UP rounding to 6 decimals
		// gives a stable result.
		bdf1 = bdf1.setScale(6,BigDecimal.ROUND_HALF_UP); bdf2 =    bdf2.setScale(6,BigDecimal.ROUND_HALF_UP);
		return new LatLng(bdf1.doubleValue(),bdf2.doubleValue());

	}

	/**
	 * 计算两点之间的距离
	 *
	 * @param lng1
	 * @param lat1
	 * @param lng2
	 * @param lat2
	 * @return   米
	 */

	public static double getDistance(double lng1, double lat1, double lng2, double lat2) {

		double radLat1 = rad(lat1);

		double radLat2 = rad(lat2);

		double a = radLat1 - radLat2;

		double b = rad(lng1) - rad(lng2);

		// Haversine formula; s is the central angle in radians between the two points.
		double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));


		// Rounds kilometres to 4 decimals, about 0.1 m: points 0.001° of latitude apart give
		// 0.111319 km, then 0.1113, then 111.3 m.
		s = Math.round(s * EARTH_RADIUS * 10000) / 10000.0;
		s*=1000;
		return s;

	}

	public static Activity getActivity() {
		return activity;
	}

	public static void setActivity(Activity activity1) {
		activity = activity1;
	}

	/**
	 * Converts degrees to radians.
	 */
	private static double rad(double d) {

		return d * Math.PI / 180.0;

	}
}
