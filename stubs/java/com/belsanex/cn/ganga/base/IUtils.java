// Stand-in for the SDK aggregator's utilities (the real aggregator can't be had here).
package com.belsanex.cn.ganga.base;

import java.nio.charset.StandardCharsets;

public final class IUtils {
	private IUtils() {
	}

	public static String bytesToString(byte[] bytes) {
		return new String(bytes, StandardCharsets.UTF_8);
	}
}
