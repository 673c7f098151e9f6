/*
 * Hands out the channel's adapters, creating each on its first request and returning that same
 * object on later calls to this factory. Creating the activity stub reads AppConfig, so the first
 * activityStub() call also triggers the config load.
 */
package com.belsanex.cn.ganga.lehihisy.stub;

import com.belsanex.cn.ganga.base.IActivityStub;
import com.belsanex.cn.ganga.base.IAdapterFactory;
import com.belsanex.cn.ganga.base.ICharger;
import com.belsanex.cn.ganga.base.IExiter;
import com.belsanex.cn.ganga.base.IExtend;
import com.belsanex.cn.ganga.base.IUserManager;

public class AdapterFactory implements IAdapterFactory {
	
	/**
	 * Each field stays null until its accessor first runs; a second factory keeps its own separate
	 * set.
	 */
	private ActivityStubImpl activityStubImpl;
	private ChargerImpl chargerImpl;
	private ExiterImpl exiterImpl;
	private UserManagerImpl userManagerImpl;
	private ExtendImpl extend;

	@Override
	public ICharger charger() {
		if(chargerImpl==null) chargerImpl = new ChargerImpl(); 
		return chargerImpl;
	}

	@Override
	public IActivityStub activityStub() {
		if(activityStubImpl==null) activityStubImpl = new ActivityStubImpl(); 
		return activityStubImpl;
	}

	@Override
	public IExiter exiter() {
		if(exiterImpl == null) exiterImpl = new ExiterImpl();
		return exiterImpl;
	}

	@Override
	public IUserManager userManager() {
		if(userManagerImpl == null) userManagerImpl = new UserManagerImpl();
		return userManagerImpl;
	}

	@Override
	public IExtend extend() {
		if(extend == null) extend = new ExtendImpl();
		return extend;
	}
}
