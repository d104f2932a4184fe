/*
 * The home tab: a tab page titled 首页 that loads home/ZWFW_home.html under the stored H5 address.
 */
package com.quaralia.wssb.frgs;

import com.quaralia.webloader.view.EJSFragment;

public class WSSBMainFragment extends EJSFragment {

	public WSSBMainFragment() {
		super("首页", "home/ZWFW_home.html");
	}
}
