package com.dravelia.wsniper;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}
