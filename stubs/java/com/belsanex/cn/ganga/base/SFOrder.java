// Stand-in for the SDK aggregator's order (the real aggregator can't be had here).
package com.belsanex.cn.ganga.base;

public class SFOrder {
	public final String orderId;

	public SFOrder(String orderId) {
		this.orderId = orderId;
	}
}
