/*
 * Holds byte arrays that other code turns into strings; AppConfig appends configFileName to its
 * resource path.
 */
package com.belsanex.cn.ganga.lehihisy.config;

public final class Placeholders {
	public final static byte[] configFileName =new byte[]{};
	public final static byte[] reservedBytes =new byte[]{};
	public final static byte[] spareBytes =new byte[]{};
}
