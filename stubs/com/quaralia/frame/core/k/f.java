// Stand-in for the frame library's device helpers.
package com.quaralia.frame.core.k;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

public class f {
	/** The device's id. */
	public static String a(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	/** The app's version name. */
	public static String e(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}
}
