// Stand-in for the SDK aggregator's adapter factory interface (the real aggregator can't be had here).
package com.belsanex.cn.ganga.base;

public interface IAdapterFactory {
	IActivityStub activityStub();

	ICharger charger();

	IExiter exiter();

	IUserManager userManager();

	IExtend extend();
}
