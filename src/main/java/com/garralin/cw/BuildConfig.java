package com.garralin.cw;

public final class BuildConfig {
	public final static boolean DEBUG = false;
}
