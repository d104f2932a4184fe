// Plain stand-in for the frame library's call to the mobile platform server, which is not rebuilt: it does nothing.
package com.quaralia.frame.a;

import android.app.Activity;

public class j {
	public static void a(Activity activity, Object callback) {
	}
}
