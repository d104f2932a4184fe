/*
 * Gives AppUtil the application context as soon as the process starts, before any activity is
 * created.
 */
package com.quaralia.wssb;

import android.app.Application;

import com.quaralia.frame.core.app.AppUtil;

public class WSSBApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		AppUtil.setApplicationContext(this);
	}
}
