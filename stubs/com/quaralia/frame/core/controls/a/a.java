// Stand-in for the frame library's tab model: d is the tab's fragment.
package com.quaralia.frame.core.controls.a;

import android.app.Fragment;

public class a {
	public Fragment d;
}
