/*
 * Drives the bind-game dialog end to end under Robolectric against a local BindGameServer
 * listening on the port of KZSDKRequest.REQUEST_INTERFACE_URL, so the dialog's own requests get
 * answers. Each test opens the dialog from StartActivity, or from SDKActivity through
 * ThirdSDK.binding, takes the intent the host started and builds the dialog from it, then fills
 * fields and clicks views by id. The dialog changes pages only after the server answers, so
 * waitFor keeps draining the main looper and polling until a view or toast appears. A test that
 * needs a bound role first binds it directly through KZSDKRequest.
 */
package com.vellavik.bindgamesdk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.garralin.lhh.R;
import com.vellavik.bindgamesdk.data.KZBindGameInstance;
import com.vellavik.bindgamesdk.network.KZSDKRequest;

import bindserver.BindGameServer;

import org.cocos2dx.lua.SDKActivity;
import org.cocos2dx.lua.SDKActivityTest;
import org.cocos2dx.lua.ThirdSDK;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class KZBindGameDialogTest {
	/**
	 * Created fresh for each test, so bindings and unbind days recorded by one test are gone in
	 * the next.
	 */
	private BindGameServer server;
	private KZBindGameDialog dialog;

	@Before
	public void startServer() throws Exception {
		// Takes the port from the URL the SDK requests go to, so the dialog reaches this server
		// unchanged.
		int port = URI.create(KZSDKRequest.REQUEST_INTERFACE_URL).getPort();
		server = new BindGameServer(port, Paths.get(BindGameServer.ACCOUNTS_FILE));
		server.start();
	}

	@After
	public void stopServer() {
		// Frees the port, without which the next test's server could not bind the same address.
		server.stop();
	}

	/**
	 * Polls for up to 10 seconds and drains the main looper before each check so callbacks posted
	 * there run; once the deadline passes it fails with "timed out". A condition that is already
	 * true returns without sleeping.
	 */
	private static void waitFor(BooleanSupplier condition) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(20);
		}
	}

	/** Builds the dialog that the host started. */
	private void launchStartedBy(Activity host) {
		// getNextStartedActivity consumes the intent, so each call needs the host to have started
		// a new dialog, as the second ThirdSDK.binding call in bindingFromTheGameHandsLuaTheStatus
		// does.
		Intent intent = shadowOf(host).getNextStartedActivity();
		assertEquals(KZBindGameDialog.class.getName(), intent.getComponent().getClassName());
		// Building from the host's own intent carries its extras into the dialog, and setup takes
		// it through to resumed.
		dialog = Robolectric.buildActivity(KZBindGameDialog.class, intent).setup().get();
	}

	/** Builds the dialog that the host started, and waits for its first page. */
	private void openStartedBy(Activity host) throws InterruptedException {
		launchStartedBy(host);
		// Waits until the page container holds at least one view, not merely until the container
		// exists.
		waitFor(() -> dialog.findViewById(R.id.kzsdk_child_view) != null
				&& ((ViewGroup) dialog.findViewById(R.id.kzsdk_child_view)).getChildCount() > 0);
	}

	/** StartActivity, after a click on its button for role 1/2/roleId. */
	private static StartActivity startFor(String roleId) {
		StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
		((EditText) start.findViewById(R.id.start_areaid)).setText("1");
		((EditText) start.findViewById(R.id.start_sourceid)).setText("2");
		((EditText) start.findViewById(R.id.start_roleid)).setText(roleId);
		start.findViewById(R.id.button1).performClick();
		return start;
	}

	private void open(String roleId) throws InterruptedException {
		openStartedBy(startFor(roleId));
	}

	private boolean shows(int id) {
		return dialog.findViewById(id) != null;
	}

	private String text(int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}

	private void click(int id) {
		dialog.findViewById(id).performClick();
	}

	private void clickAndWaitFor(int id, int next) throws InterruptedException {
		click(id);
		waitFor(() -> shows(next));
	}

	private void logon(String account, String password, boolean chooseArea) {
		((EditText) dialog.findViewById(R.id.kz_bind_input_account_edit)).setText(account);
		((EditText) dialog.findViewById(R.id.kz_bind_input_pwd_edit)).setText(password);
		// Without an area the dialog refuses the logon locally, which logonErrorsShowAsToasts
		// relies on.
		if (chooseArea) {
			click(R.id.kz_bind_area_dropimg);
			ListView areas = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
					.getContentView().findViewById(R.id.listView);
			// Picks the first entry in the popup list; in these tests the info page later shows it
			// as the area text.
			areas.performItemClick(null, 0, 0);
		}
		click(R.id.kz_bind_button);
	}

	private void bindThroughPages(String account, String password) throws InterruptedException {
		logon(account, password, true);
		waitFor(() -> shows(R.id.kz_info_account_text));
		// On the info page of an unbound role this button confirms the binding, and the
		// bind-success page follows.
		clickAndWaitFor(R.id.kz_info_unbind_button, R.id.kz_bindsuc_button);
	}

	private void toastShown(String text) throws InterruptedException {
		// showedToast matches any toast shown so far, not only the latest, so an earlier identical
		// toast would also satisfy it.
		waitFor(() -> ShadowToast.showedToast(text));
	}

	private static void bindDirectly(String account, String password, String roleId) throws InterruptedException {
		CountDownLatch answered = new CountDownLatch(1);
		// Area 1 and source 2 match what startFor types, so a later open of the same role finds it
		// bound. The latch counts down on any answer, whatever its status.
		new KZSDKRequest().bindInfo((status, type, data) -> answered.countDown(), account, password,
				KZBindGameInstance.AREA_ID_SOUTH, "1", "2", roleId);
		assertTrue(answered.await(10, TimeUnit.SECONDS));
	}

	@Test
	public void startActivityOpensTheDialogForTheTypedIdsAndToastsItsStatus() throws Exception {
		// Role 1001 has no binding, so the logon page with its bind button comes first.
		open("1001");
		assertTrue(shows(R.id.kz_bind_button));
		assertEquals(List.of("1", "2", "1001"), List.of(KZBindGameInstance.getAreadId(),
				KZBindGameInstance.getSourceId(), KZBindGameInstance.getRoleId()));
		// Closing the unbound dialog toasts status 0 and finishes it.
		click(R.id.kz_bind_close_image);
		assertEquals("statusId0", ShadowToast.getTextOfLatestToast());
		assertTrue(dialog.isFinishing());
	}

	@Test
	public void bindingFromTheGameHandsLuaTheStatus() throws Exception {
		// The game activity must exist before ThirdSDK.binding, because the dialog is taken from
		// the intents it starts.
		SDKActivity game = Robolectric.buildActivity(SDKActivity.class).setup().get();
		// 11 is the Lua callback id; after the bind the bridge log holds "11 <- 1".
		ThirdSDK.binding(11, "2", "1002", "1");
		openStartedBy(game);
		bindThroughPages("captain", "sea2026");
		assertTrue(SDKActivityTest.lua().contains("11 <- 1"));

		// The role is now bound, so this second dialog opens on the info page, and finishing the
		// unbind hands callback 12 the value 0.
		ThirdSDK.binding(12, "2", "1002", "1");
		openStartedBy(game);
		clickAndWaitFor(R.id.kz_info_unbind_button, R.id.kz_info_unbind_sure);
		clickAndWaitFor(R.id.kz_info_unbind_sure, R.id.kz_unbind_succeed);
		click(R.id.kz_unbind_succeed);
		assertTrue(SDKActivityTest.lua().contains("12 <- 0"));
	}

	@Test
	public void unboundRoleBindsThroughTheLogonAndSurePages() throws Exception {
		open("1003");
		logon("Captain", "sea2026", true);
		waitFor(() -> shows(R.id.kz_info_account_text));
		assertEquals("确认绑定", text(R.id.kz_info_unbind_button));
		// The account was typed with a capital letter, yet it passed the server check and is shown
		// in lower case.
		assertEquals(List.of("captain", "海上舰长", "联通北方区"), List.of(text(R.id.kz_info_account_text),
				text(R.id.kz_info_nickname_text), text(R.id.kz_info_area_text)));
		clickAndWaitFor(R.id.kz_info_unbind_button, R.id.kz_bindsuc_button);
		assertEquals("statusId1", ShadowToast.getTextOfLatestToast());
		// Counts toasts so that the next assertion can prove the success button adds exactly one
		// more, with the same status.
		int toasts = ShadowToast.shownToastCount();
		click(R.id.kz_bindsuc_button);
		assertEquals(toasts + 1, ShadowToast.shownToastCount());
		assertEquals("statusId1", ShadowToast.getTextOfLatestToast());
		assertTrue(dialog.isFinishing());
	}

	@Test
	public void boundRoleUnbindsThenCannotBindTheSameDay() throws Exception {
		// Binds role 1004 before the dialog opens, so the dialog starts on the info page with the
		// unbind button.
		bindDirectly("admiral", "fleet2026", "1004");
		open("1004");
		assertEquals("解除绑定", text(R.id.kz_info_unbind_button));
		assertEquals(List.of("admiral", "老练提督", "联通北方区"), List.of(text(R.id.kz_info_account_text),
				text(R.id.kz_info_nickname_text), text(R.id.kz_info_area_text)));
		clickAndWaitFor(R.id.kz_info_unbind_button, R.id.kz_info_unbind_sure);
		// Cancelling the unbind returns to the info page with the binding unchanged.
		clickAndWaitFor(R.id.kz_info_unbind_cancle, R.id.kz_info_unbind_button);
		assertEquals("admiral", text(R.id.kz_info_account_text));
		clickAndWaitFor(R.id.kz_info_unbind_button, R.id.kz_info_unbind_sure);
		clickAndWaitFor(R.id.kz_info_unbind_sure, R.id.kz_unbind_succeed);
		assertEquals("statusId0", ShadowToast.getTextOfLatestToast());

		// Reopened on the same day, the role gets the server's unbound-today code, and the dialog
		// shows the no-bind page instead of the logon page.
		open("1004");
		assertTrue(shows(R.id.kz_nobind_button));
	}

	@Test
	public void accountNotActivatedGoesBackToAClearedLogonPage() throws Exception {
		open("1005");
		logon("recruit", "dock2026", true);
		waitFor(() -> shows(R.id.kz_backbind_button));
		// Going back from that page empties both fields and resets the area text to its prompt.
		clickAndWaitFor(R.id.kz_backbind_button, R.id.kz_bind_button);
		assertEquals("", text(R.id.kz_bind_input_account_edit));
		assertEquals("", text(R.id.kz_bind_input_pwd_edit));
		assertEquals("请选择区服", text(R.id.kz_bind_area_showtext));
	}

	@Test
	public void logonErrorsShowAsToasts() throws Exception {
		// Binds admiral to another role so that binding admiral again for role 1007 is refused.
		bindDirectly("admiral", "fleet2026", "1006");
		open("1007");
		// These two refusals are local, so their toasts exist at once; the server-checked errors
		// after them need toastShown.
		logon("captain", "sea2026", false);
		assertEquals("请选择区服", ShadowToast.getTextOfLatestToast());
		logon("", "sea2026", true);
		assertEquals("绑定用户名和密码不能为空", ShadowToast.getTextOfLatestToast());
		logon("captain", "wrong", true);
		toastShown("账号或密码错误");
		logon("nobody", "sea2026", true);
		toastShown("账号不存在");

		// The server's check step ignores existing bindings, so admiral reaches the info page and
		// is refused only on confirming.
		logon("admiral", "fleet2026", true);
		waitFor(() -> shows(R.id.kz_info_account_text));
		click(R.id.kz_info_unbind_button);
		toastShown("账号已被绑定");

		// With the server down the same click fails as a network error, and the success page never
		// appears.
		server.stop();
		click(R.id.kz_info_unbind_button);
		toastShown("网络请求失败");
		assertFalse(shows(R.id.kz_bindsuc_button));

		// A dialog started while the server is down finishes on its own.
		launchStartedBy(startFor("1008"));
		waitFor(dialog::isFinishing);
	}

	@Test
	public void writeNetLogReportsAtOnceThenTwoSecondsLater() throws Exception {
		long start = System.currentTimeMillis();
		new KZSDKRequest().WriteNetLog();
		// The first report must arrive within 1.8 seconds and the second no sooner than 1.9
		// seconds, carrying start durations 2000 and then 5000.
		waitFor(() -> server.startLogs().size() == 1);
		assertTrue(System.currentTimeMillis() - start < 1800);
		waitFor(() -> server.startLogs().size() == 2);
		assertTrue(System.currentTimeMillis() - start >= 1900);
		JSONObject first = server.startLogs().get(0);
		assertEquals("StartLog", first.getString("method"));
		assertEquals("2000", first.getString("startDuration"));
		assertEquals("5000", server.startLogs().get(1).getString("startDuration"));
	}
}
