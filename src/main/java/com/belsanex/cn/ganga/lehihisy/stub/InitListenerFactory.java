/*
 * Keeps the game's init listener in a static field so SdkInitCallback can reach it; a listener set
 * after the SDK's init answer misses that result.
 */
package com.belsanex.cn.ganga.lehihisy.stub;

import android.content.Context;

import com.belsanex.cn.ganga.base.IInitListener;
import com.belsanex.cn.ganga.helper.SFOnlineInitListener;

@SuppressWarnings("CanBeFinal")
public class InitListenerFactory implements IInitListener{
	private static SFOnlineInitListener mInitListener = null;
	@Override
	public void setInitListener(Context context, SFOnlineInitListener listener) {
		mInitListener = listener;
	}
	
	public static SFOnlineInitListener getInitListener() {
		return mInitListener;
	}

}
