/*
 * Builds and sends the SDK's HTTP requests. Each public call packs its arguments into a name-value
 * list and hands it to an HttpRequestThread, which adds the shared fields, serialises the list to
 * JSON, sends it as the single parameter data, and reports the outcome with the request type to a
 * RequestDataCallback. initRequestParams must run first, since the game and device fields it fills
 * go into every request and hold their defaults until then. Requests carrying account and password
 * go by POST and the others by GET. WriteNetLog separately runs a background thread that sends
 * start-up reports at fixed intervals.
 */
package com.vellavik.bindgamesdk.network;

import android.content.Context;
import android.util.Log;

import com.vellavik.bindgamesdk.utils.SystemUtils;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

public class KZSDKRequest 
{	
	//------------------------------------------------------------------
	//				玩家不可修改部分
	//------------------------------------------------------------------
	
	//--------------设备参数--------------------------------------
	public static String mDeviceId = "abcddeee";            // 设备编号
	/**
	 * mGameId and the device fields are overwritten by initRequestParams; mDeviceId and mGameId
	 * are added to every request by HttpRequestThread.
	 */
	public static String mGameId = "4400000";
	//----------------------------------------------------------------
	public static String mDeviceOS = "android";
	public static String mDeviceMac = "";					// 设备mac地址
	public static String mDeviceMetric = "";				// 设备detail info
	public static String mDevResolution = "";				// 屏幕分辨率	
	
	//--------------游戏参数--------------------------------------
	private static String mLocation_identification;		// 游戏地区 如:南服 北服
	private static String mGamename;					// 游戏名称
	private static String mGamelanguage;				// 游戏语言
	private static String mGameversion;				// 游戏版本号
	private static String mRegisterway;					// 注册渠道
	/**
	 * Set by WriteNetLog just before the log thread starts and sent unchanged in every report of
	 * that run.
	 */
	private static String StartTime;                    // 开启游戏开始时间
	
	//------------------------------以下为交互接口----------------------//
	public static final String REQUEST_INTERFACE_URL = System.getProperty("bindgame.url", "https://api.bindgame.example/android?");
	
	/**
	 * Error codes given to RecvResponse: 0 means HTTP 200 with a body accepted as JSON, 1 a
	 * non-200 status or a non-JSON body, 2 an IOException while sending or reading; only 0 comes
	 * with data, the others with null.
	 */
	public static final int REQUEST_ERROR_SUCC		= 0;
	public static final int REQUEST_ERROR_FAILED	= 1;
	public static final int REQUEST_ERROR_NETWORK	= 2;

	/**
	 * Request type values echoed back in RecvResponse so one callback can tell which call
	 * answered.
	 */
	public static final int REQUEST_TYPE_BIND_CHECK_INFO	= 1;
	public static final int REQUEST_TYPE_BIND_GET_INFO	= 2;
	public static final int REQUEST_TYPE_BIND	= 3;
	public static final int REQUEST_TYPE_UNBIND	= 4;
	public static final int REQUEST_TYPE_UNBIND_SUCCESS	= 5;
		
	
	/**
	 * Used for start-up reports, which pass no callback, so their replies are never delivered.
	 */
	public static final int REQUEST_TYPE_WRITE_LOG	= 29;
	
	//------------------------------以上为交互接口----------------------//
	
	public interface RequestDataCallback 
	{	
		/**
		 * Called on the request's worker thread, not on the thread that started the request, so
		 * any UI work has to be moved to the main thread by the receiver.
		 */
		public void RecvResponse(int errorCode,int requestType,String data);
	}
	/**
	 * 设定相应的初始化参数 非网络请求
	 * @param context
	 * @param gameID
	 * @param location
	 * @param gamename
	 * @param gameLanguage
	 * @param gameVersion
	 * @param regChannel
	 */
	public static void initRequestParams(Context context,String gameID,String location,String gamename,String gameLanguage,String gameVersion,String regChannel)
	{		
		//系统参数设定
		mDeviceOS    = "android";
		// Screen and device details are read from the context once; later changes are not picked
		// up until this method runs again.
		mGameId      = gameID;
		mDevResolution = SystemUtils.getScreenDisplayMetrice(context);
		
		//游戏参数设定
		mLocation_identification = location;
		mGamename         = gamename; 
		mGamelanguage     = gameLanguage;
		mGameversion      = gameVersion;      
		mRegisterway      = regChannel;

		mDeviceMac = SystemUtils.getMacAddress(context);
		mDeviceId = SystemUtils.getDeviceId(context);
		mDeviceMetric = SystemUtils.getDeviceMetric(context);
		
		Log.d("KZSDKRequest", "OS:"+mDeviceOS+"  \n MAC:"+mDeviceMac+"  \nDeviceID:"+ mDeviceId);
	}

