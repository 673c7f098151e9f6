/*
 * Builds one pipe-separated device description for the Lua side. Each probe is wrapped so that a
 * missing service, an absent value or a thrown exception gives the literal text "null" instead of
 * failing. deviceInfo calls the private probes in a fixed field order, ThirdSDK.deviceInfo
 * supplies the Activity, and the channel field comes from ThirdSDK.getChannelId.
 */
package org.cocos2dx.lua;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;

public class DeviceInfo {
    /**
     * There are ten fields, in this order: maker and model, device id, Wi-Fi MAC, resolution,
     * platform name, OS release, three fixed "null" slots, then channel. Readers split on '|' by
     * position, so the order must not change.
     */
    public static String deviceInfo(Activity context){
        return String.format("%s|%s|%s|%s|%s|%s|%s|%s|%s|%s",getDeviceString(),
                getIMEI(context),getMacAddress(context),getResolution(context),"Android",getOSVersion(),"null","null","null",getChannel());
    }

    private static String getChannel() {
        String channelId = ThirdSDK.getChannelId();
        Log.d("cocos", "ThirdSDK.getChannelId = " + channelId);
        return channelId;
    }

    private static String getDeviceString(){
        return Build.MANUFACTURER +" "+ Build.MODEL;
    }

    private static String getIMEI(Activity context){
        String imei = "null";
        try	{
            TelephonyManager phoneMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (phoneMgr!=null	&& phoneMgr.getDeviceId()!=null) {
                imei = phoneMgr.getDeviceId();
            }else {
                imei="null";
            }
        }
        catch(Exception e) {
            imei="null";
        }
        return imei;
    }
    private static String getMacAddress(Activity context){
        String mac = "null";
        try	{
            // A null WifiManager makes the next call throw, and the catch turns that into "null".
            WifiManager mWifiMgr = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo mWifiInfo = mWifiMgr.getConnectionInfo();
            if (mWifiInfo!=null && mWifiInfo.getMacAddress()!=null) {
                mac = mWifiInfo.getMacAddress();

            }else {
                mac="null";
            }
        }
        catch(Exception e) {
            mac="null";
        }
        return mac;
    }
    private static String getOSVersion(){
        return Build.VERSION.RELEASE;
    }

    private static String getResolution(Activity context){
        String resolution = "null";
        try	{
            // Reads the default display size; for example, 1080 wide and 1920 high gives
            // "1080x1920px".
            resolution = String.valueOf(context.getWindow().getWindowManager().getDefaultDisplay().getWidth())+ "x"+
                    String.valueOf(context.getWindow().getWindowManager().getDefaultDisplay().getHeight()) +"px";
        }
        catch(Exception e) {

            resolution="null";
        }
        return resolution;
    }
}
