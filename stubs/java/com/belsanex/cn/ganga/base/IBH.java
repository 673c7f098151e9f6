// Stand-in for the SDK aggregator's config decoder (the real aggregator can't be had here). The
// channel config stays hidden (shared/PROJECT.md, "Hidden strings"): this decodes nothing.
package com.belsanex.cn.ganga.base;

public final class IBH {
	private IBH() {
	}

	public static byte[] decodeXorVB1(byte[] data, int key) {
		throw new UnsupportedOperationException("the channel config is not decoded here");
	}
}
