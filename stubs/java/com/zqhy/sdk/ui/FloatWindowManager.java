// Stand-in for the channel SDK's float window (the real channel SDK can't be had here): it keeps
// whether its window shows.
package com.zqhy.sdk.ui;

import android.content.Context;

public final class FloatWindowManager {
	private static FloatWindowManager instance;
	private boolean showing;

	private FloatWindowManager() {
	}

	public static synchronized FloatWindowManager getInstance(Context context) {
		if (instance == null) {
			instance = new FloatWindowManager();
		}
		return instance;
	}

	public void showFloat() {
		showing = true;
	}

	public void hideFloat() {
		showing = false;
	}

	public void destroyFloat() {
		showing = false;
	}

	public boolean isShowing() {
		return showing;
	}
}
