/*
 * Relays the SDK's payment outcome to the payInfo.payCallback of its ChargerImpl, reporting
 * "success" on success and "fail" or "cancel" as failures. The SDK's message is not passed on, and
 * nothing is reported when payCallback is null.
 */
package com.belsanex.cn.ganga.lehihisy.stub;

import com.zqhy.sdk.callback.PayCallBack;

final class PayCallbackAdapter implements PayCallBack {
	private ChargerImpl owner;
	PayCallbackAdapter(ChargerImpl owner) {
		this.owner = owner;
	}
	@Override
	public final void onPaySuccess(String message) {
		android.util.Log.e("lehihisy", "pay success");
		if(owner.payInfo.payCallback!=null)
			owner.payInfo.payCallback.onSuccess("success");
	}
	
	@Override
	public final void onPayFailure(String message) {
		android.util.Log.e("lehihisy", "pay fail");
		if(owner.payInfo.payCallback!=null)
			owner.payInfo.payCallback.onFailed("fail");
	}
	
	@Override
	public final void onPayCancel() {
		android.util.Log.e("lehihisy", "pay cancel");
		if(owner.payInfo.payCallback!=null)
			owner.payInfo.payCallback.onFailed("cancel");
	}

	
}
