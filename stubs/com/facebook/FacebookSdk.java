package com.facebook;

import android.content.Context;

/**
 * Stand-in for the Facebook SDK, a sign-in and sharing service that is not rebuilt here. It offers
 * only the call the app makes, and records that it ran.
 */
public final class FacebookSdk {
	private static volatile boolean initialized = false;

	private FacebookSdk() {
	}

	public static synchronized void sdkInitialize(Context applicationContext) {
		initialized = applicationContext != null;
	}
}
