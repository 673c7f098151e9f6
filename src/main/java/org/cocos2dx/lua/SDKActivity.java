/*
 * Hosts the Cocos2d-x game and links it to the SFOnline helper and the account-binding dialog.
 * onCreate registers this activity with ThirdSDK. Each lifecycle callback is forwarded to
 * SFOnlineHelper after the superclass runs. Dialog status and back-key presses are routed into
 * ThirdSDK, which relays them to Lua.
 */
package org.cocos2dx.lua;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.vellavik.bindgamesdk.activity.KZBindGameDialog;
import com.belsanex.cn.ganga.helper.SFOnlineExitListener;
import com.belsanex.cn.ganga.helper.SFOnlineHelper;

import org.cocos2dx.lib.Cocos2dxActivity;

public class SDKActivity extends Cocos2dxActivity implements KZBindGameDialog.KZBindGameInterface{
	@Override
	public void OnReceiveStatus(int status) {
		Log.d("cocos","receive status " + status);
		// Hands the status to ThirdSDK, which calls the retained Lua bind callback on the GL
		// thread and then releases it.
		ThirdSDK.bindingCallback(status);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ThirdSDK.setContext(this);

	}

	@Override
	public void  onDestroy(){
		super.onDestroy();
        SFOnlineHelper.onDestroy(this);
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		Log.d("cocos","key pressed " + keyCode );
		if (keyCode == KeyEvent.KEYCODE_BACK) {
            SFOnlineHelper.exit(this,new SFOnlineExitListener() {
                @Override
                public void onSDKExit(boolean exit) {

                }

                @Override
                public void onNoExiterProvide() {
                    // Runs when the helper reports that it provides no exit handler, and passes
                    // the press on to the Lua back callback registered through ThirdSDK.
                    ThirdSDK.keyBackPressed();
                }
            });
        }

		// Returns false for every key, so no key event is reported as consumed here.
		return false;
	}
    public void onPause() {
        super.onPause();
        SFOnlineHelper.onPause(this);
    }
    public void onRestart(){
        super.onRestart();
        SFOnlineHelper.onRestart(this);
    }
	public void onResume() {
		super.onResume();
        SFOnlineHelper.onResume(this);
    }

    public void onStop() {
        super.onStop();
        SFOnlineHelper.onStop(this);
    }
}
