/*
 * Runs the bind logon form: an account field, a password field, and an area row that hosts a
 * KZBindSpinnerView, all sized to the screen. initListener finds the views by resource name,
 * registers click handling and creates the spinner inside the area row. adjustViewsLayout then
 * resizes the views from the h and w factors and hands h to the spinner, so it depends on
 * initListener having run. On the submit button, bindLogonClick reads the fields and the area id
 * from KZBindGameInstance, checks them, and either calls the listener or shows a toast; the close
 * icon goes to Close.
 */
package com.vellavik.bindgamesdk.views;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.vellavik.bindgamesdk.activity.KZBindBaseView;
import com.vellavik.bindgamesdk.data.KZBindGameInstance;
import com.vellavik.bindgamesdk.utils.KZSDKResourceReader;

public class KZBindLogonView extends KZBindBaseView implements
        View.OnClickListener, View.OnTouchListener {

	private RelativeLayout mCaption;
	private ImageView mCloseImg;
	private ImageView accountImg;//账号输入图标

	private ImageView mBackImg;

	private LinearLayout mInputLayout;
	private LinearLayout mAccountLayout;
	private EditText mInputAccount;// EditText账号
	private RelativeLayout mPwdLayout;
	private ImageView mPwdIcon;
	private EditText mPwdEdit;
	private EditText mAreaPwdEdit;
	private ImageView mAreaPwdIcon;

	private LinearLayout mInputAreaLayout;


	private RelativeLayout mCodeLayout;
	private ImageView mCodeIcon;


	private Button mSubBtn;

	private TextView mRegText;

	private TextView bottomText;

	private View mSepLayout;

	/**
	 * Checked for null in bindLogonClick but not in Close or onCloseClick, so a listener must be
	 * set before the close icon is tapped.
	 */
	private KZBindLogonViewListener mListener;

	// height scale factor, handed on to the spinner
	private float mf;

	private KZBindSpinnerView spinnerView; //下拉框

	public interface KZBindLogonViewListener {
		public void OnLogonClick(String name, String pwd, String area);
		public void OnLogonCloseClick();
	}

	public KZBindLogonView(Context context, View view) {
		super(context, view);
	}

	public void Close() {
		mListener.OnLogonCloseClick();

	}

	@Override
	protected void adjustViewsLayout(float h, float w) {
		// Kept so that the spinner, which is created in initListener, receives the same height
		// factor through setMetric at the end of this method.
		mf = h;
		mViewHeight = (int) (580 * h);
		ViewGroup.LayoutParams lp = mCaption.getLayoutParams();
		lp.height = (int) (VIEW_CAPTION_HEIGHT * h);
		mCaption.setLayoutParams(lp);

		lp = mBackImg.getLayoutParams();
		lp.width = (int) (VIEW_CAPTION_ICON_WIDTH * h);
		lp.height = (int) (VIEW_CAPTION_ICON_WIDTH * h);
		mBackImg.setLayoutParams(lp);

		lp = mCloseImg.getLayoutParams();
		lp.width = (int) (VIEW_CAPTION_ICON_WIDTH * h);
		lp.height = (int) (VIEW_CAPTION_ICON_WIDTH * h);
		mCloseImg.setLayoutParams(lp);

		lp = mInputLayout.getLayoutParams();
		// The input frame holds the account and password rows, each VIEW_INPUT_EDIT_HEIGHT * h
		// high; with h = 0.5 the frame becomes 180 * 0.5 = 90.
		lp.height = (int) (180 * h);
		mInputLayout.setLayoutParams(lp);

		lp = mAccountLayout.getLayoutParams();
		lp.height = (int) (VIEW_INPUT_EDIT_HEIGHT * h);
		mAccountLayout.setLayoutParams(lp);

		lp = mPwdLayout.getLayoutParams();
		lp.height = (int) (VIEW_INPUT_EDIT_HEIGHT * h);
		mPwdLayout.setLayoutParams(lp);

		lp = accountImg.getLayoutParams();
		lp.height = (int) (VIEW_EDIT_ICON_HEIGHT * h);
		lp.width = (int) (VIEW_EDIT_ICON_WIDTH * h);
		accountImg.setLayoutParams(lp);

		lp = mPwdIcon.getLayoutParams();
		lp.height = (int) (VIEW_EDIT_ICON_HEIGHT * h);
		lp.width = (int) (VIEW_EDIT_ICON_WIDTH * h);
		mPwdIcon.setLayoutParams(lp);

		lp = mSubBtn.getLayoutParams();
		lp.width = (int) (VIEW_BUTTON_WIDTH * w);
		lp.height = (int) (VIEW_BUTTON_HEIGHT * h);
		mSubBtn.setLayoutParams(lp);

		// Only the width of the bottom text is set, so it takes the same VIEW_BUTTON_WIDTH * w as
		// the submit button.
		lp = bottomText.getLayoutParams();
		lp.width = (int) (VIEW_BUTTON_WIDTH * w);
		bottomText.setLayoutParams(lp);

		lp = mInputAreaLayout.getLayoutParams();
		lp.height = (int) (90 * h);
		mInputAreaLayout.setLayoutParams(lp);

		spinnerView.setMetric(mf);

	}

	/**
	 * Does nothing if no listener is set. The account and the password must both be non-empty, or
	 * a toast says both are required. Next, the area id must not be empty, null or "-1", or a
	 * toast asks for an area. Example: name "Abc", pwd "x", area "12" calls OnLogonClick("abc",
	 * "x", "12"); the same input with area "-1" only shows the area toast.
	 */
	public void bindLogonClick() {

		if (mListener != null) {
			String name = mInputAccount.getEditableText().toString();
			// Only the lowercased name is passed on. The emptiness check uses the raw text and
			// nothing is trimmed, so a single space counts as non-empty.
			String loname = name.toLowerCase();
			String pwd = mPwdEdit.getEditableText().toString();
			String areaID = KZBindGameInstance.getmGameAreaID();


			if (name.length() > 0 && pwd.length() > 0) {
				// The null test comes after "".equals(areaID), which is null-safe, and before
				// areaID.equals. A null id therefore short-circuits to the toast without an
				// exception.
				if ("".equals(areaID) || areaID == null || areaID.equals("-1")) {
					Toast.makeText(mContext, "请选择区服", Toast.LENGTH_SHORT)
							.show();
				} else {
					mListener.OnLogonClick(loname, pwd, areaID);
				}

			} else {
				Toast.makeText(mContext, "绑定用户名和密码不能为空", Toast.LENGTH_SHORT)
						.show();
			}
		}

	}

	@Override
	protected void initListener() {
		mCaption = (RelativeLayout) mView.findViewById(KZSDKResourceReader.getId(mContext, "kz_bind_caption"));
		accountImg = (ImageView) mView.findViewById(KZSDKResourceReader.getId(mContext, "kz_bind_input_account_img"));
		mCloseImg = (ImageView) mView.findViewById(KZSDKResourceReader.getId(mContext, "kz_bind_close_image"));
		mBackImg = (ImageView) mView.findViewById(KZSDKResourceReader.getId(mContext, "kz_handgame_logon_back_image"));

		mInputLayout = (LinearLayout) mView.findViewById(KZSDKResourceReader.getId(mContext, "kz_bind_frame_image"));

		mAccountLayout = (LinearLayout) mView.findViewById(KZSDKResourceReader.getId(mContext, "kz_bind_input_account_layout"));
		mInputAccount = (EditText) mView.findViewById(KZSDKResourceReader.getId(mContext, "kz_bind_input_account_edit"));

		mPwdLayout = (RelativeLayout) mView.findViewById(KZSDKResourceReader.getId(mContext, "kz_bind_input_pwd_layout"));
		mPwdIcon = (ImageView) mView.findViewById(KZSDKResourceReader.getId(mContext, "kz_bind_input_pwd_img"));
		mPwdEdit = (EditText) mView.findViewById(KZSDKResourceReader.getId(mContext, "kz_bind_input_pwd_edit"));

		mInputAreaLayout = (LinearLayout) mView.findViewById(KZSDKResourceReader.getId(mContext, "kz_bind_frame_area_caption"));

		mAreaPwdIcon = (ImageView) mView.findViewById(KZSDKResourceReader.getId(mContext, "kz_bind_area_img"));

		mSubBtn = (Button) mView.findViewById(KZSDKResourceReader.getId(mContext, "kz_bind_button"));

		bottomText = (TextView) mView.findViewById(KZSDKResourceReader.getId(mContext, "kz_bind_bottomtext"));

		mSubBtn.setOnClickListener(this);
		mCloseImg.setOnClickListener(this);

		// Each call creates a new spinner and appends it to the area row, where it fills the row
		// in both directions.
		spinnerView = new KZBindSpinnerView(mContext);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		mInputAreaLayout.addView(spinnerView, params);

	}

	@Override
	public void onClick(View view) {
		if (view.getId() == KZSDKResourceReader.getId(mContext, "kz_bind_button")) {
			bindLogonClick();
		} else if (view.getId() == KZSDKResourceReader.getId(mContext, "kz_bind_close_image")) {
			Close();
		}

	}

	public void onCloseClick() {
		mListener.OnLogonCloseClick();
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Returning false leaves the touch unconsumed, so other handlers still receive it; no view
		// in this class registers this listener.
		return false;

	}

	/**
	 * Needs initListener to have run first, because it writes into the two fields and into the
	 * spinner that initListener created.
	 */
	public void setItemText() {
		mInputAccount.setText(KZBindGameInstance.getmAccountName());
		mPwdEdit.setText(KZBindGameInstance.getmAccountPwd());
		spinnerView.setItemText();
	}

	/**
	 * Replaces any earlier listener; bindLogonClick stays silent until one is set.
	 */
	public void setListener(KZBindLogonViewListener mListener) {
		this.mListener = mListener;

	}


}
