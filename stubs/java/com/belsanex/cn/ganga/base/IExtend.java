// Stand-in for the SDK aggregator's extension interface (the real aggregator can't be had here).
package com.belsanex.cn.ganga.base;

import android.content.Context;

public interface IExtend {
	void setRoleData(Context context, String roleId, String roleName, String extendData, String serverId,
			String serverName);

	void setData(Context context, String name, Object data);
}
