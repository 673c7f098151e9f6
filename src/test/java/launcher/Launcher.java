package launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vellavik.bindgamesdk.network.KZSDKRequest;

import bindserver.BindGameServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.net.URI;
import java.nio.file.Paths;

/**
 * The start: brings the activity named by the setting launch.activity up to resumed under
 * Robolectric, with the binding server stand-in up, and prints its log and its texts. Its name
 * keeps it out of the ordinary test run; the README gives its command.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
	@Test
	public void launch() throws Exception {
		// Sends android.util.Log output to the console so the activity's log is printed.
		ShadowLog.stream = System.out;
		BindGameServer server = new BindGameServer(URI.create(KZSDKRequest.REQUEST_INTERFACE_URL).getPort(),
				Paths.get(BindGameServer.ACCOUNTS_FILE));
		server.start();
		try {
			// Without -Dlaunch.activity the game activity is used. A class that is not an Activity
			// fails in asSubclass with ClassCastException.
			Class<? extends Activity> type = Class.forName(System.getProperty("launch.activity",
					"org.cocos2dx.lua.SDKActivity")).asSubclass(Activity.class);
			Activity activity = Robolectric.buildActivity(type).setup().get();
			// Runs tasks posted during start-up before the texts are read.
			shadowOf(Looper.getMainLooper()).idle();
			System.out.println(type.getName() + (activity.isResumed() ? " is resumed" : " is not resumed"));
			printTexts(activity.getWindow().getDecorView());
		} finally {
			// Stops the server even when the activity fails to come up, which frees its port.
			server.stop();
		}
	}

	/**
	 * Walks the view tree depth first. TextViews and their subclasses, such as EditText and
	 * Button, are printed; other leaf views are skipped.
	 */
	private static void printTexts(View view) {
		if (view instanceof TextView) {
			TextView text = (TextView) view;
			System.out.println(view.getClass().getSimpleName() + ": " + text.getText()
					+ (text.getHint() != null ? " (hint " + text.getHint() + ")" : ""));
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printTexts(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
