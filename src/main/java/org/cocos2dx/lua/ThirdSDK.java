/*
 * Static entry points for the Lua side, covering login, payment, account binding, back-key
 * handling and device data. The shared activity and the Lua function ids are held in static
 * fields. setContext must run first (SDKActivity.onCreate does this), because nearly every method
 * dereferences context. SDK calls are posted to the UI thread, and results come back through
 * runOnGLThread so that Lua runs on the engine thread. Each Lua id is retained when stored and
 * released when replaced or consumed, with -1 meaning none.
 */
package org.cocos2dx.lua;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.vellavik.bindgamesdk.data.KZBindGameInstance;
import com.belsanex.cn.ganga.helper.SFOnlineHelper;
import com.belsanex.cn.ganga.helper.SFOnlineInitListener;
import com.belsanex.cn.ganga.helper.SFOnlinePayResultListener;

import java.net.InetAddress;
import java.net.UnknownHostException;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

public class ThirdSDK {
    /**
     * Set by setContext. Used to post to the UI thread and the GL thread, and passed to the SDK as
     * its activity.
     */
    static private SDKActivity context = null;
    static private int payLuaFunctionId = -1;
    static private int keyboardBackLuaFunctionId = -1;
    static private int bindLuaFunctionId = -1;
    /**
     * Holds the three ids retained by the last login, in login, fail, logout order. It is empty
     * before the first login, so the release loop does nothing then.
     */
    static private int[] loginLuaFunctionIds = {};
    /**
     * The SDK channel id from the last successful login, empty until then. getPayString appends it
     * as the sdk value.
     */
    static public String mChannelId = "";

    static public void  binding(final int _bindLuaFunctionId,final String sourceId,final String roleId,final String areaId){
        // Releasing the previous id first keeps at most one retained bind callback if binding is
        // called again before a status arrives.
        if (bindLuaFunctionId != -1) {
            Cocos2dxLuaJavaBridge.releaseLuaFunction(bindLuaFunctionId);
        }
        bindLuaFunctionId = _bindLuaFunctionId;
        Cocos2dxLuaJavaBridge.retainLuaFunction(bindLuaFunctionId);
        context.runOnUiThread(new Runnable() {
            @Override
            public void run () {
                KZBindGameInstance
                        .initKZMobGameInstance(context);
                // The activity implements the dialog's status interface, so results return through
                // SDKActivity.OnReceiveStatus into bindingCallback.
                KZBindGameInstance.setKZBindGameInterface(context);
                // 账号绑定
                KZBindGameInstance.initGameParams("YOUR_GAME_ID", areaId, sourceId,
                        roleId);
                KZBindGameInstance.startDialog(context);
            }
        });
    }

