/*
 * The want-apply tab: a tab page titled 我要办 that loads WantApply/ZWFW_wantApply.html under the
 * stored H5 address.
 */
package com.quaralia.wssb.frgs;

import com.quaralia.webloader.view.EJSFragment;

public class WSSBWantApplyFragment extends EJSFragment {

	public WSSBWantApplyFragment() {
		super("我要办", "WantApply/ZWFW_wantApply.html");
	}
}
