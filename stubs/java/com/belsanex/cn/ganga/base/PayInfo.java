// Stand-in for the SDK aggregator's payment request (the real aggregator can't be had here).
package com.belsanex.cn.ganga.base;

import com.belsanex.cn.ganga.helper.SFOnlinePayResultListener;

public class PayInfo {
	/** Price of one item, in fen. */
	public int unitPrice;
	public String itemName;
	public int defaultCount;
	public String callBackInfo;
	public String callBackUrl;
	public boolean isCharge;
	public SFOnlinePayResultListener payCallback;
}
