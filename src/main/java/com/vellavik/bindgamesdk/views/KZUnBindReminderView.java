/*
 * Shows a caption with two buttons whose clicks go to a KZUnBindBindListener. initListener finds
 * the views by resource name and wires their clicks, adjustViewsLayout scales the view and caption
 * heights, and onClick routes cancel and confirm to the listener's two methods. setListener must
 * be called before any click, since both handlers call mListener directly.
 */
package com.vellavik.bindgamesdk.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.vellavik.bindgamesdk.activity.KZBindBaseView;
import com.vellavik.bindgamesdk.utils.KZSDKResourceReader;

public class KZUnBindReminderView extends KZBindBaseView implements View.OnClickListener {
	private RelativeLayout mCaption;
	private Button mCanleImg,mSureImg;
	private KZUnBindBindListener mListener;
	
	public KZUnBindReminderView(Context ctx, View contentV) {
		super(ctx, contentV);
	}
	
	public void CanleClick() {
		mListener.OnBindCancle();
	}

	@Override
	protected void adjustViewsLayout(float fScaleH, float fDec) {
		super.adjustViewsLayout(fScaleH, fDec);
		// Heights scale linearly with fScaleH: at 1.5 the view height is 450 and the caption 90;
		// mCaption comes from initListener, so that must have run first.
		mViewHeight = (int) (300 * fScaleH);

		ViewGroup.LayoutParams cParam = mCaption.getLayoutParams();
		cParam.height = (int) (60 * fScaleH);
		mCaption.setLayoutParams(cParam);
	}

	@Override
	protected void initListener() {
		super.initListener();
		
		mCaption = (RelativeLayout) mView
				.findViewById(KZSDKResourceReader.getId(mContext, "kz_bind_caption"));
		mCanleImg = (Button) mView.findViewById(KZSDKResourceReader.getId(mContext, "kz_info_unbind_cancle"));
		mSureImg = (Button) mView.findViewById(KZSDKResourceReader.getId(mContext, "kz_info_unbind_sure"));
		mSureImg.setOnClickListener(this);
		mCanleImg.setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		// Ids are resolved by name on each click and compared with the clicked view's id.
		if (v.getId() == KZSDKResourceReader.getId(mContext, "kz_info_unbind_cancle"))
		{
			CanleClick();
		}
		else if (v.getId() == KZSDKResourceReader.getId(mContext, "kz_info_unbind_sure"))
		{
			sureBind();
		}
	}
	
	public void sureBind() {
		mListener.OnUnBindSure();
	}
	
	public void setListener(KZUnBindBindListener listener) {
		this.mListener = listener;
	}
	
	public interface KZUnBindBindListener{
		public void OnBindCancle();
		public void OnUnBindSure();
	}
}
