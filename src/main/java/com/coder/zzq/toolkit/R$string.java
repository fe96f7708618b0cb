package com.coder.zzq.toolkit;

/**
 * Holds the app_name string resource id. The private constructor blocks instances.
 */
public final class R$string {
	public static final int app_name = 0x7f0f0024;
	private R$string() {}
}
