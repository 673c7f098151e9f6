/*
 * Reports an SDK relogin request to the game as a logout through UserManagerImpl's static
 * listener; loggedIn is left unchanged.
 */
package com.belsanex.cn.ganga.lehihisy.stub;

import android.util.Log;

import com.zqhy.sdk.callback.ReLoginCallBack;

final class ReLoginHandler implements ReLoginCallBack {
	/**
	 * 收到重登录通知时，以登出的形式通知游戏
	 */
	@Override
	public final void onReLogin() {
		Log.e("lehihisy", "");
		if (UserManagerImpl.callback!=null) {
			UserManagerImpl.callback.onLogout("Logout");
		}
	}

	
}
