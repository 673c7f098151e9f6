// Stand-in for the SDK aggregator's signed-in user (the real aggregator can't be had here).
package com.belsanex.cn.ganga.helper;

public class SFOnlineUser {
	private final String channelId;
	private final String channelUserId;
	private final String token;
	private final String productCode;

	public SFOnlineUser(String channelId, String channelUserId, String token, String productCode) {
		this.channelId = channelId;
		this.channelUserId = channelUserId;
		this.token = token;
		this.productCode = productCode;
	}

	public String getChannelId() {
		return channelId;
	}

	public String getChannelUserId() {
		return channelUserId;
	}

	public String getToken() {
		return token;
	}

	public String getProductCode() {
		return productCode;
	}
}
