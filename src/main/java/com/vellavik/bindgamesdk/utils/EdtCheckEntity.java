/*
 * Holds one static int counter, starting at zero, shared process-wide.
 */
package com.vellavik.bindgamesdk.utils;

public class EdtCheckEntity {
	public static int checkNum = 0;

	public static int getCheckNum() {
		return checkNum;
	}

	public static void setCheckNum(int checkNum) {
		EdtCheckEntity.checkNum = checkNum;
	}
}
