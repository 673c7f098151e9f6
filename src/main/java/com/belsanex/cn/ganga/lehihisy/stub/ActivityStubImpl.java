/*
 * Forwards host activity lifecycle events to the Lehihi SDK. onCreate initializes the SDK with ids
 * from AppConfig and registers the relogin handler. Resume, stop and destroy show, hide or destroy
 * the floating window. The window is shown on resume only after a successful login has set
 * UserManagerImpl.loggedIn.
 */
package com.belsanex.cn.ganga.lehihisy.stub;

import android.app.Activity;
import android.content.Intent;

import com.belsanex.cn.ganga.base.IActivityStub;
import com.belsanex.cn.ganga.base.IUtils;
import com.belsanex.cn.ganga.lehihisy.config.AppConfig;
import com.zqhy.sdk.platform.LehihiGameSDKApi;
import com.zqhy.sdk.ui.FloatWindowManager;

@SuppressWarnings({"UnnecessaryLocalVariable"})
public final class ActivityStubImpl implements IActivityStub {

	private static final byte[] sdkClassName = new byte[]{};
	
	// Parsed from AppConfig.channel when the object is built; the channel must be a decimal int
	// string, or Integer.valueOf throws NumberFormatException and construction fails.
	private int       gameId      = Integer.valueOf(AppConfig.getInstance().channel);
	private String    gameKey     = AppConfig.getInstance().appId;
	
	/**
	 * Make sure the supporting SDK exists.
	 */
	final static boolean isSdkPresent(Activity activity) {
		try {
			// loadClass throws when the class cannot be found, so the false result comes from the
			// catch; SdkInitCallback reports init results only when this returns true.
			Class<?> forName = activity.getClassLoader().loadClass(IUtils.bytesToString(sdkClassName));
			if (forName != null) {
				return true;
			}
        } catch (Exception e) {
        	android.util.Log.e("lehihisy", IUtils.bytesToString(sdkClassName) + " not found");
        }
		return false;
	}
	
	/**
	 * @see Activity#onActivityResult(int, int, Intent)
	 */
	@Override
	public final void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
	}

	/**
	 * @see Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public final void onCreate(Activity activity) {
		// init reports its outcome to SdkInitCallback, which passes it on to the listener kept in
		// InitListenerFactory.
		LehihiGameSDKApi.getInstance().init(activity,gameId, gameKey, new SdkInitCallback(this,activity));
		LehihiGameSDKApi.getInstance().registerReLoginCallBack(new ReLoginHandler());
	}

	/**
	 * @see Activity#onDestroy()
	 */
	@Override
	public final void onDestroy(Activity activity) {
		 FloatWindowManager fw = FloatWindowManager.getInstance(activity);
		 fw.destroyFloat();
	}

	/**
	 * @see Activity#onNewIntent(Intent)
	 */
	@Override
	public final void onNewIntent(Intent intent) {
	}

	/**
	 * @see Activity#onPause()
	 */
	@Override
	public final void onPause(Activity activity) {
	}

	/**
	 * @see Activity#onRestart()
	 */
	@Override
	public final void onRestart(Activity activity) {
	}

	/**
	 * @see Activity#onResume()
	 */
	@Override
	public final void onResume(Activity activity) {
		if(UserManagerImpl.loggedIn) {
			FloatWindowManager floatWindowManager = FloatWindowManager.getInstance(activity);
			floatWindowManager.showFloat();
		}
	}

	/**
	 * @see Activity#onStop()
	 */
	@Override
	public final void onStop(Activity activity) {
		FloatWindowManager floatWindowManager = FloatWindowManager.getInstance(activity);
		floatWindowManager.hideFloat();
	}

	@Override
	public final void applicationInit(Activity activity) {
	}

	@Override
	public final void applicationDestroy(Activity activity) {
	}


}
