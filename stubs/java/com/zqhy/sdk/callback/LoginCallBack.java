// Stand-in for the channel SDK's callback (the real channel SDK can't be had here).
package com.zqhy.sdk.callback;

public interface LoginCallBack {
	void onLoginSuccess(String result, String username, String token);

	void onLoginFailure(String message);

	void onLoginCancel();
}
