/*
 * Receives SFOnline login results and forwards each one to a Lua function on the Cocos2d-x GL
 * thread through runOnGLThread. ThirdSDK.login builds one instance per login, passing three Lua
 * function ids that it has retained. An id of -1 means that outcome is ignored. On success, the
 * user's channel id is also stored in ThirdSDK.mChannelId for later pay strings.
 */
package org.cocos2dx.lua;

import android.util.Log;

import com.belsanex.cn.ganga.helper.SFOnlineLoginListener;
import com.belsanex.cn.ganga.helper.SFOnlineUser;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

public class ThirdCallBack implements SFOnlineLoginListener {

    public SDKActivity context = null;
    private int loginLuaFunctionID = -1;
    private int loginFailLuaFunctionID = -1;
    private int logoutLuaFunctionID = -1;

	public ThirdCallBack(SDKActivity _context,final int _loginLuaFunctionID,final int _loginFailLuaFunctionID,final int _logoutLuaFunctionID){
		context = _context;
        loginLuaFunctionID = _loginLuaFunctionID;
        loginFailLuaFunctionID = _loginFailLuaFunctionID;
        logoutLuaFunctionID = _logoutLuaFunctionID;
	}

    @Override
    public void onLoginFailed(String s, Object o) {
        // -1 is the "no callback" marker. The failure text and extra object are not passed on; Lua
        // only receives "nothing".
        if (loginFailLuaFunctionID == -1){
            Log.d("cocos","loginFail will not fired");
            return;
        }
        Log.d("cocos","loginFail fired");

        final int wrapluaid=loginFailLuaFunctionID;
            context.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxLuaJavaBridge.callLuaFunctionWithString(wrapluaid, "nothing");
                }
            });
    }

    @Override
    public void onLoginSuccess(SFOnlineUser sfOnlineUser, Object o) {
        String token = sfOnlineUser.getToken();
        String uid = sfOnlineUser.getChannelUserId();
        String channelId = sfOnlineUser.getChannelId();
        String productCode = sfOnlineUser.getProductCode();
        // This is stored before the callback check, so getPayString sees the channel even when no
        // Lua login function was given.
        ThirdSDK.mChannelId = channelId;
        Log.d("cocos","user token received");
        if(loginLuaFunctionID == -1){
            Log.d("cocos","login callback will not fired");
            return ;
        }

        Log.d("cocos","login fired, will real fired in OpenGL after onResume()");

        // Fields are joined with "|LINK|", including a trailing one. For example, token "t", uid
        // "42", product "p" and channel "c" give "t|LINK|42|LINK|p|LINK|c|LINK|".
        String loginStr = token + "|LINK|" + uid + "|LINK|" +productCode+ "|LINK|" + channelId + "|LINK|";
        // Copies the id and the string into finals for the Runnable, fixing their values at the
        // moment the callback is posted.
        final int wrapluaid=loginLuaFunctionID;
        final String loginResult=loginStr;
        Log.d("cocos","login string built for uid:" + uid);
            context.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Log.d("cocos","login fired in OpenGL");
                    Cocos2dxLuaJavaBridge.callLuaFunctionWithString(wrapluaid, loginResult);
                }
            });
    }

    @Override
    public void onLogout(Object o) {
        if(logoutLuaFunctionID == -1){
            Log.d("cocos","logout will not fired");
            return ;
        }

        Log.d("cocos","logout fired");

        final int wrapluaid=logoutLuaFunctionID;
            context.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxLuaJavaBridge.callLuaFunctionWithString(wrapluaid, "nothing");
                }
            });
    }
}
