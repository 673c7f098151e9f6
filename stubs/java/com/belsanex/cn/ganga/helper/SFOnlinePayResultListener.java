// Stand-in for the SDK aggregator's pay result listener (the real aggregator can't be had here).
package com.belsanex.cn.ganga.helper;

public interface SFOnlinePayResultListener {
	void onSuccess(String remain);

	void onFailed(String remain);

	void onOderNo(String orderNo);
}