	/**
	 * Starts one StartLog report, then pauses the calling thread, WriteLogThread, for pauseTime
	 * milliseconds. The same value is also reported as startDuration.
	 */
	private void writeLog(int pauseTime)
	{	    
		// Every value comes from static state, so a report carries whatever initRequestParams and
		// WriteNetLog last set.
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("gameID", mGameId));
		params.add(new BasicNameValuePair("areaFlag", mLocation_identification));
		params.add(new BasicNameValuePair("productName", mGamename));
		params.add(new BasicNameValuePair("gameLan", mGamelanguage));
		params.add(new BasicNameValuePair("gameVs", mGameversion));
		params.add(new BasicNameValuePair("regChannel", mRegisterway));
		params.add(new BasicNameValuePair("regDev", SystemUtils.getMobileModel()));
		params.add(new BasicNameValuePair("devSN",mDeviceId));
		params.add(new BasicNameValuePair("devMac",mDeviceMac));
		params.add(new BasicNameValuePair("devResolution", mDevResolution));
		params.add(new BasicNameValuePair("devOS", mDeviceOS));
		params.add(new BasicNameValuePair("devOSVs", SystemUtils.getMobileOsVersion()));
		params.add(new BasicNameValuePair("startTime", StartTime));

		// openUDID、adUDID、appUDID 传空值
		params.add(new BasicNameValuePair("openUDID",""));
		params.add(new BasicNameValuePair("adUDID",""));
		params.add(new BasicNameValuePair("appUDID",""));

		params.add(new BasicNameValuePair("startDuration",String.valueOf(pauseTime)));

