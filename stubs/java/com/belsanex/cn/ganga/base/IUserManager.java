// Stand-in for the SDK aggregator's user manager interface (the real aggregator can't be had here).
package com.belsanex.cn.ganga.base;

import android.app.Activity;

import com.belsanex.cn.ganga.helper.SFOnlineLoginListener;

public interface IUserManager {
	void setUserListener(Activity activity, SFOnlineLoginListener listener);

	void login(Activity activity, Object customParams);

	void logout(Activity activity, Object customParams);
}
