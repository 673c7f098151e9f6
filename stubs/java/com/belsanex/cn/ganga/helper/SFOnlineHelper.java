// Stand-in for the SDK aggregator's helper (the real aggregator can't be had here): the host of
// the channel adapter plug-in. It creates the adapter's AdapterFactory and InitListenerFactory and
// forwards the game's calls to them.
package com.belsanex.cn.ganga.helper;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.belsanex.cn.ganga.base.IAdapterFactory;
import com.belsanex.cn.ganga.base.IInitListener;
import com.belsanex.cn.ganga.base.PayInfo;
import com.belsanex.cn.ganga.lehihisy.stub.AdapterFactory;
import com.belsanex.cn.ganga.lehihisy.stub.InitListenerFactory;

public final class SFOnlineHelper {
	private static final String TAG = "SFOnlineHelper";
	private static final IAdapterFactory adapter = new AdapterFactory();
	private static final IInitListener initListener = new InitListenerFactory();

	private SFOnlineHelper() {
	}

	public static void onCreate(Activity activity, SFOnlineInitListener listener) {
		initListener.setInitListener(activity, listener);
		stubCall(() -> adapter.activityStub().onCreate(activity));
	}

	public static void onPause(Activity activity) {
		stubCall(() -> adapter.activityStub().onPause(activity));
	}

	public static void onRestart(Activity activity) {
		stubCall(() -> adapter.activityStub().onRestart(activity));
	}

	public static void onResume(Activity activity) {
		stubCall(() -> adapter.activityStub().onResume(activity));
	}

	public static void onStop(Activity activity) {
		stubCall(() -> adapter.activityStub().onStop(activity));
	}

	public static void onDestroy(Activity activity) {
		stubCall(() -> adapter.activityStub().onDestroy(activity));
	}

	public static void exit(Activity activity, SFOnlineExitListener listener) {
		adapter.exiter().exit(activity, listener);
	}

	public static void setLoginListener(Activity activity, SFOnlineLoginListener listener) {
		adapter.userManager().setUserListener(activity, listener);
	}

	public static void login(Activity activity, Object customParams) {
		adapter.userManager().login(activity, customParams);
	}

	public static void pay(Context context, int unitPrice, String itemName, int count, String callBackInfo,
			String callBackUrl, SFOnlinePayResultListener listener) {
		PayInfo payInfo = new PayInfo();
		payInfo.unitPrice = unitPrice;
		payInfo.itemName = itemName;
		payInfo.defaultCount = count;
		payInfo.callBackInfo = callBackInfo;
		payInfo.callBackUrl = callBackUrl;
		payInfo.payCallback = listener;
		adapter.charger().pay(context, payInfo);
	}

	public static void setRoleData(Context context, String roleId, String roleName, String roleLevel, String zoneId,
			String zoneName) {
		adapter.extend().setRoleData(context, roleId, roleName, roleLevel, zoneId, zoneName);
	}

	public static void setData(Context context, String key, Object value) {
		adapter.extend().setData(context, key, value);
	}

	/** The activity stub can't be created while the channel config is hidden: log that and go on. */
	private static void stubCall(Runnable call) {
		try {
			call.run();
		} catch (Throwable e) {
			Log.e(TAG, "the channel adapter's activity stub is not available: " + e);
		}
	}
}
