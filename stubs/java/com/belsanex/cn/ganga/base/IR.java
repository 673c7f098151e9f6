// Stand-in for the SDK aggregator's resource paths (the real aggregator can't be had here).
package com.belsanex.cn.ganga.base;

public final class IR {
	private IR() {
	}

	/** Where the plug-in's packed resources lie on the class path. */
	public static String Base() {
		return "/assets/";
	}
}
