// Stand-in for the SDK aggregator's byte reader (the real aggregator can't be had here): big-endian
// integers and UTF-8 strings preceded by their byte length.
package com.belsanex.cn.ganga.base;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class IPR {
	private final ByteBuffer buffer;

	public IPR(byte[] data) {
		buffer = ByteBuffer.wrap(data);
	}

	public int readI32() {
		return buffer.getInt();
	}

	/** Reads a string whose byte length stands before it in lengthSize bytes. */
	public String readUTF8AsStringWithLength(int lengthSize) {
		int length = 0;
		for (int i = 0; i < lengthSize; i++) {
			length = (length << 8) | (buffer.get() & 0xff);
		}
		byte[] bytes = new byte[length];
		buffer.get(bytes);
		return new String(bytes, StandardCharsets.UTF_8);
	}
}
