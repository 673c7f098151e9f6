/*
 * Shows a cannot-bind prompt built on KZBindBaseView. initListener finds the caption, the back and
 * close icons and the confirm button in mView, and wires only the button and the close icon.
 * onClick sends both of those to OnCannotBindClose, so this prompt offers no other action.
 * adjustViewsLayout scales the controls and sets the dialog height to 370 units of screenMetric.
 * The listener must be set through setListener before any click, because closeClick calls it
 * without a check.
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
 * @Description: 不能绑定提示类
 */

public class KZCannotBindView extends KZBindBaseView implements View.OnClickListener {


    private ImageView backImg,closeImg;
    private RelativeLayout topLayout;
    private Button unbindYes;
    private KZCannotBindListener mListener;
    /**
     * 构造函数
     */
    public KZCannotBindView(Context context, View parent) {
        super(context, parent);
    }

    public void closeClick(){
        mListener.OnCannotBindClose();
    }
    
    @Override
    protected void initListener() {
    	super.initListener();
    	//个人有差别的地方注册函数，特殊处理
        backImg = (ImageView)mView.findViewById(KZSDKResourceReader.getId(mContext,"kz_unbind_account_back_image"));
        // The close icon and the button use nobind IDs, while the back icon and the caption use
        // the same IDs as the bind-success prompt.
        closeImg = (ImageView)mView.findViewById(KZSDKResourceReader.getId(mContext,"kz_nobind_account_close_image"));
        topLayout = (RelativeLayout)mView.findViewById(KZSDKResourceReader.getId(mContext,"kz_unbind_top_layout"));
        unbindYes = (Button)mView.findViewById(KZSDKResourceReader.getId(mContext,"kz_nobind_button"));
        // The back icon is sized but gets no click handler.
        unbindYes.setOnClickListener(this);
        closeImg.setOnClickListener(this);
    }

    @Override
    protected void adjustViewsLayout(float screenMetric, float widthMetric) {
    	super.adjustViewsLayout(screenMetric, widthMetric);
    	// 370 base units scaled by screenMetric; for example, 0.5 gives a height of 185.
    	mViewHeight =  (int) (370 * screenMetric);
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
        //设置确认按钮
        ViewGroup.LayoutParams mInputParams = unbindYes.getLayoutParams();
        // Width follows widthMetric and height follows screenMetric.
        mInputParams.width = (int)(VIEW_BUTTON_WIDTH*widthMetric);
        mInputParams.height = (int)(VIEW_BUTTON_HEIGHT * screenMetric);
        unbindYes.setLayoutParams(mInputParams);
    }


    public void setListener(KZCannotBindListener listener) {
        this.mListener = listener;
    }

    /**
     * Both matched IDs close the prompt, and any other view ID is ignored.
     */
    public void onClick(View v){
        if(v.getId() == KZSDKResourceReader.getId(mContext,"kz_nobind_account_close_image")){
            closeClick();
        }else if(v.getId() == KZSDKResourceReader.getId(mContext,"kz_nobind_button")) {
            closeClick();
        }
    }

    public interface KZCannotBindListener {
        // 不能绑定回调
        void OnCannotBindClose();

    }
}
