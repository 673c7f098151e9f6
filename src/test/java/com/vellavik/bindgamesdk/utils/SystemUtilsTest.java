/*
 * Checks the SystemUtils fallbacks: a time string that can't be parsed is shown as epoch zero in
 * both the plain and the Chinese format, and an empty account name is shown as an empty string.
 */
package com.vellavik.bindgamesdk.utils;

import static org.junit.Assert.assertEquals;

import android.text.format.DateFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SystemUtilsTest {
	@Test
	public void unparseableTimesShowTheEpochAndAnEmptyAccountNameShowsNothing() {
		assertEquals(DateFormat.format("yyyy'-'MM'-'dd kk':'mm", 0L).toString(),
				SystemUtils.getDisplayTimeByString("yesterday"));
		assertEquals(DateFormat.format("yyyy'年'MM'月'dd日 kk':'mm", 0L).toString(),
				SystemUtils.getChinaDisplayTimeByString("yesterday"));
		assertEquals("", SystemUtils.getDisplayAccountName(""));
	}
}
