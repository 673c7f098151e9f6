/*
 * Launch screen for the binding dialog. It sets up the shared KZBindGameInstance store and
 * registers itself as the status listener. On the button press it copies the three typed ids into
 * the store before starting the dialog, and it shows reported status codes as a toast.
 */
package com.vellavik.bindgamesdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.vellavik.bindgamesdk.data.KZBindGameInstance;
import com.vellavik.bindgamesdk.utils.KZSDKResourceReader;

public class StartActivity extends Activity implements KZBindGameDialog.KZBindGameInterface {
	
	private EditText start_areaid;
	private EditText start_sourceid;
	private EditText start_roleid;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(KZSDKResourceReader.getLayoutId(this, "kz_activity_start_game"));
		//注意context
		KZBindGameInstance.initKZMobGameInstance( getApplicationContext());
		KZBindGameInstance.setKZBindGameInterface( this);
		
		
		start_areaid = (EditText)findViewById(KZSDKResourceReader.getId(this, "start_areaid"));
		start_sourceid = (EditText)findViewById(KZSDKResourceReader.getId(this, "start_sourceid"));
		start_roleid = (EditText)findViewById(KZSDKResourceReader.getId(this, "start_roleid"));
		
        
		Button start_btn = (Button)findViewById(KZSDKResourceReader.getId(this, "button1"));
		start_btn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Values are read at click time, so each press sends the current text; empty
				// fields pass empty strings.
				KZBindGameInstance.initGameParams("306", 
						start_areaid.getEditableText().toString(), 
						start_sourceid.getEditableText().toString(), 
						start_roleid.getEditableText().toString());
				
				KZBindGameInstance.startDialog( StartActivity.this);
			}
		});

	}

	@Override
	protected void onDestroy() {
		// The binding data is static, so it must not keep this activity as its listener.
		KZBindGameInstance.setKZBindGameInterface(null);
		super.onDestroy();
	}

	@Override
	public void OnReceiveStatus(int statusId) {
		
		if (statusId == KZBindGameDialog.KZ_BIND_GAME_RECEIVE_BIND_SUCCESS) {
			Toast.makeText(this, "statusId" + statusId, Toast.LENGTH_SHORT).show();
		} else if (statusId == KZBindGameDialog.KZ_BIND_GAME_RECEIVE_UNBIND_SUCCESS) {
			Toast.makeText(this, "statusId" + statusId, Toast.LENGTH_SHORT).show();
		}
	}


}
