/*
 * Activity shown as a dialog that runs the account-binding flow: on create it asks the server for
 * the current binding, and it builds its window and first page only when that reply succeeds. Each
 * page is a KZBindBaseView subclass inflated into one child container; the page's listener
 * callbacks come back here and switch page, go back through a stack of page types, close, or start
 * another request. Every reply arrives in RecvResponse, which parses the JSON, copies fields into
 * the static KZBindGameInstance store and posts a Message to mHandler, whose handler hides the
 * progress dialog and picks the next page. The binding status lives in a static field and is
 * reported to the store on close or after a bind or unbind succeeds.
 */
package com.vellavik.bindgamesdk.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.vellavik.bindgamesdk.data.KZBindGameInstance;
import com.vellavik.bindgamesdk.network.KZSDKRequest;
import com.vellavik.bindgamesdk.utils.DialogUtils;
import com.vellavik.bindgamesdk.utils.ErrorTip;
import com.vellavik.bindgamesdk.utils.KZSDKResourceReader;
import com.vellavik.bindgamesdk.utils.SystemUtils;
import com.vellavik.bindgamesdk.views.KZBindAgainbind;
import com.vellavik.bindgamesdk.views.KZBindExistInfo;
import com.vellavik.bindgamesdk.views.KZBindLogonView;
import com.vellavik.bindgamesdk.views.KZBindSucceedView;
import com.vellavik.bindgamesdk.views.KZBindSureView;
import com.vellavik.bindgamesdk.views.KZCannotBindView;
import com.vellavik.bindgamesdk.views.KZNoActivationView;
import com.vellavik.bindgamesdk.views.KZUnBindReminderView;
import com.vellavik.bindgamesdk.views.KZUnBindSucceedView;

import java.util.Stack;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

