/*
 * Shows one web page as a full screen. It hides the base navigation bar and adds an EJSFragment
 * whose own bar has a back button. The page title and address come from the PAGE_TITLE and
 * PAGE_URL extras.
 */
package com.quaralia.webloader;

import android.os.Bundle;

import com.quaralia.mobileoa.actys.MOABaseActivity;
import com.quaralia.webloader.model.EJSModel;
import com.quaralia.webloader.view.EJSFragment;

public class BaseWebLoader extends MOABaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getNbBar().hide();
		EJSFragment fragment = new EJSFragment();
		fragment.model = new EJSModel();
		fragment.model.showNavigation = true;
		fragment.model.showBackButton = true;
		fragment.model.pageTitle = getIntent().getStringExtra("PAGE_TITLE");
		fragment.model.pageUrl = getIntent().getStringExtra("PAGE_URL");
		getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
	}

	/**
	 * Without the super call no fragment state is saved. When the activity is recreated, only the
	 * fragment that onCreate adds sits in the content frame, with no restored copy beside it.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
	}
}
