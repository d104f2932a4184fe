/*
 * Gives every screen a vertical root layout with a navigation bar at its top. Subclasses call
 * setLayout after onCreate, so their own layout is inflated under the bar and ButterKnife binds
 * its views.
 */
package com.quaralia.mobileoa.actys;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

public class MOABaseActivity extends Activity {
	private NbBar nbBar;
	private LinearLayout rootLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		rootLayout = new LinearLayout(this);
		rootLayout.setOrientation(LinearLayout.VERTICAL);
		nbBar = new NbBar(this);
		rootLayout.addView(nbBar);
		setContentView(rootLayout);
	}

	public NbBar getNbBar() {
		return nbBar;
	}

	// 布局放在导航栏下方，并绑定控件和点击事件。
	public void setLayout(int layoutId) {
		getLayoutInflater().inflate(layoutId, rootLayout);
		// Injection must follow inflation, because the views it looks up exist only once the
		// layout sits in the root.
		ButterKnife.inject(this);
	}

	public Activity getActivity() {
		return this;
	}
}
