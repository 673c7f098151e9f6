/*
 * Shows a small dialog panel, scaled to the screen, that passes taps on its close icon and its
 * main button to one OnBackAgainBindListener. initListener looks up the views by resource name and
 * registers this object as their click handler. adjustViewsLayout then resizes those views from
 * the h and w factors, so it relies on initListener having run first. onClick maps the tapped
 * view's id to closeClick or backAgainBind, and each of these makes one listener call.
 */
package com.vellavik.bindgamesdk.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.vellavik.bindgamesdk.activity.KZBindBaseView;
import com.vellavik.bindgamesdk.utils.KZSDKResourceReader;

public class KZBindAgainbind extends KZBindBaseView implements
        View.OnClickListener {
	private RelativeLayout topLayout;
	private ImageView closeImg;	
	private ImageView backImg;
	private Button againbind;

	/**
	 * Set by either of the two setters, and the last call wins. It is used without a null check,
	 * so a listener must be set before any tap reaches closeClick or backAgainBind.
	 */
	private OnBackAgainBindListener mListener;

	public interface OnBackAgainBindListener {
		public void OnBackAgainBind();
		public void OnAgainBindClose();
	}

	public KZBindAgainbind(Context context, View view) {
		super(context, view);
	}

	@Override
	protected void adjustViewsLayout(float h, float w) {
		super.adjustViewsLayout(h, w);
		// Panel height scales with h and is cut down by the int cast; for example h = 0.75 gives
		// 330 * 0.75 = 247.5, stored as 247.
		mViewHeight = (int) (330 * h);

		ViewGroup.LayoutParams lp = topLayout.getLayoutParams();
		lp.height = (int) (VIEW_CAPTION_HEIGHT * h);
		topLayout.setLayoutParams(lp);
		
		lp = backImg.getLayoutParams();
		lp.width = (int) (VIEW_CAPTION_ICON_WIDTH * h);
		lp.height = (int) (VIEW_CAPTION_ICON_WIDTH * h);
		backImg.setLayoutParams(lp);

		lp = closeImg.getLayoutParams();
		lp.width = (int) (VIEW_CAPTION_ICON_WIDTH * h);
		lp.height = (int) (VIEW_CAPTION_ICON_WIDTH * h);
		closeImg.setLayoutParams(lp);

		lp = againbind.getLayoutParams();
		lp.width = (int) (VIEW_BUTTON_WIDTH * w);
		lp.height = (int) (VIEW_BUTTON_HEIGHT * h);
		againbind.setLayoutParams(lp);
	}

	public void backAgainBind() {
		mListener.OnBackAgainBind();
	}

	public void closeClick() {
		mListener.OnAgainBindClose();
	}
	
	@Override
	protected void initListener() {
		super.initListener();
			
		backImg = (ImageView) mView.findViewById(KZSDKResourceReader.getId(mContext, "kz_unbind_account_back_image"));
		closeImg = (ImageView) mView.findViewById(KZSDKResourceReader.getId(mContext, "kz_unbind_account_close_image"));
		topLayout = (RelativeLayout) mView.findViewById(KZSDKResourceReader.getId(mContext, "kz_unbind_top_layout"));
		againbind = (Button) mView.findViewById(KZSDKResourceReader.getId(mContext, "kz_againbind_button"));

		closeImg.setOnClickListener(this);
		againbind.setOnClickListener(this);
	}

	public void setOnBindSuccessListener(OnBackAgainBindListener l) {
		mListener = l;
	}

	@Override
	public void onClick(View view) {
		// initListener registers this handler only on the close icon and the button, and any other
		// id falls through with no action.
		if (view.getId() == KZSDKResourceReader.getId(mContext, "kz_unbind_account_close_image")) {
			closeClick();
		} else if (view.getId() == KZSDKResourceReader.getId(mContext, "kz_againbind_button")) {			
			backAgainBind();
		}
	}

	public void setListener(OnBackAgainBindListener listener) {
		this.mListener = listener;

	}
	
}
