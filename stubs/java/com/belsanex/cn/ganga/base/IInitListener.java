// Stand-in for the SDK aggregator's init listener holder interface (the real aggregator can't be had here).
package com.belsanex.cn.ganga.base;

import android.content.Context;

import com.belsanex.cn.ganga.helper.SFOnlineInitListener;

public interface IInitListener {
	void setInitListener(Context context, SFOnlineInitListener listener);
}
