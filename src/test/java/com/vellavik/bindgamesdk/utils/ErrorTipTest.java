/*
 * Checks ErrorTip's lookup: a known code gives its text, and an unknown code gives a fixed prefix
 * followed by the code.
 */
package com.vellavik.bindgamesdk.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ErrorTipTest {
	@Test
	public void aRepeatedCodeKeepsItsLastTextAndAnUnknownCodeShowsItself() {
		assertEquals("设备ID为空", ErrorTip.getErroStringById("100110"));
		assertEquals("账号或密码错误", ErrorTip.getErroStringById("100900"));
		assertEquals("未知错误:999999", ErrorTip.getErroStringById("999999"));
	}
}
