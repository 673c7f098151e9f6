/*
 * Base for the dialog's page controllers. It keeps a page's inflated view and context, and works
 * out scale factors from the screen size against a design frame (640 × 960 or swapped). In its
 * constructor it runs two hooks that subclasses override to wire listeners and resize widgets. The
 * size fields it reports stay 0 unless a subclass sets them, and the dialog treats 0 as no resize.
 */
package com.vellavik.bindgamesdk.activity;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.vellavik.bindgamesdk.utils.SystemUtils;

public class KZBindBaseView {
	protected View mView;
	protected Context mContext;
	
	protected static final float VIEW_BUTTON_WIDTH = 560.0f;
	protected static final float VIEW_BUTTON_HEIGHT = 70.0f;
	
	
	
	protected static final float VIEW_CAPTION_HEIGHT = 70.0f;
	protected static final float VIEW_CAPTION_AREA_HEIGHT = (VIEW_CAPTION_HEIGHT + 10);
	protected static final float VIEW_CAPTION_ICON_WIDTH = 45.0f;
	
	public static final float VIEW_ITEM_WIDTH = 80.0f;
	
	
	protected static final float VIEW_INPUT_EDIT_HEIGHT = 89.0f;
	
	/***文本字体大小*/
	public static final float VIEW_FONTSIZE = 9.0f;
	
	public static final float VIEW_EDIT_ICON_WIDTH = 75.0f;
	public static final float VIEW_EDIT_ICON_HEIGHT = 72.f;
	
	
	//监测按钮图标
	public static final float VIEW_TOUCH_ICON_WIDTH = 60.0f;
	public static final float VIEW_TOUCH_ICON_HEIGHT= 60.0f;
	
	public static final float VIEW_TOUCH_WIDTH = 110.0f;
	
	
	
	
	public static final float VIEW_FONTSIZE2 = 9.0f;
	
	public static final float VIEW_COMBOX_WIDTH=50.0f;

	public static final float VIEW_COMBOX_HEIGHT=26.0f;


	
	/**
	 * Not final: the dialog rewrites these two per orientation in onCreate, before any page
	 * controller is built, so each rate uses the current frame.
	 */
	public  static float IMAGE_BASE_HEIGHT = 960.0f;
	public  static float IMAGE_BASE_WIDTH = 640.0f;
	
	protected int mViewWidth;
	protected int mViewHeight;
	
	

	/**
	 * Both hooks run from this constructor, so a subclass override runs before that subclass's own
	 * field initializers and constructor body; fields set in the override can be overwritten by
	 * those initializers.
	 */
	public KZBindBaseView( Context c, View view) {
		mContext = c;
		mView = view;
		mViewWidth = 0;
		mViewHeight = 0;
		
		float rate = getDisplayRate( mContext);
		float widthRate = getDisplayRateWidth(mContext);
		Log.d("KZMobBaseView", "display float:" + rate);
		initListener();
		adjustViewsLayout(rate, widthRate );
	
	}
	
	/**
	 * Screen height over the design height, e.g. 1920 / 960 = 2.0 in portrait; the width rate
	 * below works the same way, e.g. 1080 / 640 = 1.6875.
	 */
	public static float getDisplayRate( Context context) {
		float systemDisplayHeight = SystemUtils.getDisplayHeight( context);
		float  rate = systemDisplayHeight/IMAGE_BASE_HEIGHT;
		
		return rate;
		
	}
	
	public static float getDisplayRateWidth( Context context) {
		float deviceDisplayWidth = SystemUtils.getDisplayWidth( context );
		float  ratex = deviceDisplayWidth / IMAGE_BASE_WIDTH;
		
		return ratex;
		
	}
	
	protected void initListener() {
		
	}
	
	protected void adjustViewsLayout(float rate, float ratex ) {
		
	}
	
	public int getDisplayHeight() {
		return mViewHeight;
	}
	
	public int getDisplayWidth() {
		return mViewWidth;
	}
	
}
