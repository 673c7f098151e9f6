/*
 * Shows a panel whose close icon and main button both end in the listener's OnUnBindSucceedClose.
 * initListener looks up the back and close icons, top bar and button by resource name, and wires
 * clicks on the close icon and button only. adjustViewsLayout then sizes these views from the base
 * view's caption, icon and button constants. A listener must be set first, through either setter,
 * since closeClick calls it directly.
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

public class KZUnBindSucceedView extends KZBindBaseView implements View.OnClickListener {
	private ImageView backImg,closeImg;
	private RelativeLayout topLayout;
	private Button unbindYes;
	private KZOnUnBindSuccessListener mListener;
	
	public KZUnBindSucceedView(Context ctx, View contentV) {
		super(ctx, contentV);
	}
	
	@Override
	protected void adjustViewsLayout(float fScaleH, float fDec) {
		super.adjustViewsLayout(fScaleH, fDec);
		// All heights scale by fScaleH, so 2.0 gives a view height of 660, while the button width
		// alone scales by fDec. Every view used here comes from initListener, so that must run
		// before this.
		mViewHeight = (int) (330 * fScaleH);
		ViewGroup.LayoutParams cParam = topLayout.getLayoutParams();
		cParam.height = (int) (VIEW_CAPTION_HEIGHT * fScaleH);
		topLayout.setLayoutParams(cParam);
		
		ViewGroup.LayoutParams backParam = backImg.getLayoutParams();
		backParam.width = (int) (VIEW_CAPTION_ICON_WIDTH * fScaleH);
		backParam.height = (int) (VIEW_CAPTION_ICON_WIDTH * fScaleH);
		backImg.setLayoutParams(backParam);
		ViewGroup.LayoutParams closeParam = closeImg.getLayoutParams();
		closeParam.width = (int) (VIEW_CAPTION_ICON_WIDTH * fScaleH);
		closeParam.height = (int) (VIEW_CAPTION_ICON_WIDTH * fScaleH);
		closeImg.setLayoutParams(closeParam);
		
		ViewGroup.LayoutParams unbindParam = unbindYes.getLayoutParams();
		unbindParam.width = (int) (VIEW_BUTTON_WIDTH * fDec);
		unbindParam.height = (int) (VIEW_BUTTON_HEIGHT * fScaleH);
		unbindYes.setLayoutParams(unbindParam);
	}
	public void closeClick() {
		mListener.OnUnBindSucceedClose();
	}

	@Override
	protected void initListener() {
		super.initListener();
		backImg = (ImageView) mView.findViewById(KZSDKResourceReader.getId(mContext, "kz_unbind_account_back_image"));
		closeImg = (ImageView) mView.findViewById(KZSDKResourceReader.getId(mContext, "kz_bindsuc_account_close_image"));
		topLayout = (RelativeLayout) mView.findViewById(KZSDKResourceReader.getId(mContext, "kz_unbind_top_layout"));
		unbindYes = (Button) mView.findViewById(KZSDKResourceReader.getId(mContext, "kz_unbind_succeed"));
		unbindYes.setOnClickListener(this);
		closeImg.setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		// Both branches end in closeClick; any other view id does nothing.
		if(v.getId() == KZSDKResourceReader.getId(mContext, "kz_bindsuc_account_close_image")) {
			closeClick();
		} else if(v.getId() == KZSDKResourceReader.getId(mContext, "kz_unbind_succeed")) {
			closeClick();
		}
		
	}
	/**
	 * This setter and setOnBindSuccessListener write the same field, so whichever runs last wins.
	 */
	public void setListener(KZOnUnBindSuccessListener mListener) {
		this.mListener = mListener;
	}
	public void setOnBindSuccessListener(KZOnUnBindSuccessListener listener){
		this.mListener = listener;
	}
	
	public interface KZOnUnBindSuccessListener{
		public void OnUnBindSucceedClose();
	}

}
