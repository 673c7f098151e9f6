/*
 * Runs login through the SDK and relays the results to a single game listener. Its static fields
 * are shared across the channel code: LoginCallbackAdapter writes the username, token and login
 * flag, ChargerImpl and ExtendImpl send the username and token, ActivityStubImpl checks the flag,
 * and ReLoginHandler uses the listener.
 */
package com.belsanex.cn.ganga.lehihisy.stub;

import android.app.Activity;

import com.belsanex.cn.ganga.base.IUserManager;
import com.belsanex.cn.ganga.helper.SFOnlineLoginListener;
import com.belsanex.cn.ganga.helper.SFOnlineUser;
import com.zqhy.sdk.platform.LehihiGameSDKApi;

@SuppressWarnings({"UnnecessaryLocalVariable"})
public final class UserManagerImpl implements IUserManager, SFOnlineLoginListener {
	public static String userName = "";
	public static String token ="";
	public static boolean loggedIn = false;
	// Static, so setUserListener replaces the one listener for every instance; with none set, all
	// results are dropped.
	public static SFOnlineLoginListener callback;

	@Override
	@SuppressWarnings("unchecked")
	public final void login(Activity target,Object arg) {
		LehihiGameSDKApi.getInstance().login(target, new LoginCallbackAdapter(this, target, arg));
	}

	@Override
	@SuppressWarnings("unchecked")
	public final void logout(Activity activity,Object customParams) {
		// Only clears the flag and tells the listener; userName and token keep their last values.
		loggedIn = false;
		this.onLogout(customParams);
	}

	/**
	 * Sets or replaces the game's login listener.
	 */
	@Override
	public final void setUserListener(Activity activity,SFOnlineLoginListener target) {
		callback = target;
	}
	
	@Override
	public final void onLogout(Object customParams) {
		if(callback != null) {
			callback.onLogout(customParams);
		}
	}
	@Override
	public final void onLoginFailed(String failReason, Object customParams) {
		if(null!=callback) {
			callback.onLoginFailed(failReason,customParams);
		}
	}
	@Override
	public final void onLoginSuccess(SFOnlineUser user,Object customParams) {
		if(callback != null) {
			callback.onLoginSuccess(user,customParams);
		}
	}

	
}
