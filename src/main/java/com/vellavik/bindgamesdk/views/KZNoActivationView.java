/*
 * Shows an account-not-activated prompt built on KZBindBaseView, offering to go back and bind
 * again. initListener finds the caption, the back and close icons and the re-bind button in mView,
 * and wires only the button and the close icon. onClick sends the close icon to
 * OnKZNoActivationClose and the button to OnBackAgainBind. adjustViewsLayout sizes the controls
 * the same way as the cannot-bind prompt, with a height of 370 units of screenMetric. setListener
 * must be called before any click.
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
 * @Description: 账号未激活提示
 */

public class KZNoActivationView extends KZBindBaseView implements View.OnClickListener {


    //控件
    private ImageView backImg,closeImg;
    private RelativeLayout topLayout;
    private Button unbindYes;
    private KZNoActivationListener mListener;
    /**
     * 构造函数
     */
    public KZNoActivationView(Context context, View parent) {
        super(context, parent);
    }

    public void backBind(){
        // With no listener set, this call throws a NullPointerException; the same holds for
        // closeClick.
        mListener.OnBackAgainBind();
    }

    public void closeClick(){
        mListener.OnKZNoActivationClose();
    }
    
    @Override
    protected void initListener() {
    	super.initListener();
    	//注册控件
        backImg = (ImageView)mView.findViewById(KZSDKResourceReader.getId(mContext,"kz_unbind_account_back_image"));
        closeImg = (ImageView)mView.findViewById(KZSDKResourceReader.getId(mContext,"kz_nobind_account_close_image"));
        topLayout = (RelativeLayout)mView.findViewById(KZSDKResourceReader.getId(mContext,"kz_unbind_top_layout"));
        // The button is found under the backbind ID, and onClick matches that ID to trigger the
        // re-bind callback.
        unbindYes = (Button)mView.findViewById(KZSDKResourceReader.getId(mContext,"kz_backbind_button"));
        // The back icon is only sized; the button and the close icon are the two clickable
        // controls.
        unbindYes.setOnClickListener(this);
        closeImg.setOnClickListener(this);
    }

    @Override
    protected void adjustViewsLayout(float screenMetric, float widthMetric) {
    	super.adjustViewsLayout(screenMetric, widthMetric);
    	// 370 base units scaled by screenMetric; for example, 1.25 gives 462.5, which the int cast
    	// truncates to 462.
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
        //设置重新绑定按钮
        ViewGroup.LayoutParams mInputParams = unbindYes.getLayoutParams();
        // Width follows widthMetric and height follows screenMetric.
        mInputParams.width = (int)(VIEW_BUTTON_WIDTH*widthMetric);
        mInputParams.height = (int)(VIEW_BUTTON_HEIGHT * screenMetric);
        unbindYes.setLayoutParams(mInputParams);
    }


    public void setListener(KZNoActivationListener listener) {
        this.mListener = listener;
    }

    /**
     * IDs are resolved by name on each click: close goes to the close callback and the button to
     * re-bind. Other IDs do nothing.
     */
    public void onClick(View v){
        if(v.getId() == KZSDKResourceReader.getId(mContext,"kz_nobind_account_close_image")){
            closeClick();
        }else if(v.getId() == KZSDKResourceReader.getId(mContext,"kz_backbind_button")) {
            backBind();
        }
    }

    public interface KZNoActivationListener {
        // 返回重新绑定回调
        void OnBackAgainBind();
        // 关闭回调
        void OnKZNoActivationClose();

    }
}
