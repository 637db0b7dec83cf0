/*
 * Stand-in for Baidu's BDAbstractLocationListener (BaiduMapSDK_Location, not served; a device/outside service):
 * receives location fixes; the hot-spot and diagnostic messages are optional to handle.
 */
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);

    public void onConnectHotSpotMessage(String connectWifiMac, int hotSpotState) {
    }

    public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
    }
}
