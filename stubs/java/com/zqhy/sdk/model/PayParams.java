// Stand-in for the channel SDK's payment parameters (the real channel SDK can't be had here).
package com.zqhy.sdk.model;

public class PayParams {
	public String username;
	public String token;
	/** In yuan. */
	public float amount;
	public String product_name;
	public String extendsinfo;
	public String role_id;
	public String role_name;
	public String serverid;
	public String servername;
}
