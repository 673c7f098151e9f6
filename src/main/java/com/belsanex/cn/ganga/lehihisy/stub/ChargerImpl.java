/*
 * Runs a payment in two stages. pay or charge stores the request and asks the base Charger to
 * create an order, passing itself as the DoAfter callback. afterSuccess then builds the SDK's pay
 * parameters from the order, the logged-in user and the last reported role. PayCallbackAdapter
 * turns the SDK's answer into calls on payInfo.payCallback.
 */
package com.belsanex.cn.ganga.lehihisy.stub;

import android.app.Activity;
import android.content.Context;

import com.belsanex.cn.ganga.base.Charger;
import com.belsanex.cn.ganga.base.DoAfter;
import com.belsanex.cn.ganga.base.PayInfo;
import com.belsanex.cn.ganga.base.SFMoney;
import com.belsanex.cn.ganga.base.SFOrder;
import com.belsanex.cn.ganga.lehihisy.config.AppConfig;
import com.belsanex.cn.ganga.lehihisy.config.RoleInfo;
import com.zqhy.sdk.model.PayParams;
import com.zqhy.sdk.platform.LehihiGameSDKApi;

import java.math.BigDecimal;

@SuppressWarnings({"UnnecessaryLocalVariable"})
public final class ChargerImpl extends Charger implements DoAfter {

	private Context context;

	// Shared with PayCallbackAdapter, which reads it when the SDK answers; a new pay or charge
	// call replaces it, so callbacks then report to the newer request's payCallback.
	PayInfo payInfo;
	
	@Override
	public final void pay(Context context, PayInfo payInfo) {
		this.context = context;
		payInfo.isCharge = false;
		this.payInfo = payInfo;
		this.createOrder(
                context, payInfo,
            this, // call back.
            null
        );
	}
	
	@Override
	public final void charge(Context context, PayInfo payInfo) {
		this.context = context;
		payInfo.isCharge = true;
		this.payInfo = payInfo;
		this.createOrder(
                context, payInfo,
            this, // call back.
            null
        );
	}
	
	@Override
	public final void afterFailed(String errorMessage, Exception e) {
		if(payInfo.payCallback!=null)
			payInfo.payCallback.onFailed(errorMessage);
	}

	@Override 
	public final void afterSuccess(SFOrder order) {
		final BigDecimal rmbPrice = new BigDecimal(payInfo.unitPrice); // unit price in fen
		final BigDecimal bunit = new BigDecimal(payInfo.defaultCount);
		// Example: unitPrice 600 fen with defaultCount 2 gives 1200 fen, which is sent as 12.0
		// yuan.
		float amount = SFMoney.createFromRMBFen(rmbPrice).multiply(bunit).valueOfRMBYuan().floatValue();
		
		// A game may pay before it sets role data; the role fields then go empty.
		RoleInfo roleInfo = AppConfig.getRoleInfo() == null ? new RoleInfo() : AppConfig.getRoleInfo();
		PayParams params = new PayParams();
		params.username= UserManagerImpl.userName;
		params.token = UserManagerImpl.token;
		params.role_id = roleInfo.roleId;
		params.role_name = roleInfo.roleName;
		params.serverid = roleInfo.serverId;
		params.servername = roleInfo.serverName;
		params.amount= amount;
		params.product_name = payInfo.itemName;
		params.extendsinfo = order.orderId;
		
		// The context saved in pay or charge must be an Activity, or this cast throws
		// ClassCastException.
		LehihiGameSDKApi.getInstance().pay((Activity)context, params, new PayCallbackAdapter(this));
	}

}