@SuppressLint("HandlerLeak")
public class KZBindGameDialog extends Activity implements KZSDKRequest.RequestDataCallback, KZBindLogonView.KZBindLogonViewListener, KZBindSureView.KZBindGameSureListener, KZBindSucceedView.OnBindSuccessListener,
															   KZBindAgainbind.OnBackAgainBindListener, KZBindExistInfo.KZBindExistInfoListener, KZUnBindReminderView.KZUnBindBindListener,
															   KZUnBindSucceedView.KZOnUnBindSuccessListener, KZCannotBindView.KZCannotBindListener, KZNoActivationView.KZNoActivationListener{
    
	public interface KZBindGameInterface {
		void OnReceiveStatus(int status);
	}
	
	/**
	 * Static, so it keeps its value across dialog launches; it starts at -1 until a reply sets it,
	 * and Close reports whatever it holds.
	 */
	public static int KZ_BIND_GAME_STATUSID = -1;
	
	
	public static final int KZ_BIND_GAME_RECEIVE_UNBIND_SUCCESS = 0;
	public static final int KZ_BIND_GAME_RECEIVE_BIND_SUCCESS = 1;
	private LayoutInflater mInflater;
	private Dialog mProgressDialog;
    private int mCurrentOrientation;
    
    
    private KZBindBaseView mCurrentView;
	
    public static final int HANDLER_MESSAGE_REQUEST_SUCC = 0;
    public static final int HANDLER_MESSAGE_NETWORK_FAILED = 1;
    public static final int HANDLER_MESSAGE_RES_FAILED = 2;
    public static final int HANDLER_MESSAGE_INPUT_FAILED = 3;
    public static final int HANDLER_MESSAGE_CODE_IMAGE = 4;
    
    /**主界面*/
    public static final int KZ_BIND_GAME_UI_TYPE_HOME = 1;
    /**确认绑定界面*/
    public static final int KZ_BIND_GAME_UI_TYPE_SURE_BIND = 2;
    /**绑定成功提示界面*/
    public static final int KZ_BIND_GAME_UI_TYPE_BINDSUCCESS = 3;
    /**已绑定其他游戏账号*/
    public static final int KZ_BIND_GAME_UI_TYPE_EXISTACCOUNT = 4;
    /**绑定信息显示界面*/
    public static final int KZ_BIND_GAME_UI_TYPE_EXIST_INFO = 5;
    /**解绑提示*/
    public static final int KZ_BIND_GAME_UI_TYPE_REMINDER_UNBIND = 6;
    /**解除绑定成功*/
    public static final int KZ_BIND_GAME_UI_TYPE_UNBIND_SUCCESS = 7;
    /**不能绑定*/
    public static final int KZ_BIND_GAME_UI_TYPE_CANNOTBIND = 8;
    /**无需再次绑定*/
    public static final int KZ_BIND_GAME_UI_TYPE_REMINDER_NOACTIVATION = 9;
    private String LOGSTR = "KZBindGameDialogLOG";
    
    /**
     * Type of the page now shown; 0 matches no page type, so the first real page is never skipped
     * as already shown.
     */
    private int mPreUIType = 0;
    /**
     * Page that initDialog shows first; the bind-info reply sets it before initDialog runs.
     */
    private int mUIType = KZ_BIND_GAME_UI_TYPE_HOME;
    
    /**
     * Page types in the order they were shown; initChildUI pushes each page it builds, and backUI
     * pops to reach the previous one.
     */
    private Stack<Integer> mUIStack;
    private LinearLayout mChildView;
    
  //================================================================
  //	    |--------->(KZBindLogonView)
  //	    |
  //	    |
  //      |--------->(KZBindSureView)
  //																
  //																
  //		|----------> (KZCannotBindView)
  //
  //		|-----------> (KZNoActivationView)
  //
  //		|-----------> (KZBindExistInfo)
  //
  //
  //		|-----------> (KZBindSucceedView)	绑定成功提示界面
  //
  //
  //		|-----------> (KZUnBindReminderView)	解绑提示
  //
  //
  //		|-----------> (KZUnBindSucceedView)	解除绑定成功
  //
  //		|-----------> (KZBindAgainbind       已绑定其他游戏账号
  //=================================================================
  
    
    private View CannotBind() {
    	// Each page builder follows the same steps: inflate the layout by name, wrap it in its
    	// controller, register this activity as the listener, and record the controller in
    	// mCurrentView so initChildUI can read its height.
    	View mV = mInflater.inflate(KZSDKResourceReader.getLayoutId( getContext(), "kz_view_reminder_nobind"), null);
    	KZCannotBindView mCannotBindView = new KZCannotBindView(getContext(), mV);
    	mCannotBindView.setListener(this);
    	mCurrentView = mCannotBindView;
    	
    	return mV;
    }
    
    private View OnNoAgainBindView() {
    	View mV =mInflater.inflate(KZSDKResourceReader.getLayoutId(getContext(), "kz_view_reminder_noactivation"), null);
    	KZNoActivationView mNoActivationView = new KZNoActivationView( getContext(), mV);
    	mNoActivationView.setListener(this);
    	mCurrentView = mNoActivationView;
    	return mV;
    }
    
    private View LoadExistInfo() {
    	View mV = mInflater.inflate(KZSDKResourceReader.getLayoutId( getContext(), "kz_view_bind_exist_info"), null);
    	KZBindExistInfo mExistInfo = new KZBindExistInfo( getContext(),  mV);
    	mExistInfo.setBindSureListener(this);
    	mCurrentView = mExistInfo;
    	return mV;
    }
    
    private View BindSuccess() {
    	View mV = mInflater.inflate(KZSDKResourceReader.getLayoutId( getContext(), "kz_view_reminder_bindsucceed"), null);
    	KZBindSucceedView mBindSucceedView = new KZBindSucceedView(getContext(), mV);
    	mBindSucceedView.setListener( this);
    	mCurrentView = mBindSucceedView;
    	return mV;
    }
    
    private View SureBindUI() {
		View mV = mInflater.inflate(KZSDKResourceReader.getLayoutId( getContext(), "kz_view_bind_surebind"), null );
		KZBindSureView mSureBindView = new KZBindSureView( getContext(), mV);
		mSureBindView.setBindSureListener(this);
		mCurrentView = mSureBindView;
		return mV;
    }
    
	private View LoadHomeUI() {
		View mV = mInflater.inflate(KZSDKResourceReader.getLayoutId( getContext(), "kz_view_bind_logon"), null );
		KZBindLogonView mLogonView = new KZBindLogonView(getContext(), mV);
		mLogonView.setItemText();
		mCurrentView = mLogonView;
		mLogonView.setListener( this );
		
		return mV;
    }
    
    
    private View existAccount() 
    {
    	View mV = mInflater.inflate(KZSDKResourceReader.getLayoutId( getContext(), "kz_view_reminder_againbind"), null );
    	KZBindAgainbind mAgainBindView = new KZBindAgainbind(getContext(), mV);
    	mAgainBindView.setListener( this);
    	mCurrentView = mAgainBindView;
    	
    	return mV;
    }
    
    
    private View unBindReminder() {
    	View mV = mInflater.inflate(KZSDKResourceReader.getLayoutId(getContext(), "kz_view_reminder_unbind"), null);
    	KZUnBindReminderView mUnBindReminderView = new KZUnBindReminderView(getContext(), mV);
    	mUnBindReminderView.setListener(this);
    	mCurrentView = mUnBindReminderView;
    	return mV;
    }
	
    private View unBindSucceed() {
    	View mV = mInflater.inflate(KZSDKResourceReader.getLayoutId( getContext(), "kz_view_reminder_unbindsucceed"), null);
    	KZUnBindSucceedView mView = new KZUnBindSucceedView( getContext(), mV);
    	mView.setListener(this);
    	mCurrentView = mView;
    	return mV;
    	
    }
    
    /**
     * Replaces the child container's content with the page for _UIType and records it. Asking for
     * the page already shown does nothing; a type with no case clears the container and leaves it
     * empty, without touching the stack.
     */
    private void initChildUI(int _UIType) {
    	if (_UIType == mPreUIType) {
    		return;
    	} else if (mChildView != null) {
    		mChildView.removeAllViews();
    	}
    	View mV = null;
    	switch (_UIType) {
    	case KZ_BIND_GAME_UI_TYPE_HOME:
    		mV = LoadHomeUI();
    		break;
    	case KZ_BIND_GAME_UI_TYPE_SURE_BIND:
    		mV = SureBindUI();
    		break;
    	case KZ_BIND_GAME_UI_TYPE_BINDSUCCESS:
    		mV = BindSuccess(); 
    		break;
    	case KZ_BIND_GAME_UI_TYPE_EXIST_INFO:
    		mV = LoadExistInfo();
    		break;
    	case KZ_BIND_GAME_UI_TYPE_REMINDER_UNBIND:
    		mV = unBindReminder();
    		break;
    	case KZ_BIND_GAME_UI_TYPE_UNBIND_SUCCESS:
    		mV = unBindSucceed();
    		break;
    	case KZ_BIND_GAME_UI_TYPE_EXISTACCOUNT:
    		mV = existAccount();
    		break;
    	case KZ_BIND_GAME_UI_TYPE_CANNOTBIND:
    		mV = CannotBind();
    		break;
    	case KZ_BIND_GAME_UI_TYPE_REMINDER_NOACTIVATION:
    		mV = OnNoAgainBindView();
    		break;
    	}
    	
    	if (mV != null) {
    		// Record and push only after a view was built, so the stack holds only types whose
    		// page loaded.
    		mPreUIType = _UIType;
    		mUIStack.push(mPreUIType);
    		
    		// The window height follows the new page's reported height; a height of 0 leaves the
    		// window as initDialog sized it.
    		if (mCurrentView != null) {
    			setActivityDisplayMetric( mCurrentView.getDisplayHeight() );
    		}
    		
    		// The page fills the container; FILL_PARENT is the older name for MATCH_PARENT.
    		LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.FILL_PARENT );
    		mChildView.addView(mV, mLayoutParams);
    	}
    	
    }
    
    private View mDialogView;
    
    /**
     * Runs from the bind-info success branch: inflate the frame, find the child container, size
     * the window, then show the page stored in mUIType.
     */
    private void initDialog(int orientation) {
    	mCurrentOrientation = orientation;
    	
    	
    	mDialogView = mInflater.inflate(KZSDKResourceReader.getLayoutId( getContext(), "kz_dialog_mob_game"), null);

    	// Every page is added to this container; a missing id is only logged here.
    	mChildView = (LinearLayout)mDialogView.findViewById( KZSDKResourceReader.getId(getContext(), "kzsdk_child_view"));
    	if (mChildView == null) {
    		Log.d("KZMobGameDialog", "childView is null");
    	}else {
    		Log.d("KZMobGameDialog", "childView exists");
    	}
    	
    	setContentView(mDialogView);
    	WindowManager.LayoutParams  layoutauto = this.getWindow().getAttributes();
    	
    	DisplayMetrics ds = SystemUtils.getScreenDisplayMetrics( getContext());
    	
    	// The frame starts square, using the shorter screen side minus 10 pixels.
    	if (mCurrentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
    		//横屏
    		layoutauto.height = ds.heightPixels - 10;
    		// E.g. landscape with heightPixels 1080 gives a 1070 × 1070 window.
    		layoutauto.width = layoutauto.height;
        	
        	
    	}else {
    		layoutauto.width = ds.widthPixels - 10;
    		layoutauto.height = layoutauto.width;
        	
    	}
    	
    	this.getWindow().setAttributes(layoutauto);

    	// On the first call mPreUIType is still 0, so this builds the page.
    	initChildUI( mUIType);
    	
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mCurrentView = null;
		
		mUIStack = new Stack<Integer>();
		setFinishOnTouchOutside(false);
		mInflater = LayoutInflater.from(KZBindGameDialog.this);
        
		// Set the design frame for the orientation before any page controller computes its scale;
		// any other orientation value leaves the previous static values in place.
		if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
        	Log.i( "infoscr", "landscape" );
        	KZBindBaseView.IMAGE_BASE_HEIGHT = 640.0f;
        	KZBindBaseView.IMAGE_BASE_WIDTH = 960.0f;
        } else if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
        	Log.i( "infoscr", "portrait" );
        	KZBindBaseView.IMAGE_BASE_HEIGHT = 960.0f;
        	KZBindBaseView.IMAGE_BASE_WIDTH = 640.0f;
        }
		
		// The content view is set only when this request's reply reaches the bind-info success
		// branch of doRequestSucc.
		checkBindAccount();
	}
	
	
	
	/**检测绑定状态*/
	private void checkBindAccount() {
		KZSDKRequest req = new KZSDKRequest( );
		// The ids come from the shared store, or are empty strings when it has no instance.
		req.GetBindInfo(this, getAreaId(), getSourceID(), getRoleID());
	}
    
    
    /**
     * Hides any earlier dialog first, so mProgressDialog tracks at most one progress dialog.
     */
    private void showProgressDialog(final String msg) {
    	hideProgressDialog();
    	mProgressDialog = DialogUtils.createLoadingDialog( getContext(), msg);
    	mProgressDialog.show();
    }
    
    private void hideProgressDialog() {
    	if (mProgressDialog != null) {
    		mProgressDialog.dismiss();
    		mProgressDialog = null;
    	}
    }
    
    /**
     * Resizes the window to a page's height. Landscape uses the screen's heightPixels as the
     * width; portrait keeps the 10-pixel margin from initDialog, e.g. widthPixels 1080 gives a
     * width of 1070.
     */
    private void setActivityDisplayMetric( int height ) {
    	if (height == 0) {
    		return;
    	}
    	
    	WindowManager.LayoutParams  layoutauto = this.getWindow().getAttributes();
    	
    	DisplayMetrics ds = SystemUtils.getScreenDisplayMetrics( getContext());
    	
    	if (mCurrentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
    		
    		//横屏
    		layoutauto.height = height;
    		layoutauto.width = ds.heightPixels;
        	
        	
    	}else {
    		layoutauto.width = ds.widthPixels - 10;
    		layoutauto.height = height;
        	
    	}
    	
    	this.getWindow().setAttributes(layoutauto);
    }
    
    private Context getContext() {
    	return this;
    }
    
    /**
     * The top of the stack is the current page, so it is popped, and the page below is popped and
     * rebuilt; initChildUI pushes it back. E.g. stack [1, 2] becomes [1] with page 1 shown. With
     * one entry or none, nothing happens.
     */
    private void backUI() {
    	if (mUIStack.size() > 1) {
    		mUIStack.pop();
    		initChildUI( mUIStack.pop());
    	}
    	
    }

	@Override
	public void OnLogonCloseClick() {
		Close();
	}

	@Override
	public void OnLogonClick(String account, String pwd, String role) {
		// Account and password go into the shared store before the check, because OnBindSureBind
		// later reads them back from there for the bind request.
		KZSDKRequest req = new KZSDKRequest( );
		showProgressDialog( "正在获取游戏昵称...");
		setAccountName( account);
		setAccountPwd( pwd);
		req.BindCheck(this, account, pwd);
	}

	@Override
	public void OnBindSureClose() {
		Close();
		
	}

	@Override
	public void OnBindCancle() {
		backUI();
		
	}

	@Override
	public void OnBindSureBind() {
		KZSDKRequest req = new KZSDKRequest( );
		showProgressDialog("正在绑定...");
		String account = getAccountName();
		String pwd = getAccountPwd();
		getAreaName();
		// Sends the account and password saved by OnLogonClick, plus the ids from the shared
		// store.
		req.bindInfo(this, account, pwd, getGameAreaID(), getAreaId(), getSourceID(), getRoleID());
	}

	@Override
	public void OnBindSureBack() {
		backUI();
		
	}

	@Override
	public void OnBindSucceedClose() {
		
		Close();
		
		
	}

	@Override
	public void OnCannotBindClose() {
		Close();
		
	}

	@Override
	public void OnKZNoActivationClose() {
		Close();
		
	}

	@Override
	public void OnBindInfoUnBind() {
		
		initChildUI( KZ_BIND_GAME_UI_TYPE_REMINDER_UNBIND);
		
	}

	@Override
	public void OnBindInfoClose() {
		
		Close();
		
	}

	@Override
	public void OnBackAgainBind() {
		
		// Clears the stored credentials and area before the login page is rebuilt, so the next
		// bind starts from empty values.
		this.setAccountName( "");
		this.setAccountPwd("");
		this.setGameAreaID( "" );
		this.setAreaName( "");
		initChildUI( KZ_BIND_GAME_UI_TYPE_HOME);
		
	}

	@Override
	public void OnAgainBindClose() {
		
		Close();
		
	}

	/**
	 * KZSDKRequest calls this with the transport status, the request type in code and the raw
	 * body. This method only parses and stores; each outcome is posted to mHandler, so page
	 * changes run on the thread whose looper mHandler uses.
	 */
	@Override
	public void RecvResponse(int status, int code, String data) {
		
		Log.i( LOGSTR, "response========" + data);
		
		if (status == KZSDKRequest.REQUEST_ERROR_SUCC ) {
			JSONTokener tokener = new JSONTokener(data);
			JSONObject jsonobj = null;
			try {
				jsonobj = (JSONObject)tokener.nextValue();
				// A body without an error key throws JSONException and takes the RES_FAILED path.
				String resultData = jsonobj.getString("error");
				
				
				// These four error strings count as success and are passed on in msg.obj, so
				// doRequestSucc can choose a page; any other string goes to ErrorTip for a
				// message.
				if (resultData.equals("0") || resultData.equals("200500") || resultData.equals("200504") || resultData.equals("200410")) {
					//解析数据
					//成功
					Message msg = Message.obtain( mHandler, HANDLER_MESSAGE_REQUEST_SUCC);
					msg.arg1 = code;
					msg.obj = resultData;
					
					// Fields are copied into the store before the message is sent, so the next
					// page sees them. Each field is read in its own try, so a missing field does
					// not stop the others.
					switch( code ) {
						case KZSDKRequest.REQUEST_TYPE_BIND_CHECK_INFO:
							try {
								String nickname = jsonobj.getString("nickName");
								setNikeName( nickname );
							}  catch( Exception e) {
								e.printStackTrace();
							}
							break;
						
						case KZSDKRequest.REQUEST_TYPE_BIND_GET_INFO:
							
							try{
								String nickName = jsonobj.getString("nickName");
								this.setNikeName( nickName);
							} catch (Exception ex) {
								ex.printStackTrace();
							}
								
							try {
								String cardName = jsonobj.getString("account");
								this.setAccountName( cardName);
							} catch(Exception ex) {
								ex.printStackTrace();
							}
							
							try {
								String areaNum = jsonobj.getString("gameAreaID");
								// Stored as a display name through getAreaNameByNum, not as the
								// raw number.
								this.setAreaName( getAreaNameByNum( areaNum));
							} catch (Exception ex) {
								ex.printStackTrace();
							}
							
							
							break;
					}
					msg.sendToTarget();
					
				} else {
					String failedStr = ErrorTip.getErroStringById( resultData);
					Message msg = Message.obtain(mHandler, HANDLER_MESSAGE_INPUT_FAILED, failedStr);
					msg.arg1 = code;
					msg.sendToTarget();
				}
				
			} catch (JSONException e) {
				
				e.printStackTrace();
				
				// The handler shows nothing for this case; it only hides the progress dialog.
				Message msg = Message.obtain( mHandler, HANDLER_MESSAGE_RES_FAILED);
				msg.arg1 = code;
				msg.sendToTarget();
				
			}

		} else {
			// No arg1 is set, so the handler only shows a toast.
			Message.obtain(mHandler, HANDLER_MESSAGE_NETWORK_FAILED).sendToTarget();
			
		}
		
	}
	
	/**
	 * Maps the two known area numbers to names; any other string gives an empty name.
	 */
	public String getAreaNameByNum( String numString) {
		String areaName = "";
		
		if (numString.equals("6700100")) {
			areaName = "联通北方区";
		} else if (numString.equals( "6700200")) {
			areaName = "电信南方区";
		}
		
		return areaName;
		
	}
	
	/**
	 * Chooses the next page from the request type in requestType and the error string in data, and
	 * updates the static status.
	 */
	protected void doRequestSucc(int requestType , Object data )
	{
		
		switch( requestType )
		{
		// 检查游戏绑定
		case KZSDKRequest.REQUEST_TYPE_BIND_CHECK_INFO:
		{
			String errorCode = (String)data;
			// 200410 leads to the no-activation page; any other success string leads to the
			// confirm page.
			if (errorCode.equals("200410")) {
		    	//说明该平台id已经绑定了其他游戏账号无需在绑定
		    	initChildUI(KZ_BIND_GAME_UI_TYPE_REMINDER_NOACTIVATION);
		    	KZ_BIND_GAME_STATUSID = KZ_BIND_GAME_RECEIVE_UNBIND_SUCCESS;
			} else {
				//游戏未绑定
				initChildUI(KZ_BIND_GAME_UI_TYPE_SURE_BIND);
			}
		}
			break;
		// 检测该游戏账号是否绑定了其他平台id
		case KZSDKRequest.REQUEST_TYPE_BIND_GET_INFO: {
			String errorCode = (String)data;
			
			// Picks mUIType and status, then builds the window; a string not listed here keeps the
			// previous mUIType and status.
			if ( errorCode.equals("200500") ) {
				//此帐号还未绑定过平台id
				mUIType = KZ_BIND_GAME_UI_TYPE_HOME;
				KZ_BIND_GAME_STATUSID = KZ_BIND_GAME_RECEIVE_UNBIND_SUCCESS;
			} else if ( errorCode.equals("200504")) {
				//确认此帐号被绑定
				mUIType = KZ_BIND_GAME_UI_TYPE_CANNOTBIND;
				KZ_BIND_GAME_STATUSID = KZ_BIND_GAME_RECEIVE_UNBIND_SUCCESS;
			} else if (errorCode.equals("0")) {
				mUIType = KZ_BIND_GAME_UI_TYPE_EXIST_INFO;
				KZ_BIND_GAME_STATUSID = KZ_BIND_GAME_RECEIVE_BIND_SUCCESS;
			}
			
			initDialog( getResources().getConfiguration().orientation );
		}
			break;
		// 绑定游戏账号成功
		case KZSDKRequest.REQUEST_TYPE_BIND:
			mChildView.removeAllViews(); 
			initChildUI( KZ_BIND_GAME_UI_TYPE_BINDSUCCESS);
			// The assignment inside the argument updates the static status and reports the same
			// value to the store.
			setReceviveStatus( KZ_BIND_GAME_STATUSID = KZ_BIND_GAME_RECEIVE_BIND_SUCCESS );
			break;
		// 解除绑定成功
		case KZSDKRequest.REQUEST_TYPE_UNBIND:
			
			initChildUI( KZ_BIND_GAME_UI_TYPE_UNBIND_SUCCESS );
			setReceviveStatus( KZ_BIND_GAME_RECEIVE_UNBIND_SUCCESS );
			KZ_BIND_GAME_STATUSID = KZ_BIND_GAME_RECEIVE_UNBIND_SUCCESS;
			
			break;
		}
	}
	
    /**
     * Runs on each posted reply; the progress dialog is hidden first, whatever the outcome.
     */
    private Handler mHandler = new Handler() {
    	@Override
    	public void handleMessage(Message msg) {
    		hideProgressDialog();
    		switch (msg.what) {
    		case HANDLER_MESSAGE_REQUEST_SUCC:
    			doRequestSucc(msg.arg1, msg.obj);
    			break;
    		case HANDLER_MESSAGE_NETWORK_FAILED:
    			Toast.makeText(getContext(), "网络请求失败", Toast.LENGTH_LONG).show();
    			break;
    		case HANDLER_MESSAGE_RES_FAILED:
    			
    			break;
    		case HANDLER_MESSAGE_INPUT_FAILED:
    			doRequestFailed(msg.arg1, msg.obj);
    			break;
    		}
    		// A first reply that builds no page leaves nothing to show, so the dialog goes.
    		if (mChildView == null) {
    			finish();
    		}
    	}
    };
    
    private void doRequestFailed(int type, Object data) {
    	// data is the text that ErrorTip returned in RecvResponse.
    	Toast.makeText(getContext(), (String)data, Toast.LENGTH_LONG).show();
    }
    
    /**
     * Reports the current static status to the store, then finishes; each close callback comes
     * through here.
     */
    public void Close() {
    	
    	setReceviveStatus( KZ_BIND_GAME_STATUSID);
    	finish();
    	
    }
    
    /**
     * These accessors read and write the static KZBindGameInstance store; when it has no instance,
     * the getters return an empty string and the setters do nothing.
     */
    private String getAreaId() {
    	return KZBindGameInstance.getGameInstance() != null ? KZBindGameInstance.getAreadId() : "";
    }
    
    private String getSourceID() {
    	return KZBindGameInstance.getGameInstance() != null ? KZBindGameInstance.getSourceId() : "";
    }
    
    private String getRoleID() {
    	return KZBindGameInstance.getGameInstance() != null ? KZBindGameInstance.getRoleId() : "";
    }
    
    private void setAreaName(String name) {
    	if (KZBindGameInstance.getGameInstance() != null) {
    		KZBindGameInstance.setmGameAreaName( name);
    	}
    }
    
    private void setGameAreaID(String areaID ) {
    	if (KZBindGameInstance.getGameInstance() != null) {
    		KZBindGameInstance.setmGameAreaID(areaID);
    	}
    }
    
    private void setNikeName( String name) {
    	if (KZBindGameInstance.getGameInstance() != null) {
    		KZBindGameInstance.setmNikeName(name);
    	}
    }
    
    private String getNikeName() {
    	return KZBindGameInstance.getGameInstance() != null ? KZBindGameInstance.getmNikeName() : "";
    }
    
    
    private String getGameAreaID() {
    	return KZBindGameInstance.getGameInstance() != null ? KZBindGameInstance.getmGameAreaID() : "";
    }
    
    private String getAreaName() {
    	return KZBindGameInstance.getGameInstance() != null ?  KZBindGameInstance.getmGameAreaName() : "";
    }
    
    private void setAccountName( String name) {
    	if (KZBindGameInstance.getGameInstance() != null) {
    		KZBindGameInstance.setmAccountName( name);
    	}
    }
    
    private String getAccountName(){
    	return KZBindGameInstance.getGameInstance() != null ? KZBindGameInstance.getmAccountName() : "";
    }
    
    private void setAccountPwd(String pwd) {
    	if (KZBindGameInstance.getGameInstance() != null) {
    		KZBindGameInstance.setmAccountPwd( pwd);
    	}
    }
    
    private static String getAccountPwd(){
    	return KZBindGameInstance.getGameInstance() != null ? KZBindGameInstance.getmAccountPwd() : "";
    }
    
    public void setReceviveStatus( int statusId ) {
    	
    	if (KZBindGameInstance.getGameInstance() != null) {
    		KZBindGameInstance.setReceiveStatus( statusId);
    	}
    	
    }

	@Override
	public void OnUnBindSucceedClose() {
		
		Close();
		
	}

	@Override
	public void OnUnBindSure() {
		
		KZSDKRequest req = new KZSDKRequest( );
		showProgressDialog("正在解除绑定...");
		// Uses the same three ids as the initial check.
		req.UnBind(this, getAreaId(), getSourceID(), getRoleID());
		
	}
}
