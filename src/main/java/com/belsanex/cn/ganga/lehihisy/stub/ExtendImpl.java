/*
 * Records role data reported by the game. setRoleData stores it in AppConfig for later payments
 * and sends it, with the current username and token, to the SDK's game-data refresh, whose result
 * goes to GameDataRefreshCallback.
 */
package com.belsanex.cn.ganga.lehihisy.stub;

import android.app.Activity;
import android.content.Context;

import com.belsanex.cn.ganga.base.IExtend;
import com.belsanex.cn.ganga.lehihisy.config.AppConfig;
import com.belsanex.cn.ganga.lehihisy.config.RoleInfo;
import com.zqhy.sdk.model.GameDataParams;
import com.zqhy.sdk.platform.LehihiGameSDKApi;

import java.util.regex.Pattern;

public final class ExtendImpl implements IExtend {

	@Override
	public final void setRoleData(Context context, String roleId, String roleName, String extendData, String serverId,
			String serverName) {
		
		RoleInfo info = new RoleInfo();
		info.roleId = roleId;
		info.roleName = roleName;
		info.serverId = serverId;
		info.serverName = serverName;
		
		AppConfig.setRoleInfo(info);
		
		GameDataParams mGameDataParams = new GameDataParams();
		mGameDataParams.setUsername(UserManagerImpl.userName);
		mGameDataParams.setToken(UserManagerImpl.token);
		// Ids that are not all ASCII digits are left unset rather than parsed; digit strings
		// beyond the long range here, or the int range for serverId, still make valueOf throw.
		if (isNumeric(roleId))
			mGameDataParams.setRole_id(Long.valueOf(roleId));
		mGameDataParams.setRole_name(roleName);
		if (isNumeric(serverId))
			mGameDataParams.setServerid(Integer.valueOf(serverId));
		mGameDataParams.setServername(serverName);
		
		LehihiGameSDKApi.getInstance()
				.reFreshGameData((Activity) context, mGameDataParams, new GameDataRefreshCallback());
	}
	
	@Override
	public final void setData(Context context, String name, Object data) {
	}
	
	/**
	 * 判断字符串是否由0-9组成（非空）
	 * @return 是否由0-9组成
	 */
	private static boolean isNumeric(String str){
		 // A null argument makes matcher throw NullPointerException.
		 Pattern pattern = Pattern.compile("[0-9]+");
		 return pattern.matcher(str).matches();
	}
	
}
