// Stand-in for the SDK aggregator's init listener (the real aggregator can't be had here).
package com.belsanex.cn.ganga.helper;

public interface SFOnlineInitListener {
	void onResponse(String tag, String value);
}
