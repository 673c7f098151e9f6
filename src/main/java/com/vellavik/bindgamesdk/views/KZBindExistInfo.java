/*
 * Shows the account, nickname and game area held in KZBindGameInstance in a scaled panel, and
 * passes taps on its close icon and unbind button to a KZBindExistInfoListener. initListener finds
 * the views by resource name, registers click handling and copies the three values into the text
 * views. adjustViewsLayout then sizes the caption, icons, three info rows and button from the h
 * and w factors, and it needs the views that initListener found. onClick routes the close icon to
 * closeClick and the button to unBind, and each of these makes one listener call.
 */
package com.vellavik.bindgamesdk.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellavik.bindgamesdk.activity.KZBindBaseView;
import com.vellavik.bindgamesdk.data.KZBindGameInstance;
import com.vellavik.bindgamesdk.utils.KZSDKResourceReader;

public class KZBindExistInfo extends KZBindBaseView implements
        View.OnClickListener {

	private RelativeLayout mCaption;
	private ImageView mCloseImg;

	private ImageView mBackImg;

	private LinearLayout mInputLayout;

	private LinearLayout mSureAccountLayout;
	private LinearLayout mNickNameLayout;
	private LinearLayout mGameAreaLayout;

	private Button mSureSelectBtn;

	private TextView accountText;
	private TextView nickName; 
	private TextView areaText; 

	/**
	 * Assigned only through setBindSureListener and used without a null check, so it must be set
	 * before the panel can receive taps.
	 */
	private KZBindExistInfoListener mListener;

	public interface KZBindExistInfoListener {
		public void OnBindInfoClose();
		public void OnBindInfoUnBind();


	}

	public KZBindExistInfo(Context context, View view) {
		super(context, view);
	}

	@Override
	protected void adjustViewsLayout(float h, float w) {
		super.adjustViewsLayout(h, w);
		// Heights are design values times h, cut to int; with h = 1.0 the whole panel is 580 and
		// the frame holding the three info rows is 270.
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
		lp.height = (int) (270 * h);
		mInputLayout.setLayoutParams(lp);

		lp = mSureAccountLayout.getLayoutParams();
		lp.height = (int) (VIEW_INPUT_EDIT_HEIGHT * h);
		mSureAccountLayout.setLayoutParams(lp);

		lp = mNickNameLayout.getLayoutParams();
		lp.height = (int) (VIEW_INPUT_EDIT_HEIGHT * h);
		mNickNameLayout.setLayoutParams(lp);

		lp = mGameAreaLayout.getLayoutParams();
		lp.height = (int) (VIEW_INPUT_EDIT_HEIGHT * h);
		mGameAreaLayout.setLayoutParams(lp);

		lp = mSureSelectBtn.getLayoutParams();
		lp.width = (int) (VIEW_BUTTON_WIDTH * w);
		lp.height = (int) (VIEW_BUTTON_HEIGHT * h);
		mSureSelectBtn.setLayoutParams(lp);
	}

	public void closeClick() {
		mListener.OnBindInfoClose();
	}

	/**
	 * Only fires OnBindInfoUnBind; this class does no unbinding work itself.
	 */
	public void unBind() {
		mListener.OnBindInfoUnBind();
	}

	@Override
	protected void initListener() {
		super.initListener();

		mCaption = (RelativeLayout) mView.findViewById(KZSDKResourceReader.getId(mContext, "kz_bind_caption"));
		mCloseImg = (ImageView) mView.findViewById(KZSDKResourceReader.getId(mContext, "kz_bind_close_image"));
		mBackImg = (ImageView) mView.findViewById(KZSDKResourceReader.getId(mContext, "kz_handgame_logon_back_image"));

		mInputLayout = (LinearLayout) mView.findViewById(KZSDKResourceReader.getId(mContext, "kz_bind_frame_image"));

		mSureAccountLayout = (LinearLayout) mView.findViewById(KZSDKResourceReader.getId(mContext, "kz_info_account_layout"));
		mNickNameLayout = (LinearLayout) mView.findViewById(KZSDKResourceReader.getId(mContext, "kz_info_nickname_layout"));
		mGameAreaLayout = (LinearLayout) mView.findViewById(KZSDKResourceReader.getId(mContext, "kz_info_area_layout"));
		mSureSelectBtn = (Button) mView.findViewById(KZSDKResourceReader.getId(mContext, "kz_info_unbind_button"));

		accountText = (TextView) mView.findViewById(KZSDKResourceReader.getId(mContext, "kz_info_account_text"));
		nickName = (TextView) mView.findViewById(KZSDKResourceReader.getId(mContext, "kz_info_nickname_text"));
		areaText = (TextView) mView.findViewById(KZSDKResourceReader.getId(mContext, "kz_info_area_text"));

		mSureSelectBtn.setOnClickListener(this);
		mCloseImg.setOnClickListener(this);

		// The three texts are read from KZBindGameInstance once, here, so later changes to those
		// values show only if initListener runs again.
		accountText.setText(KZBindGameInstance.getmAccountName());
		nickName.setText(KZBindGameInstance.getmNikeName());
		areaText.setText(KZBindGameInstance.getmGameAreaName());
	}

	@Override
	public void onClick(View view) {
		// Ids are resolved by name on every tap and compared with the tapped view's id; any id
		// other than the close icon or the unbind button does nothing.
		if (view.getId() == KZSDKResourceReader.getId(mContext, "kz_bind_close_image")) {
			closeClick();
		} else if (view.getId() == KZSDKResourceReader.getId(mContext, "kz_info_unbind_button")) {
			unBind();
		}

	}

	public void setBindSureListener(KZBindExistInfoListener mListener) {
		this.mListener = mListener;
	}

}
