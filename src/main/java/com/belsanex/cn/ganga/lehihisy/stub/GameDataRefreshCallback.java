/*
 * Logs the outcome of the SDK's game-data refresh and reports nothing further; a successful
 * refresh logs an empty message.
 */
package com.belsanex.cn.ganga.lehihisy.stub;

import com.zqhy.sdk.callback.GameDataReFreshCallBack;

final class GameDataRefreshCallback implements GameDataReFreshCallBack {
	/** 数据刷新成功 */
	@Override
	public final void reFreshOk() {
		android.util.Log.e("lehihisy", "");		
	}

	@Override
	public final void reFreshFailure(String errormsg) {
		android.util.Log.e("lehihisy", "reFreshFailure："+errormsg);
	}
}
