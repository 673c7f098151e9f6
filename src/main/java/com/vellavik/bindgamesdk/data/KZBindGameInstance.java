/*
 * Holds the state of one game-account binding session in static fields shared across the process,
 * so any class can read or write it through the static accessors without holding an object.
 * initKZMobGameInstance creates the single instance and records the context. initGameParams seeds
 * the token and role identifiers and clears the entered values. startDialog opens
 * KZBindGameDialog, and the outcome reaches the game through setReceiveStatus and the interface
 * registered with setKZBindGameInterface. The instance itself keeps no fields and serves as a
 * KZSDKRequest.RequestDataCallback.
 */
package com.vellavik.bindgamesdk.data;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.vellavik.bindgamesdk.activity.KZBindGameDialog;
import com.vellavik.bindgamesdk.network.KZSDKRequest;

public class KZBindGameInstance implements KZSDKRequest.RequestDataCallback{
	/**
	 * Account name and password as last given to the setters; initGameParams resets both to empty
	 * strings.
	 */
	private static String mAccountName, mAccountPwd;	
	private static String mNickName;               // 游戏内角色昵称	
	private static int mAreaPos;                   // 区域位置
	private static String mToken;                  // 用户Token
	private static String mAccountId;             // 账户id
	private static String mGameAreaID;    
	private static String mGameAreaName;          // 游戏区域名称
	/**
	 * Role area identifier from initGameParams, kept apart from mGameAreaID, which holds the area
	 * chosen for binding.
	 */
	private static String areadId;
	private static String sourceId;
	private static String roleId;
	/**
	 * 游戏上下文
	 */
	private static Context mContext = null;
	/**
	 * Replaced by every initKZMobGameInstance call and null until the first one.
	 */
	private static KZBindGameInstance m_instance = null;

	private static KZBindGameDialog.KZBindGameInterface m_Interface = null;
	
		
	//无需改动的参数
	public static String AREA_ID_SOUTH = "6700100";                     //游戏南服
	public static String AREA_ID_NORTH = "6700200";                     //游戏北服
	

	/**
	 * Returns null until initKZMobGameInstance has run.
	 */
	public static KZBindGameInstance getGameInstance()
	{
		return m_instance;
	}
	
	/**
	 * A repeat call builds a new object, so callers still holding the earlier one keep the old
	 * instance; the context stays held in a static field until it is replaced.
	 */
	public static void initKZMobGameInstance(Context context)
	{
		m_instance = null;
		m_instance = new KZBindGameInstance();
		mContext = context;
	}
	
	public static void setKZBindGameInterface(KZBindGameDialog.KZBindGameInterface instance)
	{
		m_Interface = instance;
	}	
	
	/**
	 * Starts a new binding session: it stores the token and role identifiers and blanks the account,
	 * nickname and area fields so nothing from an earlier session remains.
	 */
	public static void initGameParams(String token,String areaId,String sourceId,String roleId)
	{
		mToken = token;
		areadId = areaId;         
		KZBindGameInstance.sourceId = sourceId;
		KZBindGameInstance.roleId = roleId;
		
		// mAccountId and mAreaPos are not touched here and keep whatever an earlier session set.
		mAccountName = "";
		mAccountPwd  = "";
		mNickName    = "";
		mGameAreaID    = "";
		mGameAreaName  = "";
	}
	
	public static void initGameParams() 
	{
	}

	/**
	 * 接收绑定接口返回状态   根据返回状态做下一步处理
	 */
	public static void setReceiveStatus(int status)
	{
		// With no interface registered the status is dropped without notice.
		if(m_Interface!=null)
			m_Interface.OnReceiveStatus(status);
	}
	
	/**
	 * Uses an explicit intent, so the dialog activity must be declared in the app manifest for
	 * startActivity to find it.
	 */
	public static void startDialog(Activity activity){
		Intent intent = new Intent();
        intent.setClass(activity, KZBindGameDialog.class);
        activity.startActivity(intent);
	}
	
	//请求接口返回类stub
	public void RecvResponse(int errorCode, int requestType,String data) {
	}
	public static String getmAccountName() {
		return mAccountName;
	}
	public static void setmAccountName(String mAccountName) {
		KZBindGameInstance.mAccountName = mAccountName;
	}
	public static String getmAccountPwd() {
		return mAccountPwd;
	}
	public static void setmAccountPwd(String mAccountPwd) {
		KZBindGameInstance.mAccountPwd = mAccountPwd;
	}
	public static String getmNikeName() {
		return mNickName;
	}
	public static void setmNikeName(String mNickName) {
		KZBindGameInstance.mNickName = mNickName;
	}
	public static String getmAccountId() {
		return mAccountId;
	}
	public static void setmAccountId(String mAccountId) {
		KZBindGameInstance.mAccountId = mAccountId;
	}
	public static int getmAreaPos() {
		return mAreaPos;
	}
	public static void setmAreaPos(int mAreaPos) {
		KZBindGameInstance.mAreaPos = mAreaPos;
	}
	public static String getmToken() {
		return mToken;
	}
	public static void setmToken(String mToken) {
		KZBindGameInstance.mToken = mToken;
	}
	public static String getmGameAreaID() {
		return mGameAreaID;
	}
	public static void setmGameAreaID(String mGameAreaID) {
		KZBindGameInstance.mGameAreaID = mGameAreaID;
	}
	public static String getmGameAreaName() {
		return mGameAreaName;
	}
	public static void setmGameAreaName(String mGameAreaName) {
		KZBindGameInstance.mGameAreaName = mGameAreaName;
	}
	public static String getSourceId() {
		return sourceId;
	}
	public static void setSourceId(String sourceId) {
		KZBindGameInstance.sourceId = sourceId;
	}
	public static String getRoleId() {
		return roleId;
	}
	public static void setRoleId(String roleId) {
		KZBindGameInstance.roleId = roleId;
	}
	/**
	 * Reads and writes the same field as getmAreaPos and setmAreaPos, so either pair changes what
	 * the other returns.
	 */
	public static int getGameArea() {
		return mAreaPos;
	}
	public static void setGameArea(int mAreaPos) {
		KZBindGameInstance.mAreaPos = mAreaPos;
	}
	public static String getAreadId() {
		return areadId;
	}
	public static void setAreadId(String areadId) {
		KZBindGameInstance.areadId = areadId;
	}
	
}
