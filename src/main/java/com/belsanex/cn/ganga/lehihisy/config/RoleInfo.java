/*
 * Plain holder for the role and server fields a game reports through ExtendImpl and ChargerImpl
 * sends with payments.
 */
package com.belsanex.cn.ganga.lehihisy.config;

public final class RoleInfo {
	public String roleId = null;
	
	public String roleName = null;
	
	public String serverName = null;
	
	public String serverId = null;
}
