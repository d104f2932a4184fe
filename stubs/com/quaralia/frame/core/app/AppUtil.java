// Stand-in for the frame library's AppUtil: holds the context that the application hands it.
package com.quaralia.frame.core.app;

import android.content.Context;

public class AppUtil {
	private static Context applicationContext;

	public static Context getApplicationContext() {
		return applicationContext;
	}

	public static void setApplicationContext(Context context) {
		applicationContext = context;
	}
}
