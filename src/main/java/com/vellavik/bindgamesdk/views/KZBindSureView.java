/*
 * Confirmation page that shows the account name, nickname and chosen game area from
 * KZBindGameInstance before binding. It reports one of three actions to a KZBindGameSureListener:
 * confirm, close or back. initListener looks up the controls in the base view's mView, wires the
 * button and the close and back icons to onClick, and fills the three text fields once. Values
 * that change later are not shown until initListener runs again. adjustViewsLayout scales the
 * caption, icons, info frame, the three info rows and the button, and sets the page height to 580
 * units of screenMetric.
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

/**
 * @Description: 账号信息界面
 */

public class KZBindSureView extends KZBindBaseView implements View.OnClickListener {

    /**
     * 特殊控件的处理，个人信息，每个界面不一样
     */
    private KZBindGameSureListener mListener;
    private ImageView mBackImg;
    private Button mSureSelectBtn;
    private LinearLayout mInputLayout, mSureAccountLayout, mNickNameLayout, mGameAreaLayout;
    private TextView accountText, nickName, areaText;
    private ImageView mCloseImg;
    private RelativeLayout mCaption;
    /**
     * 构造函数
     */
    public KZBindSureView(Context context, View parent) {
        super(context, parent);
    }

    public void back(){
        // Like closeClick and sureBind, this calls the listener without a null check, so
        // setBindSureListener must be called first.
        mListener.OnBindSureBack();
    }

    public void closeClick(){
        mListener.OnBindSureClose();
    }
    
    @Override
    protected void initListener() {
    	super.initListener();
    	//个人有差别的地方注册函数，特殊处理
        mCaption = (RelativeLayout)mView.findViewById(KZSDKResourceReader.getId(mContext,"kz_bind_caption"));
        mCloseImg = (ImageView)mView.findViewById(KZSDKResourceReader.getId(mContext,"kz_bind_close_image"));
        mBackImg = (ImageView)mView.findViewById(KZSDKResourceReader.getId(mContext,"kz_handgame_logon_back_image"));
        mInputLayout = (LinearLayout)mView.findViewById(KZSDKResourceReader.getId(mContext,"kz_bind_frame_image"));
        mSureAccountLayout = (LinearLayout)mView.findViewById(KZSDKResourceReader.getId(mContext,"kz_info_account_layout"));
        mNickNameLayout = (LinearLayout)mView.findViewById(KZSDKResourceReader.getId(mContext,"kz_info_nickname_layout"));
        mGameAreaLayout = (LinearLayout)mView.findViewById(KZSDKResourceReader.getId(mContext,"kz_info_area_layout"));
        // The confirm button is found under the unbind ID, and onClick matches that same ID to
        // call sureBind.
        mSureSelectBtn = (Button)mView.findViewById(KZSDKResourceReader.getId(mContext,"kz_info_unbind_button"));
        accountText = (TextView)mView.findViewById(KZSDKResourceReader.getId(mContext,"kz_info_account_text"));
        nickName = (TextView)mView.findViewById(KZSDKResourceReader.getId(mContext,"kz_info_nickname_text"));
        areaText = (TextView)mView.findViewById(KZSDKResourceReader.getId(mContext,"kz_info_area_text"));
        mSureSelectBtn.setOnClickListener(this);
        mCloseImg.setOnClickListener(this);
        mBackImg.setOnClickListener(this);
        // The fields are read once here; the area name is the one the spinner stored when an item
        // was picked.
        accountText.setText(KZBindGameInstance.getmAccountName());
        nickName.setText(KZBindGameInstance.getmNikeName());
        areaText.setText(KZBindGameInstance.getmGameAreaName());
    }

    @Override
    protected void adjustViewsLayout(float screenMetric, float widthMetric) {
    	super.adjustViewsLayout(screenMetric, widthMetric);
        // 580 base units scaled by screenMetric; for example, 1.5 gives a height of 870.
        mViewHeight =  (int) (580 * screenMetric);
        //设置上面标题
        ViewGroup.LayoutParams mCaptionParams = mCaption.getLayoutParams();
        mCaptionParams.height = (int)(VIEW_CAPTION_HEIGHT*screenMetric);
        mCaption.setLayoutParams(mCaptionParams);
        //设置返回和关闭按钮
        ViewGroup.LayoutParams margin = mBackImg.getLayoutParams();
        margin.width = (int)(VIEW_CAPTION_ICON_WIDTH * screenMetric);
        margin.height = (int)(VIEW_CAPTION_ICON_WIDTH*screenMetric);
        mBackImg.setLayoutParams(margin);
        ViewGroup.LayoutParams closeParams = mCloseImg.getLayoutParams();
        closeParams.width = (int)(VIEW_CAPTION_ICON_WIDTH * screenMetric);
        closeParams.height = (int)(VIEW_CAPTION_ICON_WIDTH*screenMetric);
        mCloseImg.setLayoutParams(closeParams);
        //设置中间输入框
        ViewGroup.LayoutParams mInputParams = mInputLayout.getLayoutParams();
        // The info frame is a fixed 270 scaled units high and holds the three rows that are sized
        // to VIEW_INPUT_EDIT_HEIGHT below.
        mInputParams.height = (int)(270 * screenMetric);
        mInputLayout.setLayoutParams(mInputParams);
        ViewGroup.LayoutParams mSureAccountParams = mSureAccountLayout.getLayoutParams();
        mSureAccountParams.height = (int)(VIEW_INPUT_EDIT_HEIGHT * screenMetric);
        mSureAccountLayout.setLayoutParams(mSureAccountParams);
        ViewGroup.LayoutParams mNickNameParams = mNickNameLayout.getLayoutParams();
        mNickNameParams.height = (int)(VIEW_INPUT_EDIT_HEIGHT * screenMetric);
        mNickNameLayout.setLayoutParams(mNickNameParams);
        ViewGroup.LayoutParams mGameAreaParams = mGameAreaLayout.getLayoutParams();
        mGameAreaParams.height = (int)(VIEW_INPUT_EDIT_HEIGHT * screenMetric);
        mGameAreaLayout.setLayoutParams(mGameAreaParams);

        ViewGroup.LayoutParams mSureSelectParams = mSureSelectBtn.getLayoutParams();
        // Button width scales with widthMetric and height with screenMetric, matching the other
        // prompt views.
        mSureSelectParams.width = (int)(VIEW_BUTTON_WIDTH*widthMetric);
        mSureSelectParams.height = (int)(VIEW_BUTTON_HEIGHT * screenMetric);
        mSureSelectBtn.setLayoutParams(mSureSelectParams);
    }


    public void setBindSureListener(KZBindGameSureListener listener) {
        this.mListener = listener;
    }

    public void sureBind(){
        mListener.OnBindSureBind();
    }

    /**
     * Compares the clicked view's ID against three names resolved on each click: close, confirm
     * and back. Any other ID does nothing.
     */
    public void onClick(View v){
        if(v.getId() == KZSDKResourceReader.getId(mContext,"kz_bind_close_image")){
            closeClick();
        }else if(v.getId() == KZSDKResourceReader.getId(mContext,"kz_info_unbind_button")) {
            sureBind();
        }else if(v.getId() == KZSDKResourceReader.getId(mContext,"kz_handgame_logon_back_image")) {
            back();
        }
    }

    public interface KZBindGameSureListener {
        // 绑定游戏,回调.
        void OnBindSureBind();
        // 关闭绑定回调
        void OnBindSureClose();
        // 返回回调
        void OnBindSureBack();
    }

}
