/*
 * Opens SettingActivity from the context of whichever view was tapped. EJSFragment installs it as
 * the right image's listener when it is a page's custom API.
 */
package com.quaralia.wssb.utils;

import android.content.Intent;
import android.view.View;

import com.quaralia.wssb.actys.SettingActivity;

// 我的页面的原生调用：导航栏右侧的设置图片打开设置页面。
public class WSSBCustomBridgeImpl implements View.OnClickListener {

	@Override
	public void onClick(View v) {
		v.getContext().startActivity(new Intent(v.getContext(), SettingActivity.class));
	}
}
