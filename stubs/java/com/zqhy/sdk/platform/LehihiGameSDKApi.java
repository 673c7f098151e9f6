// Stand-in for the channel SDK (the real channel SDK, its sign-in and its billing can't be had
// here). Sign-in always gives the account named by the setting lehihi.user, with a fresh token;
// billing answers unpaid unless a test's own call set it to pay.
package com.zqhy.sdk.platform;

import android.app.Activity;

import com.zqhy.sdk.callback.GameDataReFreshCallBack;
import com.zqhy.sdk.callback.InitCallBack;
import com.zqhy.sdk.callback.LoginCallBack;
import com.zqhy.sdk.callback.PayCallBack;
import com.zqhy.sdk.callback.ReLoginCallBack;
import com.zqhy.sdk.model.GameDataParams;
import com.zqhy.sdk.model.PayParams;

import java.util.UUID;

public final class LehihiGameSDKApi {
	public enum LoginOutcome { SUCCESS, FAILURE, CANCEL }

	private static final LehihiGameSDKApi instance = new LehihiGameSDKApi();

	private ReLoginCallBack reLoginCallBack;
	private LoginOutcome nextLogin = LoginOutcome.SUCCESS;
	private boolean paying;
	/** What the last pay and reFreshGameData calls were given. */
	public PayParams lastPay;
	public GameDataParams lastGameData;

	private LehihiGameSDKApi() {
	}

	public static LehihiGameSDKApi getInstance() {
		return instance;
	}

	public void init(Activity activity, int gameId, String gameKey, InitCallBack callBack) {
		callBack.onInitSuccess();
	}

	public void registerReLoginCallBack(ReLoginCallBack callBack) {
		reLoginCallBack = callBack;
	}

	public void login(Activity activity, LoginCallBack callBack) {
		LoginOutcome outcome = nextLogin;
		nextLogin = LoginOutcome.SUCCESS;
		if (outcome == LoginOutcome.FAILURE) {
			callBack.onLoginFailure("sign-in failed");
		} else if (outcome == LoginOutcome.CANCEL) {
			callBack.onLoginCancel();
		} else {
			String username = System.getProperty("lehihi.user", "player1");
			callBack.onLoginSuccess("success", username, UUID.randomUUID().toString());
		}
	}

	public void pay(Activity activity, PayParams params, PayCallBack callBack) {
		lastPay = params;
		if (paying) {
			callBack.onPaySuccess("paid");
		} else {
			callBack.onPayFailure("unpaid");
		}
	}

	public void reFreshGameData(Activity activity, GameDataParams params, GameDataReFreshCallBack callBack) {
		lastGameData = params;
		if (isEmpty(params.getUsername()) || isEmpty(params.getToken())) {
			callBack.reFreshFailure("no signed-in user");
		} else {
			callBack.reFreshOk();
		}
	}

	/** For tests: how the next sign-in ends. */
	public void setNextLogin(LoginOutcome outcome) {
		nextLogin = outcome;
	}

	/** For tests: whether billing pays. */
	public void setPaying(boolean paying) {
		this.paying = paying;
	}

	private static boolean isEmpty(String s) {
		return s == null || s.isEmpty();
	}
}
