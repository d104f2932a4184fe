// Stand-in for the frame library's stored strings: kept in the application's SharedPreferences.
package com.quaralia.frame.core.c.a;

import android.content.Context;
import android.content.SharedPreferences;

import com.quaralia.frame.core.app.AppUtil;

public class a {
	private static SharedPreferences preferences() {
		return AppUtil.getApplicationContext().getSharedPreferences("frame_config", Context.MODE_PRIVATE);
	}

	/** The value stored under key, or "" when none is. */
	public static String b(String key) {
		return preferences().getString(key, "");
	}

	public static void a(String key, String value) {
		preferences().edit().putString(key, value).apply();
	}
}
