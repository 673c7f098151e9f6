// Stand-in for the SDK aggregator's charger base (the real aggregator can't be had here):
// createOrder is the aggregator's order service.
package com.belsanex.cn.ganga.base;

import android.content.Context;

import java.util.UUID;

public abstract class Charger implements ICharger {

	protected void createOrder(Context context, PayInfo payInfo, DoAfter doAfter, Object extra) {
		if (payInfo.unitPrice < 1 || payInfo.defaultCount < 1) {
			doAfter.afterFailed("invalid price or count", null);
			return;
		}
		SFOrder order = new SFOrder(UUID.randomUUID().toString().replace("-", ""));
		if (payInfo.payCallback != null) {
			payInfo.payCallback.onOderNo(order.orderId);
		}
		doAfter.afterSuccess(order);
	}
}