    static public void  bindingCallback(final int statusId){
        context.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                String statusString = String.valueOf(statusId);
                // Reads the field when the Runnable runs, then releases it and clears it, so the
                // first status uses up the callback.
                Cocos2dxLuaJavaBridge.callLuaFunctionWithString(bindLuaFunctionId, statusString);
                Cocos2dxLuaJavaBridge.releaseLuaFunction(bindLuaFunctionId);
                bindLuaFunctionId = -1;

            }
        });
    }

	static public String deviceInfo(){
		return DeviceInfo.deviceInfo(context);
	}

	static public String getChannelId(){
		return "000000000000000001";
	}

	/**
	 * Resolves through the system resolver. An unknown host returns the empty string instead of
	 * throwing.
	 */
	static public String getIpByHostname(String domain){
		String ip ="";
		try {
			InetAddress add = InetAddress.getByName(domain);
			ip = add.getHostAddress();
		} catch (UnknownHostException e) {
			e.printStackTrace();
		}
		return ip;
	}

    static public String getPackageId(){
        String packageId = context.getPackageName();
        Log.d("cocos","context.getPackageName() = " + packageId);
        return packageId;
    }

	static public String getPayString(){
		// For example, with package "com.example.game" and no login yet, this gives the fixed
		// getChannelId value as channel and an empty sdk value.
		return String.format("pkgid=%s&channel=%s&sdk=%s",context.getApplicationContext().getPackageName(),getChannelId(), ThirdSDK.mChannelId);
	}

	static public String getSDKType(){
		return "1SDK";
	}

	static public void hideTouchView(){
		//NOP
		context.runOnUiThread(new Runnable() {
            @Override
            public void run () {
                //NOP
            }
        });
	}

    static public void keyBackPressed(){
        Log.d("cocos", "current keyPressed callback " + keyboardBackLuaFunctionId);
        // The callback is one-shot: Lua must call setKeyBackCallback again to hear the next press.
        if(keyboardBackLuaFunctionId != -1) {
            context.runOnGLThread(new Runnable() {
				@Override
				public void run() {
					// Reads the static field when the Runnable runs, not when it was posted, so a
					// second press posted before the first ran finds it already released.
					if (keyboardBackLuaFunctionId == -1) {
						return;
					}
					Cocos2dxLuaJavaBridge.callLuaFunctionWithString(keyboardBackLuaFunctionId, "");
					Cocos2dxLuaJavaBridge.releaseLuaFunction(keyboardBackLuaFunctionId);
                    keyboardBackLuaFunctionId = -1;
				}

			});
        }
    }

	static public void login(final String loginWay, final int loginLuaFunctionID,final int loginFailLuaFunctionID,final int logoutLuaFunctionID){
        // All three ids are retained here until the next login replaces their listener.
        for (int id : loginLuaFunctionIds) {
            Cocos2dxLuaJavaBridge.releaseLuaFunction(id);
        }
        // Stores the new ids before retaining them, so the next login releases exactly these
        // three.
        loginLuaFunctionIds = new int[] {loginLuaFunctionID, loginFailLuaFunctionID, logoutLuaFunctionID};
        Cocos2dxLuaJavaBridge.retainLuaFunction(loginLuaFunctionID);
        Cocos2dxLuaJavaBridge.retainLuaFunction(loginFailLuaFunctionID);
        Cocos2dxLuaJavaBridge.retainLuaFunction(logoutLuaFunctionID);
		context.runOnUiThread(new Runnable() {
			@Override
			public void run () {
				Log.d("cocos", "runOnUiThread " + loginWay + " ");
				Log.d("cocos", "FunctionIDs " + loginLuaFunctionID + " " + loginFailLuaFunctionID + " " + logoutLuaFunctionID + " ");
                // A new listener replaces the old one. It carries the same ids and checks each
                // against -1 before calling.
                SFOnlineHelper.setLoginListener(context, new ThirdCallBack(context,loginLuaFunctionID,loginFailLuaFunctionID,logoutLuaFunctionID));
                SFOnlineHelper.login(context,"Login");
			}
		});
	}

	static public void openUrl(String  url){
		// Hands the URL to whatever app handles ACTION_VIEW. If no app can view it, startActivity
		// throws ActivityNotFoundException.
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		context.startActivity(intent);
	}

	static public void purchase(final String productid,final String name,final String productDesc,final String count,final String price,final String uid,final String cburl,final String userdata){

		context.runOnUiThread(new Runnable() {
			@Override
			public void run () {
				Log.d("cocos", "productid=" + productid + "\n" +
								"name=" + name + "\n" +
								"productDesc=" + productDesc + "\n" +
								"count=" + count + "\n" +
								"price=" + price + "\n" +
								"uid=" + uid + "\n" +
								"cburl=" + cburl + "\n" +
								"userdata=" + userdata + "\n"
				);
                // price must be a plain integer string; anything else makes Integer.parseInt throw
                // on the UI thread before pay is called. The count argument is not used here, and
                // the quantity passed is 1.
                SFOnlineHelper.pay(context, Integer.parseInt(price), name, 1, userdata, "http://pay.gamepay.example/order/v1/yisdk/callback", new SFOnlinePayResultListener() {
                    @Override
                    public void onFailed(String s) {

                        Log.d("cocos", "paramString===" + s);
                        Log.d("cocos", "payLuaFunctionId===" + payLuaFunctionId);
                        context.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                // The result has the form "status:NULL:userdata", with 0 for
                                // failure and 1 for success, e.g. "0:NULL:order7". The pay id is
                                // read at callback time and is not released, unlike the bind and
                                // back ids.
                                String payResult = String.format("0:NULL:%s", userdata);
                                Cocos2dxLuaJavaBridge.callLuaFunctionWithString(payLuaFunctionId, payResult);
                            }
                        });
                    }

                    @Override
                    public void onOderNo(String orderId) {
                        Log.d("cocos","get pay orderID" + orderId);
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.d("cocos", "paramString===" + s);
                        Log.d("cocos", "payLuaFunctionId===" + payLuaFunctionId);
                        context.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                String payResult = String.format("1:NULL:%s", userdata);
                                Cocos2dxLuaJavaBridge.callLuaFunctionWithString(payLuaFunctionId, payResult);
                            }
                        });
                    }
                });
			}
		});
	}

	static public void  setCallback(final int _payLuaFunctionId){
        // Replacing the callback releases the previous one, so only the current pay callback stays
        // retained.
        if (payLuaFunctionId != -1) {
            Cocos2dxLuaJavaBridge.releaseLuaFunction(payLuaFunctionId);
        }
        payLuaFunctionId = _payLuaFunctionId;
        Cocos2dxLuaJavaBridge.retainLuaFunction(payLuaFunctionId);
	}

    static public void setCallbackNull() {
        Cocos2dxLuaJavaBridge.releaseLuaFunction(payLuaFunctionId);
        payLuaFunctionId = -1;
    }

    static public void setContext(SDKActivity _context) {
        context = _context;
        // Starts the SFOnline helper with this activity; SDKActivity then forwards the later
        // lifecycle events to it.
        SFOnlineHelper.onCreate(context, new SFOnlineInitListener() {
            @Override
            public void onResponse(String s, String s1) {
                if (s.equalsIgnoreCase("success")||!s.equalsIgnoreCase("fail")){

                }
            }
        });
    }

    static public boolean enterGameHomeAfterSetUserInfo = false;
    static public void setData(String key, String value) {
        SFOnlineHelper.setData(context, key, value);
    }

    /**
     * Follows the same release-then-retain pattern as setCallback. keyBackPressed consumes this
     * callback and clears it.
     */
    static public void setKeyBackCallback(int _keyboardBackLuaFunctionId) {
        if (keyboardBackLuaFunctionId != -1) {
            Cocos2dxLuaJavaBridge.releaseLuaFunction(keyboardBackLuaFunctionId);
        }
        keyboardBackLuaFunctionId = _keyboardBackLuaFunctionId;
        Cocos2dxLuaJavaBridge.retainLuaFunction(keyboardBackLuaFunctionId);
    }

    static public void setPushTag(String uid, String userName){
        //nop
    }

	static public void setUserInfo(String userId, String userName, String level, String vip, String balance,
			String serverName, String roleName, String createTime, String lastLoginTime, String partyName) {
        // Raises the flag before the role data is forwarded. Only userName, level, vip, balance
        // and serverName reach the SDK; the other five arguments are not passed on.
        enterGameHomeAfterSetUserInfo = true;
        SFOnlineHelper.setRoleData(context, userName, level, vip, balance, serverName);
	}
}
