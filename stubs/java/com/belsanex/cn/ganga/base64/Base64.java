// Stand-in for the SDK aggregator's Base64 helper (the real aggregator can't be had here).
package com.belsanex.cn.ganga.base64;

public final class Base64 {
	private Base64() {
	}

	public static String encodeBase64URLSafeString(byte[] data) {
		return java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(data);
	}
}
