package com.belsanex.cn.ganga.lehihisy.stub;

import android.app.Activity;

import com.belsanex.cn.ganga.base.IExiter;
import com.belsanex.cn.ganga.helper.SFOnlineExitListener;

public final class ExiterImpl implements IExiter {
	@Override
	public final void exit(Activity activity, SFOnlineExitListener sfOnlineExitListener) {
		if(sfOnlineExitListener == null){
			return;
		}
		// this channel provides no exit dialog of its own
		sfOnlineExitListener.onNoExiterProvide();
	}
}
