// Stand-in for the SDK aggregator's order callback (the real aggregator can't be had here).
package com.belsanex.cn.ganga.base;

public interface DoAfter {
	void afterSuccess(SFOrder order);

	void afterFailed(String errorMessage, Exception e);
}
