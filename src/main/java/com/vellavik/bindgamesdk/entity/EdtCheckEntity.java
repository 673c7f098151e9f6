/*
 * Keeps one process-wide integer counter, readable and writable directly or through its static
 * accessors.
 */
package com.vellavik.bindgamesdk.entity;

public class EdtCheckEntity {


	public static int checkNum = 0;

	public static int getCheckNum() {
		return checkNum;
	}

	public static void setCheckNum(int checkNum) {
		EdtCheckEntity.checkNum = checkNum;
	}
}
