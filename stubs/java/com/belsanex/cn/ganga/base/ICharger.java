// Stand-in for the SDK aggregator's charger interface (the real aggregator can't be had here).
package com.belsanex.cn.ganga.base;

import android.content.Context;

public interface ICharger {
	void pay(Context context, PayInfo payInfo);

	void charge(Context context, PayInfo payInfo);
}
