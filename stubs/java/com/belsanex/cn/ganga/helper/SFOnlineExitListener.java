// Stand-in for the SDK aggregator's exit listener (the real aggregator can't be had here).
package com.belsanex.cn.ganga.helper;

public interface SFOnlineExitListener {
	void onSDKExit(boolean exit);

	void onNoExiterProvide();
}
