// Stand-in for the SDK aggregator's user holder (the real aggregator can't be had here).
package com.belsanex.cn.ganga.base;

import android.content.Context;

import com.belsanex.cn.ganga.helper.SFOnlineUser;

public final class ISFOnlineUserHoloder {
	/** The aggregator's id of this channel and the game's product code. */
	public static final String CHANNEL_ID = "lehihisy";
	public static final String PRODUCT_CODE = "P10001";

	private ISFOnlineUserHoloder() {
	}

	public static SFOnlineUser createUser(Context context, String channelUserId, String userName, String token) {
		return new SFOnlineUser(CHANNEL_ID, channelUserId, token, PRODUCT_CODE);
	}
}