		// 启动日志上报		
		HttpRequestThread httpRequest;
		// Constructing the thread appends stamp, deviceSN and gameID to params, so the list ends
		// up holding gameID twice.
		try {
			// With no callback the reply is discarded; the sleep starts right after start(), so
			// the pause runs while the report is still in flight, not after it completes.
			httpRequest = new HttpRequestThread(params,REQUEST_TYPE_WRITE_LOG,"StartLog",null);
			httpRequest.start();
			Thread.sleep(pauseTime);
		} catch (InterruptedException e) {
			// An interrupt ends only this pause, and run goes on to the next writeLog call.
			e.printStackTrace();
		}



	}

	public void GetBindInfo(RequestDataCallback callback,String areaId,String sourceId,String roleId)
	{

		// Sent by GET, since mPost stays false.
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("areaID", areaId));
		params.add(new BasicNameValuePair("sourceID", sourceId));
		params.add(new BasicNameValuePair("roleID", roleId));
		HttpRequestThread httpRequest = new HttpRequestThread(params,REQUEST_TYPE_BIND_GET_INFO,"WowsBoundInfo",callback);
		httpRequest.start();
	}

	public void UnBind(RequestDataCallback callback,String areaId,String sourceId,String roleId)
	{

		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("areaID", areaId));
		params.add(new BasicNameValuePair("sourceID", sourceId));
		params.add(new BasicNameValuePair("roleID", roleId));
		HttpRequestThread httpRequest = new HttpRequestThread(params,REQUEST_TYPE_UNBIND,"WowsUnbind",callback);
		httpRequest.start();
	}


	/**
	 * Each call starts a separate thread with a fresh StartTime; a call made while an earlier run
	 * is still going overwrites the StartTime that the earlier run's later reports send.
	 */
	public void WriteNetLog()
	{
		StartTime = SystemUtils.getLocalTime();
		WriteLogThread logThread = new WriteLogThread();
		logThread.start();
	}
	private class WriteLogThread extends Thread
	{

		@Override
		public void run() {
			// The pauses add up to 1,417,000 ms, about 23.6 minutes: reports go out at roughly 0
			// s, 2 s, 7 s, 37 s, 97 s, 217 s and 517 s after start, and the last is followed by a
			// 900 s wait before the thread ends.
			writeLog(2000);
			writeLog(5000);
			writeLog(30000);
			writeLog(60000);
			writeLog(120000);
			writeLog(300000);
			writeLog(900000);
			
		}
	}
	

	public void BindCheck (RequestDataCallback callback,String account,String password)
	{
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("account",account));
		params.add(new BasicNameValuePair("password",password));

		HttpRequestThread httpRequest = new HttpRequestThread(params,REQUEST_TYPE_BIND_CHECK_INFO,"WowsBindCheck",callback);
		// 含账号密码的请求以POST方式提交
		httpRequest.mPost = true;
		httpRequest.start();
	}

	//bind enter game api
	public void bindInfo (RequestDataCallback callback,String account, String password, String gameAreaID, String areaid, String sourceid, String roleid)
	{
		//建立参数列表
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// gameAreaID is the area chosen for binding; areaID, sourceID and roleID identify the
		// in-game role, as in GetBindInfo.
		params.add(new BasicNameValuePair("account",account));
		params.add(new BasicNameValuePair("password",password));
		params.add(new BasicNameValuePair("gameAreaID",gameAreaID));
		params.add(new BasicNameValuePair("areaID",areaid));
		params.add(new BasicNameValuePair("sourceID",sourceid));
		params.add(new BasicNameValuePair("roleID",roleid));

		//第三个参数为相关联的请求方法
		HttpRequestThread httpRequest = new HttpRequestThread(params,REQUEST_TYPE_BIND,"WowsBind",callback);
		// 含账号密码的请求以POST方式提交
		httpRequest.mPost = true;
		httpRequest.start();    			
	}
	
	private class HttpRequestThread extends Thread
	{
		private int mRequestType;
		private List<NameValuePair> mRequestParams;
		private RequestDataCallback mCallback;
		private String mRequestMethod;
		/**
		 * Defaults to GET; the enclosing class sets it directly on requests that carry
		 * credentials.
		 */
		private boolean mPost = false;
		/**
		 * 
		 * @param params
		 * @param requestType
		 * @param method
		 * @param callback
		 */
		public HttpRequestThread(List<NameValuePair> params,int requestType,String method,RequestDataCallback callback)
		{
			// Keeps and extends the caller's list instead of copying it, so the list passed in
			// gains stamp, deviceSN and gameID; the stamp is the construction time in
			// milliseconds, not the send time.
			mRequestParams = params;            
			String timestamp = System.currentTimeMillis() + "";     // 时间戳			

			//以下为通用参数
			mRequestParams.add(new BasicNameValuePair("stamp", timestamp));
			mRequestParams.add(new BasicNameValuePair("deviceSN", mDeviceId));
			//请求参数添加gameid
			mRequestParams.add(new BasicNameValuePair("gameID", mGameId)); 
			mRequestMethod = method;
			mRequestType = requestType;
			mCallback = callback;
		}
		
		@Override
		public void run()
		{	
			try
			{
				// Added here rather than in the constructor, so method is the last entry in the
				// list when it is serialised.
				mRequestParams.add(new BasicNameValuePair("method", mRequestMethod ));	
				//将请求参数利用JSON格式封装，           然后构建给服务器的http请求
				String jsonString = SystemUtils.paramsToJson(mRequestParams);

				// 请求参数含账号密码，日志中只记录请求方法
				Log.d("InterfaceRequest", "JSON: method=" + mRequestMethod);
				Log.d("interfaceRequest","RSA: method="+mRequestMethod);
			

				// The whole JSON text travels as one form field named data, URL-encoded as UTF-8
				// in both the POST body and the GET query.
				List<NameValuePair> dataParams = new ArrayList<NameValuePair>();
					dataParams.add(new BasicNameValuePair("data", jsonString));
				
				HttpResponse response = null;
				if(mPost){

					HttpPost request = new HttpPost(REQUEST_INTERFACE_URL);
					
			        request.setEntity(new UrlEncodedFormEntity(dataParams, "UTF-8"));
			    
			        response = new DefaultHttpClient().execute(request);
				} else {
					String param = URLEncodedUtils.format(dataParams, "UTF-8");
					// Plain concatenation: the default REQUEST_INTERFACE_URL ends with a question
					// mark, so the encoded data pair becomes the query string.
					String request = REQUEST_INTERFACE_URL +  param;

					Log.d("Request", "Get:" + REQUEST_INTERFACE_URL + " method=" + mRequestMethod);

					HttpGet get = new HttpGet(request);

					response = new DefaultHttpClient().execute(get);
				}

				//服务器返回信息的处理
				if(response.getStatusLine().getStatusCode() == HttpStatus.SC_OK)
				{                       
					String data = EntityUtils.toString(response.getEntity());  //将entity当中的数据转换为字符串						
					Log.d("Request", "response:" + data.trim());
					// error code == 0 包体不为空的合法json字串
					if(mCallback != null)
					{
						// A 200 reply whose body fails checkIsJsonString is reported as FAILED,
						// and the body is dropped.
						if(data != null && (SystemUtils.checkIsJsonString(data)))
						{														
							mCallback.RecvResponse(REQUEST_ERROR_SUCC, mRequestType, data);							
						}
						else
							mCallback.RecvResponse(REQUEST_ERROR_FAILED, mRequestType, null);
					}
				}
				else if(mCallback != null)
				{
					mCallback.RecvResponse(REQUEST_ERROR_FAILED, mRequestType, null);
				}
			} catch (MalformedURLException e) {			 
				e.printStackTrace();
				if(mCallback != null)
					mCallback.RecvResponse(REQUEST_ERROR_NETWORK, mRequestType, null);
			} catch (IOException e) {
				e.printStackTrace();
				if(mCallback != null)
					mCallback.RecvResponse(REQUEST_ERROR_NETWORK, mRequestType, null);
			}
		}
	}	
}
