/*
 * Passes the SDK's init result to the listener stored in InitListenerFactory, as "success" or
 * "fail" with an empty message. Both outcomes are reported only when ActivityStubImpl.isSdkPresent
 * finds the SDK class through the activity's class loader, and nothing is sent if no listener is
 * set.
 */
package com.belsanex.cn.ganga.lehihisy.stub;

import android.app.Activity;

import com.zqhy.sdk.callback.InitCallBack;

final class SdkInitCallback implements InitCallBack {
	
	private final Activity activity;
	private ActivityStubImpl owner;
	
	SdkInitCallback(ActivityStubImpl owner, Activity activity) {
		this.owner = owner;
		this.activity = activity;
	}


	@Override
	public final void onInitSuccess() {
		android.util.Log.e("lehihisy", "init success");
		if (ActivityStubImpl.isSdkPresent(
                activity
            )
        ) {
			if(InitListenerFactory.getInitListener()!=null)
				InitListenerFactory.getInitListener().onResponse("success","");
		}
	}

	@Override
	public final void onInitFailure(String message) {
		android.util.Log.e("lehihisy", "init failed");
		if (ActivityStubImpl.isSdkPresent(
                activity
            )
        ) {
			if(InitListenerFactory.getInitListener()!=null)
				InitListenerFactory.getInitListener().onResponse("fail","");
		}
	}
	
	
}
