package com.vellavik.bindgamesdk.utils;

import android.content.Context;

/**
 * @description 读取打包项目apk的xml资源文件的id
 * 
 */
public class KZSDKResourceReader {

	/***
	 * 通过给出的string的id获取在当前应用中的资源文件id
	 * 
	 * @param context
	 *            上下文
	 * @param name
	 *            xml中定义的名称
	 * @return 当前应用中的资源id
	 */
	public static int getStringId(Context context, String name) {
		return getIdByName(context, "string", name);
	}

	public static int getColorId(Context context, String name) {

		return getIdByName(context, "color", name);
	}

	/**
	 * 通过给出的id的id获取在当前应用中的资源文件id
	 * 
	 * @param context
	 *            上下文
	 * @param name
	 *            xml中定义的名称
	 * @return 当前应用中的资源id
	 */

	public static int getId(Context context, String name) {
		return getIdByName(context, "id", name);
	}

	/**
	 * 通过给出的layout的id获取在当前应用中的资源文件id
	 * 
	 * @param context
	 *            上下文
	 * @param name
	 *            xml中定义的名称
	 * @return 当前应用中的资源id
	 */
	public static int getLayoutId(Context context, String name) {
		return getIdByName(context, "layout", name);
	}

	/**
	 * 通过给出的drawable的id获取在当前应用中的资源文件id
	 * 
	 * @param context
	 *            上下文
	 * @param name
	 *            xml中定义的名称
	 * @return 当前应用中的资源id
	 */
	public static int getDrawableId(Context context, String name) {
		return getIdByName(context, "drawable", name);
	}

	/**
	 * 通过给出的动画名称获取在当前应用中的资源文件id（在drawable资源中查找）
	 * 
	 * @param context
	 *            上下文
	 * @param name
	 *            xml中定义的名称
	 * @return 当前应用中的资源id
	 */
	public static int getAnimId(Context context, String name) {
		// This looks the name up under the drawable type, not anim, so the resource must be
		// declared as a drawable.
		return getIdByName(context, "drawable", name);
	}

	/**
	 * 通过给出的style的id获取在当前应用中的资源文件id
	 * 
	 * @param context
	 *            上下文
	 * @param name
	 *            xml中定义的名称
	 * @return 当前应用中的资源id
	 */
	public static int getStyleId(Context context, String name) {
		return getIdByName(context, "style", name);
	}

	/**
	 * 通过给出的array的id获取在当前应用中的资源文件id
	 * 
	 * @param context
	 *            上下文
	 * @param name
	 *            xml中定义的名称
	 * @return 当前应用中的资源id
	 */
	public static int getArrayId(Context context, String name) {
		return getIdByName(context, "array", name);
	}

	/**
	 * 通过给出的资源id值获取在当前应用中的资源文件id
	 * 
	 * @param context
	 *            上下文
	 * @param className
	 *            资源类名，R.layout为layout,R.string为string
	 * @param name
	 *            xml中定义的名称
	 * @return 当前应用中的资源id
	 */
	public static int getIdByName(Context context, String className, String name) {

		// Resources are looked up in the host application's own package, so this SDK's resources
		// must be merged into that app under these exact names.
		String packageName = context.getPackageName();
		// getIdentifier returns 0 when no resource matches the name and type. Callers pass the
		// result straight on, so a wrong name only fails later, at inflate, findViewById or load
		// time.
		return context.getResources().getIdentifier(name, className, packageName);
	}

}
