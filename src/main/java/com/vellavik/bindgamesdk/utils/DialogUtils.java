/*
 * Builds, but does not show, a loading dialog: it inflates a layout found by name, starts an
 * animation on its image, fills in the optional message, and wraps the inner linear layout in a
 * styled dialog that the back key cannot close. Every resource is resolved by name through
 * KZSDKResourceReader against the host app's package, so each name used here must exist there.
 */
package com.vellavik.bindgamesdk.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * @description 等待dialog
 * 
 */
public class DialogUtils {

	public static Dialog createLoadingDialog(Context context, String msg) {

		LayoutInflater inflater = LayoutInflater.from(context);
		View v = inflater.inflate(
				KZSDKResourceReader.getLayoutId(context, "kz_dialog_custom_progress"), null);// 得到加载view
		LinearLayout layout = (LinearLayout) v.findViewById(KZSDKResourceReader.getId(context,
				"dialog_progress_view")); // 加载布局

		ImageView spaceshipImage = (ImageView) v
				.findViewById(KZSDKResourceReader.getId(context,
						"dialog_progress_view_image"));

		Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(
				context, KZSDKResourceReader.getAnimId(context,
						"dialog_custom_progress_image"));

		spaceshipImage.startAnimation(hyperspaceJumpAnimation);

		TextView tipTextView = (TextView) v.findViewById(KZSDKResourceReader.getId(context,
				"dialog_progress_text_tip"));// 提示文字
		// A null msg leaves the tip view with the visibility and text set in the layout.
		if (null != msg) {
			tipTextView.setVisibility(View.VISIBLE);

			tipTextView.setText(msg);// 设置加载信息
		}

		Dialog dialog = new Dialog(context, KZSDKResourceReader.getStyleId(context, "KZMobGameDialog"));

		dialog.setCancelable(false);// 不可以用“返回键”取消
		dialog.setContentView(layout, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT));// 设置布局
		// The caller must call show() and, since the dialog is not cancelable, call dismiss()
		// itself.
		return dialog;

	}
}
