/*
 * Bundles stateless static helpers that an SDK calls for device facts, formatting and small
 * platform actions. Most methods each fetch one Android system service or static value
 * (connectivity, telephony, Wi-Fi, display, storage, input method) and return a plain value. Date
 * helpers share one parse pattern through getDateByString, and MD5 relies on toHexString and the
 * hexDigits table. getDeviceId builds on getRawDeviceId's fallback chain, and getConnectionType
 * returns the CONNECTION_STATE constants declared at the end. No fields change, so calls need no
 * ordering.
 */
package com.vellavik.bindgamesdk.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningTaskInfo;
import android.app.Instrumentation;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.provider.Settings.Secure;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class SystemUtils {

	/**
	 * Uppercase lookup table indexed by a 4-bit nibble (0 to 15) in toHexString.
	 */
	private static final char hexDigits[] = { '0', '1', '2', '3', '4', '5',
			'6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };

	/**
	 * Returns 32 uppercase hex characters, or an empty string if the MD5 algorithm is unavailable;
	 * a null argument throws NullPointerException.
	 */
	public static String MD5(String s) {
		String md5 = "";
		try {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			// getBytes() uses the platform default charset, so non-ASCII input hashes according to
			// that charset.
			digest.update(s.getBytes());
			md5 = toHexString(digest.digest());
		} catch (NoSuchAlgorithmException e) {

			e.printStackTrace();
		}

		return md5;
	}

	/**
	 * Uri转化成file path
	 */
	public static String PathFromUri(ContentResolver cr, Uri uri) {
		String path = null;
		if (uri.getScheme().equals("file")) {
			path = uri.getPath();
			return path;
		}

		Cursor mCursor = cr.query(uri, new String[] { MediaStore.Images.Media.DATA }, null, null, null);
		// An empty cursor is closed before throwing, so a failed lookup does not leak it.
		if (!mCursor.moveToFirst()) {
			mCursor.close();
			throw new RuntimeException("Can't retrieve path from uri: " + uri.toString());
		}

		path = mCursor.getString(0);
		mCursor.close();
		return path;
	}

	public static boolean StringToBoolean(String b) {
		if (b != null && b.equalsIgnoreCase("true"))
			return true;
		else
			return false;
	}

	/**
	 * Null maps to 0, but any non-numeric text throws NumberFormatException from parseLong.
	 */
	public static long StringToLong(String b) {
		if (b != null) {
			return Long.parseLong(b);
		} else {
			return 0;
		}
	}

	/**
	 * 震动 vibrator 毫秒数
	 */
	public static void Vibrator(Context context, long milliseconds) {
		Vibrator vibrator = (Vibrator) context
				.getSystemService(Context.VIBRATOR_SERVICE);
		vibrator.vibrate(milliseconds);

	}

	public static String booleanToString(boolean b) {
		return b ? "true" : "false";
	}

	/**
	 * 检测是否为json格式字符串
	 * 
	 */
	public static boolean checkIsJsonString(String jsonString) {
		boolean result = false;

		try {
			JSONObject json = (JSONObject) new JSONTokener(jsonString).nextValue();
			result = json != null;

		} catch (Exception e) {
			result = false;
			e.printStackTrace();
		}

		return result;
	}

	// 关闭键盘
	public static boolean closeSoftKeyboard(Context context, IBinder token) {
		InputMethodManager imm = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		return imm.hideSoftInputFromWindow(token, 0);
	}

	/**
	 * mkdir creates only the last path segment, so parent folders must already exist; its result
	 * is not checked and true is returned in every case.
	 */
	public static boolean createDir(String folderName) {

		File file = new File(folderName);

		if (!file.exists()) {

			file.mkdir();
		}
		return true;

	}

	public static boolean currentTopIsMyApp(Context context) {
		ActivityManager am = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		// Reads the single top running task and checks whether its top activity class name
		// contains a fixed package prefix.
		RunningTaskInfo topactivity = am.getRunningTasks(1).get(0);
		String classname = topactivity.topActivity.getClassName();
		return classname.contains("com.vellavik.kzsecprotect");
	}

	/**
	 * 获取SDCard路径,没有SDCard时使用应用内部目录
	 * 
	 * @return
	 */
	public static String getBasePath(Context context) {
		String path = getSDCardPath();
		if (path == null) {
			path = context.getFilesDir().getPath();
		}
		return path;
	}

	/**
	 * 获取中国显示时间
	 * 
	 * @param timeString
	 * @return
	 */
	public static String getChinaDisplayTimeByString(String timeString) {
		Date dt = SystemUtils.getDateByString(timeString);
		Calendar cal = Calendar.getInstance(Locale.CHINA);
		// An unparseable string falls back to the epoch (time 0) rather than failing.
		cal.setTime(dt != null ? dt : new Date(0));
		CharSequence time = DateFormat.format("yyyy'年'MM'月'dd日 kk':'mm", cal);
		return time.toString();
	}

	/**
	 * type 联网过程的网络连接状态CONNECTION_STATE_NOCONNECT 无网络
	 * CONNECTION_STATE_WIFI wifi连接 CONNECTION_STATE_MOBILE 非wifi连接
	 * 
	 * @param context
	 *            Activity
	 * @return
	 */
	public static int getConnectionType(Context context) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
		// A connecting network counts as well as a connected one; active types other than mobile
		// or Wi-Fi fall through to CONNECTION_STATE_NOCONNECT.
		if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
			if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
				return CONNECTION_STATE_MOBILE;
			} else if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
				return CONNECTION_STATE_WIFI;
			}
		}
		return CONNECTION_STATE_NOCONNECT;
	}

	public static String getCurrentShortTime() {
		Calendar c1 = Calendar.getInstance();
		Date date = new Date();
		date.setTime(System.currentTimeMillis());
		c1.setTime(date);
		return DateFormat.format("kk:mm", c1) + "";
	}

	/**
	 * 日期格式的字符串转换成日期对象
	 * 
	 */
	public static Date getDateByString(String timeString) {
		Date date = null;
		SimpleDateFormat formatter = new SimpleDateFormat("yy-MM-dd kk:mm:ss", Locale.CHINA);
		try {
			date = formatter.parse(timeString);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		return date;

	}

	// 根据string转化datetime
	public static long getDateTimeByString(String timeString) {
		Date dt = getDateByString(timeString);
		return dt == null ? 0 : dt.getTime();
	}

	/**
	 * Tries sources in order until one is non-empty: telephony device ID (any exception ignored),
	 * Wi-Fi MAC address, ANDROID_ID, and finally "device" plus a random double, which differs on
	 * every call.
	 */
	private static String getRawDeviceId(Context context) {

		TelephonyManager tm = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		String deviceid = "";

		try {
			deviceid = tm.getDeviceId();
		} catch (Exception e) {
		}

		if (TextUtils.isEmpty(deviceid)) {
			WifiManager wifi = (WifiManager) context
					.getSystemService(Context.WIFI_SERVICE);

			WifiInfo info = wifi.getConnectionInfo();

			deviceid = info.getMacAddress();
		}

		if (TextUtils.isEmpty(deviceid)) {
			deviceid = Secure
					.getString(context.getContentResolver(),
							android.provider.Settings.Secure.ANDROID_ID);
		}
		if (TextUtils.isEmpty(deviceid)) {
			deviceid = "device" + Math.random();
		}
		return deviceid;
	}

	/**
	 * 取得设备编号
	 * 
	 * @param ctx
	 * @return
	 */
	public static String getDeviceId(Context ctx) {
		// String concatenation turns a null from any source into the text "null", so the hash
		// inputs below are never null.
		String devIDShort = "" + getRawDeviceId(ctx);

		String imei = ""
				+ ((TelephonyManager) ctx
						.getSystemService(Context.TELEPHONY_SERVICE))
						.getSimSerialNumber();
		String androidId = "" + Secure.getString(ctx.getContentResolver(),
				android.provider.Settings.Secure.ANDROID_ID);
		// The UUID's high 64 bits come from the ANDROID_ID hash; the low 64 bits are built from
		// the raw ID hash shifted into the upper 32 bits, OR'd with the SIM serial hash.
		String uniqueId = new UUID(androidId.hashCode(),
				((long) devIDShort.hashCode() << 32) | imei.hashCode())
				.toString();

		return uniqueId;
	}

	/**
	 * 获取设备屏幕大小
	 * 
	 * @param context
	 * @return
	 */
	public static String getDeviceMetric(Context context) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		return dm.widthPixels + "X" + dm.heightPixels;
	}

	/**
	 * 获取邮箱，用户账号 用户真实姓名 用户手机号码 显示格式
	 * 
	 * @param name
	 * @return
	 */
	public static String getDisplayAccountName(String name) {
		String nam = "";
		if (name != null && name.length() > 0) {
			if (isMobileNumber(name)) {
				nam = name.substring(0, 3) + "****";
				nam = nam + (name.substring(7));
			} else if (isEMail(name)) {
				String names[] = name.split("@");
				if (names.length == 2) {
					// A short part keeps its first and last characters with length minus 2 stars
					// between, e.g. abc gives a*c.
					if (names[0].length() < 6) {
						nam = names[0].charAt(0) + "";

						for (int i = 0; i < names[0].length() - 2; i++) {
							nam += "*";
						}
						nam += names[0].charAt(names[0].length() - 1);

					} else {
						// A part of six or more characters keeps its first character, four stars,
						// then everything from index 5, e.g. abcdefg gives a****fg.
						nam = names[0].charAt(0) + "";
						for (int i = 0; i < 4; i++) {
							nam += "*";
						}
						nam += names[0].substring(5);
					}

					nam += "@";
					nam += names[1];

				}
			} else {

				if (name.length() < 6) {
					nam = name.charAt(0) + "";

					for (int i = 0; i < name.length() - 2; i++) {
						nam += "*";
					}
					nam += name.charAt(name.length() - 1);

				} else {
					nam = name.charAt(0) + "";
					for (int i = 0; i < 4; i++) {
						nam += "*";
					}
					nam += name.substring(5);
				}
			}
		}
		return nam;
	}

	public static int getDisplayHeight(Context context) {
		DisplayMetrics metrics = new DisplayMetrics();
		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		wm.getDefaultDisplay().getMetrics(metrics);
		return metrics.heightPixels;
	}

	/**
	 * 获取ip,（显示完整ip前次的两段）
	 * 
	 * @param ip
	 * @return
	 */
	public static String getDisplayIP(String ip) {
		String ips = "";
		if (ip != null) {
			String tmp[] = ip.split("\\.");
			if (tmp.length > 2) {
				ips = tmp[0] + ".";
				ips += tmp[1] + ".";
				ips += "*.*";
			} else {
				Log.d("SystemUtils", "IP LENGTH" + tmp.length);
			}
		}
		return ips;
	}

	/**
	 * 相应格式的大小信息 大于1024B,以k显示,大于1024K,以M显示,其它以B显示
	 * 
	 * @param bytes
	 * @return
	 */
	public static String getDisplaySize(long bytes) {
		String sizeStr = null;
		if (bytes > 1024L) {
			if (bytes > 1048576L) {
				float size = bytes / 1024.0f;
				sizeStr = String.format("%1$.1f M", size / 1024.0f);
			} else {
				sizeStr = String.format("%1$.1f K", bytes / 1024.0f);
			}
		} else {
			sizeStr = bytes + "B";
		}
		return sizeStr;
	}

	/**
	 * 获取相对于今天的显示时间,如今天
	 * 
	 * @param timeString
	 * @return
	 */
	public static String getDisplayTimeByString(String timeString) {
		String ret = "";
		Calendar c1 = Calendar.getInstance();
		Date date = new Date();
		date.setTime(System.currentTimeMillis());
		c1.setTime(date);

		// Formats the current time and parses it back so c1 holds now at whole-second precision
		// for the day comparison below.
		CharSequence cs = DateFormat.format("yyyy-MM-dd kk:mm:ss", c1);

		c1.setTime(SystemUtils.getDateByString(cs.toString()));

		Date dt = SystemUtils.getDateByString(timeString);
		Calendar cal = Calendar.getInstance();
		if (dt != null) {
			cal.setTime(dt);
		} else {
			cal.setTimeInMillis(0);
		}

		// A time on the same calendar day as now shows as 今天 plus hour and minute; any other day,
		// including the epoch fallback for bad input, shows the full date and time.
		if (cal.get(Calendar.YEAR) == c1.get(Calendar.YEAR)
				&& cal.get(Calendar.MONTH) == c1.get(Calendar.MONTH)
				&& cal.get(Calendar.DATE) == c1.get(Calendar.DATE)) {
			CharSequence time = DateFormat.format("kk':'mm", cal);
			ret = "今天 " + time;
		} else {

			c1.setTime(cal.getTime());

			CharSequence time = DateFormat.format("yyyy'-'MM'-'dd kk':'mm", c1);
			ret = time.toString();
		}

		return ret;

	}

	public static int getDisplayWidth(Context context) {
		DisplayMetrics metrics = new DisplayMetrics();
		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		wm.getDefaultDisplay().getMetrics(metrics);
		return metrics.widthPixels;
	}

	/**
	 * 从下载地址截取下载文件名
	 * 
	 * @param url
	 * @return
	 */
	public static String getFileNameByUrl(String url) {
		// split drops trailing empty strings, so a URL ending in a slash yields the segment before
		// it; a string of only slashes gives an empty array, and the MD5 of the URL is used
		// instead.
		String[] parts = url.split("/");
		return parts.length > 0 ? parts[parts.length - 1] : MD5(url);
	}

	/**
	 * 当前本地时间
	 * 
	 * @return
	 */
	public static String getLocalTime() {
		Calendar c1 = Calendar.getInstance();
		Date date = new Date();
		date.setTime(System.currentTimeMillis());
		c1.setTime(date);
		CharSequence cs = DateFormat.format("yyyy-MM-dd kk:mm:ss", c1);

		return cs.toString();
	}

	/**
	 * 获取mac地址
	 * 
	 * @param context
	 * @return
	 */
	public static String getMacAddress(Context context) {
		WifiManager wifi = (WifiManager) context
				.getSystemService(Context.WIFI_SERVICE);

		WifiInfo info = wifi.getConnectionInfo();

		String mac = info.getMacAddress();
		return mac;
	}

	/**
	 * 获取手机型号
	 * 
	 * @return
	 */
	public static String getMobileModel() {
		return Build.MODEL;
	}

	/**
	 * 获取手机系统版本号
	 * 
	 * @return
	 */
	public static String getMobileOsVersion() {
		// Produces the API level and release name joined by a comma.
		return Build.VERSION.SDK_INT
				+ "," + android.os.Build.VERSION.RELEASE;
	}

	/**
	 * 判断手机是否插入SDCard
	 * 
	 * @return
	 */
	public static String getSDCardPath() {
		if (Environment.getExternalStorageState().equals(
				android.os.Environment.MEDIA_MOUNTED)) {
			File sdcardDir = Environment.getExternalStorageDirectory();
			return sdcardDir.toString();
		}
		return null;
	}

	/**
	 * sd卡根目录
	 * 
	 * @return
	 */
	public static String getSDCardRootPath() {
		if (Environment.getExternalStorageState().equals(
				android.os.Environment.MEDIA_MOUNTED)) {
			File sdcardDir = Environment.getExternalStorageDirectory();
			return sdcardDir.toString();
		}
		return null;
	}

	/**
	 * 获取手机屏幕信息
	 * 
	 * @param context
	 * @return
	 */
	public static String getScreenDisplayMetrice(Context context) {
		// Produces width*height in pixels; getDeviceMetric gives the same numbers joined by X
		// instead.
		DisplayMetrics dm = getScreenDisplayMetrics(context);
		StringBuffer buffer = new StringBuffer();
		buffer.append(String.valueOf(dm.widthPixels));
		buffer.append("*");
		buffer.append(String.valueOf(dm.heightPixels));
		return buffer.toString();
	}

	public static DisplayMetrics getScreenDisplayMetrics(Context context) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		return dm;
	}

	/**
	 * 获取手机屏幕宽度
	 * 
	 * @param context
	 * @return
	 */
	@SuppressWarnings("static-access")
	public static int getScreenWidth(Context context) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		return dm.widthPixels;
	}

	/**
	 * 当前世界标准时间(UTC)
	 */
	public static String getUTCTime() {
		Calendar c1 = Calendar.getInstance(Locale.CHINA);
		// Subtracts the zone and daylight offsets so the formatted fields show UTC wall-clock
		// time; in a UTC+8 zone, 16:00 local formats as 08:00.
		c1.add(Calendar.MILLISECOND,
				-(c1.get(Calendar.ZONE_OFFSET) + c1.get(Calendar.DST_OFFSET)));
		CharSequence cs = DateFormat.format("yyyy-MM-dd kk:mm:ss", c1);
		return cs.toString();
	}

	public static boolean isEMail(String email) {
		boolean result = false;
		// Allows surrounding whitespace, word characters with optional dots or hyphens before @,
		// and a domain ending in a dot and letters-only suffix.
		Pattern p = Pattern
				.compile("^\\s*\\w+(?:\\.{0,1}[\\w-]+)*@[a-zA-Z0-9]+(?:[-.][a-zA-Z0-9]+)*\\.[a-zA-Z]+\\s*$");
		Matcher m = p.matcher(email);
		result = m.matches();
		return result;
	}

	/**
	 * 是否为手机号码
	 * 
	 * @param number
	 * @return
	 */
	public static boolean isMobileNumber(String number) {

		boolean result = false;
		// Accepts exactly 11 digits whose first two are 13, 14, 15, 17 or 18.
		Pattern p = Pattern.compile("^(13|15|18|17|14)\\d{9}$");
		Matcher m = p.matcher(number);
		result = m.matches();
		return result;
	}

	public static void logAndroidDisplay(Activity activity) {
		DisplayMetrics metric = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(metric);
		int width = metric.widthPixels; // 屏幕宽度（像素）
		int height = metric.heightPixels; // 屏幕高度（像素）
		float density = metric.density; // 屏幕密度（0.75 / 1.0 / 1.5）
		Log.i("Main", "Width = " + width);
		Log.i("Main", "Height = " + height);
		Log.i("main", "density=" + density);
	}

	public static String longToString(long bResult) {

		return bResult + "";
	}

	public static int mergeIssueNum(int shortIssueNum, int grpId) {
		// Packs two numbers into one, e.g. group 12 with issue 34 gives 12034; the short number
		// must stay below 1000 to remain separable.
		return grpId * 1000 + shortIssueNum;
	}

	/**
	 * 网络是否可用 true:可用 false:不可用
	 * 
	 * @return
	 */
	public static boolean netIsAvailable(Context context) {
		// Uses the application context so the lookup does not depend on the caller's component
		// lifetime.
		ConnectivityManager cwjManager = (ConnectivityManager) context
				.getApplicationContext().getSystemService(
						Context.CONNECTIVITY_SERVICE);

		if (cwjManager != null) {
			NetworkInfo info = cwjManager.getActiveNetworkInfo();
			if (info != null && info.isAvailable()) {
				return true;
			}
		}

		return false;
	}

	public static String paramsToJson(List<NameValuePair> params) {

		JSONObject jsonObject = new JSONObject();

		// A repeated name overwrites the earlier value, and a pair that put rejects is logged and
		// skipped.
		for (NameValuePair param : params) {
			try {
				jsonObject.put(param.getName(), param.getValue());
			} catch (JSONException e) {

				e.printStackTrace();
			}
		}

		return jsonObject.toString();

	}

	public static void playSound(Context context, int mp3Id) {
		MediaPlayer mp = MediaPlayer.create(context, mp3Id);
		// The player releases itself once playback ends, so the caller holds no reference to clean
		// up.
		mp.setOnCompletionListener(new OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer player) {
				player.release();

			}
		});
		mp.start();
	}

	/**
	 * 模拟返回键
	 */
	public static void simulationBackKey() {
		// sendKeyDownUpSync may not run on the main thread, so the key event is injected from a
		// new thread; failures are only logged.
		new Thread() {
			public void run() {
				try {
					Instrumentation inst = new Instrumentation();
					inst.sendKeyDownUpSync(KeyEvent.KEYCODE_BACK);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}.start();
	}

	private static String toHexString(byte[] b) {

		StringBuilder sb = new StringBuilder(b.length * 2);

		for (int i = 0; i < b.length; i++) {

			// Masking with 0xf0 before the unsigned shift removes sign extension, so a byte such
			// as 0x3F yields 3 then F.
			sb.append(hexDigits[(b[i] & 0xf0) >>> 4]);

			sb.append(hexDigits[b[i] & 0x0f]);

		}

		return sb.toString();
	}

	public static boolean wifiIsOpened(Context context) {
		WifiManager wifimanager = (WifiManager) context
				.getSystemService(Context.WIFI_SERVICE);
		return wifimanager.isWifiEnabled();
	}

	/**
	 * Values returned by getConnectionType: 1 for mobile, 2 for Wi-Fi, 3 when no usable connection
	 * is found.
	 */
	static final int CONNECTION_STATE_MOBILE = 1;
	static final int CONNECTION_STATE_WIFI = 2;
	static final int CONNECTION_STATE_NOCONNECT = 3;
}
