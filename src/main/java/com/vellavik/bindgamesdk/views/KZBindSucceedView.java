/*
 * Shows a bind-success prompt built on KZBindBaseView. initListener looks up the caption, the back
 * and close icons and the confirm button in the base view's mView, and wires the button and the
 * close icon to this view's onClick. Both of those controls end in OnBindSucceedClose on the
 * registered listener. adjustViewsLayout scales the caption, the icons and the button, and sets
 * the dialog height to 330 units of screenMetric. setListener and setOnBindSuccessListener both
 * assign the same field, and one of them must be called before any click.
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

/**
 * @Description: 绑定成功提示
 */

public class KZBindSucceedView extends KZBindBaseView implements View.OnClickListener {


    private ImageView backImg,closeImg;
    private RelativeLayout topLayout;
    private Button unbindYes;
    private OnBindSuccessListener mListener;
    /**
     * 构造函数
     */
    public KZBindSucceedView(Context context, View parent) {
		super(context, parent);
	}

    public void closeClick(){
        // With no listener registered, this call throws a NullPointerException.
        mListener.OnBindSucceedClose();
    }
    
    @Override
    protected void initListener() {
    	// The base setup runs first; after that, this view's own controls are looked up in mView.
    	super.initListener();
    	//个人有差别的地方注册函数，特殊处理
        backImg = (ImageView)mView.findViewById(KZSDKResourceReader.getId(mContext,"kz_unbind_account_back_image"));
        closeImg = (ImageView)mView.findViewById(KZSDKResourceReader.getId(mContext,"kz_bindsuc_account_close_image"));
        topLayout = (RelativeLayout)mView.findViewById(KZSDKResourceReader.getId(mContext,"kz_unbind_top_layout"));
        unbindYes = (Button)mView.findViewById(KZSDKResourceReader.getId(mContext,"kz_bindsuc_button"));
        // Only the button and the close icon get click handling; the back icon is sized in
        // adjustViewsLayout but has no handler.
        unbindYes.setOnClickListener(this);
        closeImg.setOnClickListener(this);
    }

    @Override
    protected void adjustViewsLayout(float screenMetric, float widthMetric) {
    	super.adjustViewsLayout(screenMetric, widthMetric);
    	// 330 base units scaled by screenMetric; for example, 2.0 gives a height of 660.
    	mViewHeight =  (int) (330 * screenMetric);
        //设置上面标题
        ViewGroup.LayoutParams titleParams = topLayout.getLayoutParams();
        titleParams.height = (int)(VIEW_CAPTION_HEIGHT*screenMetric);
        topLayout.setLayoutParams(titleParams);
        //设置两个小按钮
        ViewGroup.LayoutParams backParams = backImg.getLayoutParams();
        backParams.width = (int)(VIEW_CAPTION_ICON_WIDTH * screenMetric);
        backParams.height = (int)(VIEW_CAPTION_ICON_WIDTH*screenMetric);
        backImg.setLayoutParams(backParams);;
        //设置两个小按钮
        ViewGroup.LayoutParams closeParams = closeImg.getLayoutParams();
        closeParams.width = (int)(VIEW_CAPTION_ICON_WIDTH * screenMetric);
        closeParams.height = (int)(VIEW_CAPTION_ICON_WIDTH*screenMetric);
        closeImg.setLayoutParams(closeParams);
        ViewGroup.LayoutParams mInputParams = unbindYes.getLayoutParams();
        // Width uses widthMetric while height uses screenMetric, so the button can stretch
        // horizontally by a different factor than vertically.
        mInputParams.width = (int)(VIEW_BUTTON_WIDTH*widthMetric);
        mInputParams.height = (int)(VIEW_BUTTON_HEIGHT * screenMetric);
        unbindYes.setLayoutParams(mInputParams);
    }


    public void setListener(OnBindSuccessListener listener) {
        this.mListener = listener;
    }

    /**
     * Resource IDs are resolved by name on each click. Both matches lead to the same close
     * callback, and any other view ID is ignored.
     */
    public void onClick(View v){
        if(v.getId() == KZSDKResourceReader.getId(mContext,"kz_bindsuc_account_close_image")){
            closeClick();
        }else if(v.getId() == KZSDKResourceReader.getId(mContext,"kz_bindsuc_button")) {
            closeClick();
        }
    }

    public interface OnBindSuccessListener {
        // 绑定成功关闭回调
        void OnBindSucceedClose();
    }

    public void setOnBindSuccessListener(OnBindSuccessListener listener){
        this.mListener = listener;
    }
  
}
