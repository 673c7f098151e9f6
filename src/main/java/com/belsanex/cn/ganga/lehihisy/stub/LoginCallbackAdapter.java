/*
 * Turns the SDK's login results into calls on UserManagerImpl. Success stores the username and
 * token in its static fields, builds an SFOnlineUser and shows the floating window. Failure and
 * cancel clear loggedIn and report "fail" or "cancel" along with the caller's arg.
 */
package com.belsanex.cn.ganga.lehihisy.stub;

import android.app.Activity;
import android.util.Log;

import com.belsanex.cn.ganga.base.ISFOnlineUserHoloder;
import com.belsanex.cn.ganga.base64.Base64;
import com.belsanex.cn.ganga.helper.SFOnlineUser;
import com.zqhy.sdk.callback.LoginCallBack;
import com.zqhy.sdk.ui.FloatWindowManager;

final class LoginCallbackAdapter implements LoginCallBack {
	private final Activity activity;
	private Object arg;
	private UserManagerImpl owner;
	LoginCallbackAdapter(UserManagerImpl owner, Activity target, Object arg) {
		this.owner = owner;
		this.activity = target;
		this.arg = arg;
	}

	/**
	 * 登录成功回调
	 */
	@Override
	public final void onLoginSuccess(String result,String username,String token) {
		Log.e("lehihisy", "onLoginSuccess: #username="+username);
		UserManagerImpl.userName = username;
		UserManagerImpl.token = token;
		// The username serves as both user id and name, and the token is Base64 URL-safe encoded
		// from its default-charset bytes; the static fields are set first so the game's listener
		// can already read them.
		SFOnlineUser user = ISFOnlineUserHoloder.createUser(activity, username, username, Base64.encodeBase64URLSafeString(token.getBytes()));
		this.owner.onLoginSuccess(user, arg);
		UserManagerImpl.loggedIn = true;
		FloatWindowManager.getInstance(activity).showFloat();
	}

	/**
	 * 登录失败回调
	 */
	@Override
	public final void onLoginFailure(String errorMsg) {
		Log.e("lehihisy", "onLoginFailure: "+errorMsg);
		UserManagerImpl.loggedIn = false;
		this.owner.onLoginFailed("fail", arg);
	}

	/**
	 * 取消登录回调
	 */
	@Override
	public final void onLoginCancel() {
		Log.e("lehihisy", "onLoginCancel");
		UserManagerImpl.loggedIn = false;
		this.owner.onLoginFailed("cancel", arg);
	}
}
