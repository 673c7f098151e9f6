/*
 * Drives the game activity's ThirdSDK entry points under Robolectric and checks two outputs: the
 * Lua calls, read back from the Cocos2dxLuaJavaBridge log tag as "id <- value", and what reached
 * the channel SDK singleton through its lastGameData and lastPay fields. Each test builds a new
 * SDKActivity, but the channel singleton outlives the tests, so its paying flag and next login
 * outcome are put back after each one. Payment and role checks begin with login, and loginWithRole
 * adds setUserInfo on top. Callbacks registered with setCallback are released with
 * setCallbackNull.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.view.KeyEvent;

import com.belsanex.cn.ganga.base.ISFOnlineUserHoloder;
import com.belsanex.cn.ganga.base.PayInfo;
import com.belsanex.cn.ganga.helper.SFOnlinePayResultListener;
import com.belsanex.cn.ganga.lehihisy.config.AppConfig;
import com.belsanex.cn.ganga.lehihisy.config.RoleInfo;
import com.belsanex.cn.ganga.lehihisy.stub.AdapterFactory;
import com.belsanex.cn.ganga.lehihisy.stub.UserManagerImpl;
import com.zqhy.sdk.model.GameDataParams;
import com.zqhy.sdk.model.PayParams;
import com.zqhy.sdk.platform.LehihiGameSDKApi;
import com.zqhy.sdk.ui.FloatWindowManager;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SDKActivityTest {
	/**
	 * Lua callback ids; distinct values let each "id <- value" entry be traced to the call that
	 * registered it.
	 */
	private static final int LOGIN = 1, LOGIN_FAIL = 2, LOGOUT = 3, PAY = 5, BACK = 9;
	/**
	 * One instance is shared by all tests, hence the reset in resetChannel.
	 */
	private final LehihiGameSDKApi channel = LehihiGameSDKApi.getInstance();
	private SDKActivity activity;

	@Before
	public void startGame() {
		activity = Robolectric.buildActivity(SDKActivity.class).setup().get();
	}

	@After
	public void resetChannel() {
		channel.setPaying(false);
		channel.setNextLogin(LehihiGameSDKApi.LoginOutcome.SUCCESS);
	}

	/** What the Lua functions were called with, in order, as "id <- value". */
	public static List<String> lua() {
		// Idles the main looper first, so Lua calls posted there are logged before the log is
		// read. The log accumulates over a test, so callers often check only the last entry.
		shadowOf(Looper.getMainLooper()).idle();
		List<String> calls = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(Cocos2dxLuaJavaBridge.TAG)) {
			calls.add(item.msg.replace("lua function ", ""));
		}
		return calls;
	}

	private void login() {
		ThirdSDK.login("Login", LOGIN, LOGIN_FAIL, LOGOUT);
		// Flushes the login's Lua calls into the log before the caller goes on.
		lua();
	}

	/** Signs in, then sets role 10086 ("35") on server 7 ("S7"). */
	private void loginWithRole() {
		login();
		ThirdSDK.setUserInfo("u1", "10086", "35", "vip3", "7", "S7", "name", "0", "0", "party");
	}

	@Test
	public void gameActivityComesUp() {
		// Building the activity in startGame must succeed; this checks only one host query
		// afterwards.
		assertEquals("com.garralin.lhh", ThirdSDK.getPackageId());
	}

	@Test
	public void loginHandsLuaTheTokenUserProductAndChannel() {
		login();
		// The token reaches Lua as URL-safe Base64 without padding; the fields are joined by
		// "|LINK|", with one more after the channel id.
		String token = Base64.getUrlEncoder().withoutPadding().encodeToString(UserManagerImpl.token.getBytes());
		assertEquals(List.of(LOGIN + " <- " + token + "|LINK|player1|LINK|" + ISFOnlineUserHoloder.PRODUCT_CODE
				+ "|LINK|" + ISFOnlineUserHoloder.CHANNEL_ID + "|LINK|"), lua());
		assertEquals(ISFOnlineUserHoloder.CHANNEL_ID, ThirdSDK.mChannelId);
		assertTrue(FloatWindowManager.getInstance(activity).isShowing());
	}

	@Test
	public void failedOrCancelledLoginHandsLuaNothing() {
		channel.setNextLogin(LehihiGameSDKApi.LoginOutcome.FAILURE);
		login();
		channel.setNextLogin(LehihiGameSDKApi.LoginOutcome.CANCEL);
		login();
		// Failure and cancel both call the fail callback with no value.
		assertEquals(List.of(LOGIN_FAIL + " <- nothing", LOGIN_FAIL + " <- nothing"), lua());
		assertFalse(UserManagerImpl.loggedIn);
	}

	@Test
	public void logoutFromTheAggregatorHandsLuaNothing() {
		login();
		new AdapterFactory().userManager().logout(activity, null);
		List<String> calls = lua();
		// A logout that starts on the aggregator side still reaches the logout callback.
		assertEquals(LOGOUT + " <- nothing", calls.get(calls.size() - 1));
		assertFalse(UserManagerImpl.loggedIn);
	}

	@Test
	public void roleDataReachesTheAdapterAndTheChannel() {
		loginWithRole();
		RoleInfo role = AppConfig.getRoleInfo();
		assertEquals("10086", role.roleId);
		assertEquals("35", role.roleName);
		assertEquals("7", role.serverId);
		assertEquals("S7", role.serverName);
		GameDataParams sent = channel.lastGameData;
		// Numeric role and server ids are parsed into numbers for the channel.
		assertEquals(Long.valueOf(10086), sent.getRole_id());
		assertEquals(Integer.valueOf(7), sent.getServerid());
		assertEquals("35", sent.getRole_name());
		assertEquals("player1", sent.getUsername());
		assertEquals(UserManagerImpl.token, sent.getToken());

		ThirdSDK.setUserInfo("u1", "captain", "35", "vip3", "s-7", "S7", "name", "0", "0", "party");
		// Ids that don't parse as numbers go to the channel as null, while the aggregator's role
		// info keeps the raw strings.
		assertNull(channel.lastGameData.getRole_id());
		assertNull(channel.lastGameData.getServerid());
		assertEquals("captain", AppConfig.getRoleInfo().roleId);
	}

	private String lastOrderNo() {
		// Returns the text after the last "get pay orderID" entry in the cocos log, or null if
		// there is none.
		String orderNo = null;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("cocos")) {
			if (item.msg.startsWith("get pay orderID")) {
				orderNo = item.msg.substring("get pay orderID".length());
			}
		}
		return orderNo;
	}

	private void purchase(String price) {
		ThirdSDK.purchase("p1", "Gold", "100 gold", "1", price, "u1", "cb", "ud");
	}

	@Test
	public void purchaseGoesThroughAnOrderToTheChannelUnpaid() {
		loginWithRole();
		ThirdSDK.setCallback(PAY);
		purchase("600");
		PayParams paid = channel.lastPay;
		// The price string counts hundredths: "600" becomes an amount of 6.0.
		assertEquals(6.0f, paid.amount, 0f);
		assertEquals("Gold", paid.product_name);
		// The logged order number travels to the channel in extendsinfo.
		assertEquals(lastOrderNo(), paid.extendsinfo);
		assertEquals("10086", paid.role_id);
		assertEquals("35", paid.role_name);
		assertEquals("7", paid.serverid);
		assertEquals("S7", paid.servername);
		assertEquals("player1", paid.username);
		List<String> calls = lua();
		// With the channel not paying, Lua gets status 0; the string ends with the purchase's last
		// argument.
		assertEquals(PAY + " <- 0:NULL:ud", calls.get(calls.size() - 1));

		ThirdSDK.setCallbackNull();
		// Clearing the callback drops its bridge retain count to 0.
		assertEquals(0, Cocos2dxLuaJavaBridge.retainCount(PAY));
	}

	@Test
	public void purchaseBeforeRoleDataReachesTheChannelWithNoRole() {
		AppConfig.setRoleInfo(null);
		login();
		ThirdSDK.setCallback(PAY);
		purchase("600");
		// Without role data the purchase still reaches the channel, just with no role id.
		assertNull(channel.lastPay.role_id);
		List<String> calls = lua();
		assertEquals(PAY + " <- 0:NULL:ud", calls.get(calls.size() - 1));
		ThirdSDK.setCallbackNull();
	}

	@Test
	public void paidPurchaseAndRefusedOrder() {
		loginWithRole();
		ThirdSDK.setCallback(PAY);
		channel.setPaying(true);
		purchase("600");
		List<String> calls = lua();
		// With paying switched on, status 1 reaches Lua.
		assertEquals(PAY + " <- 1:NULL:ud", calls.get(calls.size() - 1));

		// Cleared so that the next assertions can tell whether the refused order reached the
		// channel.
		channel.lastPay = null;
		String orderNo = lastOrderNo();
		// A zero price is refused before any order exists: the channel isn't called, no new order
		// number is logged, and Lua still gets status 0.
		purchase("0");
		calls = lua();
		assertEquals(PAY + " <- 0:NULL:ud", calls.get(calls.size() - 1));
		assertNull(channel.lastPay);
		assertEquals(orderNo, lastOrderNo());
		ThirdSDK.setCallbackNull();
	}

	@Test
	public void chargeTakesThePayPathWithIsChargeSet() {
		loginWithRole();
		final List<String> results = new ArrayList<>();
		PayInfo payInfo = new PayInfo();
		payInfo.unitPrice = 600;
		payInfo.defaultCount = 2;
		payInfo.itemName = "Gold";
		payInfo.payCallback = new SFOnlinePayResultListener() {
			public void onSuccess(String s) { results.add("success " + s); }
			public void onFailed(String s) { results.add("failed " + s); }
			public void onOderNo(String orderNo) { results.add("order " + orderNo); }
		};
		new AdapterFactory().charger().charge(activity, payInfo);
		assertTrue(payInfo.isCharge);
		// A unit price of 600 times a count of 2 is 1200 hundredths, an amount of 12.0.
		assertEquals(12.0f, channel.lastPay.amount, 0f);
		// The callback first hears of the order and then of the failure, because the channel isn't
		// paying in this test.
		assertEquals(List.of("order " + channel.lastPay.extendsinfo, "failed fail"), results);
	}

	@Test
	public void backKeyCallsLuaOnceAndReleases() {
		ThirdSDK.setKeyBackCallback(BACK);
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		// Back sends an empty value to Lua and then releases the callback, so a second press adds
		// no entry.
		assertEquals(List.of(BACK + " <- "), lua());
		assertEquals(0, Cocos2dxLuaJavaBridge.retainCount(BACK));
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertEquals(1, lua().size());
	}

	@Test
	public void deviceInfoHasTenFields() {
		// The -1 limit keeps trailing empty fields, so the count stays at 10 even when the last
		// fields are empty.
		String[] fields = ThirdSDK.deviceInfo().split("\\|", -1);
		assertEquals(10, fields.length);
		assertEquals(Build.MANUFACTURER + " " + Build.MODEL, fields[0]);
		assertFalse(fields[1].isEmpty());
		assertFalse(fields[2].isEmpty());
		int w = activity.getWindowManager().getDefaultDisplay().getWidth();
		int h = activity.getWindowManager().getDefaultDisplay().getHeight();
		assertEquals(w + "x" + h + "px", fields[3]);
		assertEquals("Android", fields[4]);
		assertEquals(Build.VERSION.RELEASE, fields[5]);
		// The last four fields come out as the text "null" three times, followed by the channel
		// id.
		assertEquals(List.of("null", "null", "null", "000000000000000001"), List.of(fields).subList(6, 10));
	}

	@Test
	public void channelAndHostQueries() {
		assertEquals("000000000000000001", ThirdSDK.getChannelId());
		assertEquals("1SDK", ThirdSDK.getSDKType());
		// With no channel id set, the pay string ends in "sdk=" with nothing after it; login then
		// fills in the aggregator's channel id.
		ThirdSDK.mChannelId = "";
		assertEquals("pkgid=com.garralin.lhh&channel=000000000000000001&sdk=", ThirdSDK.getPayString());
		login();
		assertEquals("pkgid=com.garralin.lhh&channel=000000000000000001&sdk=" + ISFOnlineUserHoloder.CHANNEL_ID,
				ThirdSDK.getPayString());
		assertEquals("127.0.0.1", ThirdSDK.getIpByHostname("localhost"));
		// A host that doesn't resolve gives an empty string rather than an exception.
		assertEquals("", ThirdSDK.getIpByHostname("no-such-host.invalid"));

		// openUrl starts a view intent that carries the URL.
		ThirdSDK.openUrl("https://example.com/news");
		Intent opened = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		assertEquals("https://example.com/news", opened.getDataString());

		// Checks only that setData returns without throwing.
		ThirdSDK.setData("key", "value");
	}
}
