/*
 * Only carries a static tab-model array shared across the app, which other code reads and
 * replaces.
 */
package com.quaralia.mobileoa.frgs;

import com.quaralia.frame.core.controls.a.a;
import com.quaralia.mobileoa.actys.MOABaseFragment;

public class FrmMainTabbarFragment extends MOABaseFragment {
	// 主页面的页签；网上申报的主页面自己管理页签，默认为空。
	public static a[] tabModels = new a[0];
}
