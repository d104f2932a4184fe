/*
 * Lets the user edit four server addresses before entering the main screen. onCreate fills each
 * field with the a.b value for its WSSB_ key, or with a built-in default when that value is empty.
 * The button writes all four fields back through a.a under the same keys. It then opens
 * WSSBMainActivity2 and finishes, so pressing back does not return here.
 */
package com.quaralia.wssb.actys;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import butterknife.InjectView;
import butterknife.OnClick;

import com.quaralia.frame.R;
import com.quaralia.frame.core.c.a.a;
import com.quaralia.mobileoa.actys.MOABaseActivity;

public class SettingActivity extends MOABaseActivity {
	@InjectView(R.id.platform)
	EditText platform;
	@InjectView(R.id.Interface)
	EditText Interface;
	@InjectView(R.id.h5address)
	EditText h5address;

	@InjectView(R.id.Interface_wzds)
	EditText InterfaceWzds;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setLayout(R.layout.activity_setting);
		getNbBar().setNBTitle("设置页面");
		// These defaults match the ones WSSBInitActivity writes when
		// WSSBDefaultConfigs.settingOpen is false.
		if (a.b("WSSB_PlatformAddress").equals("")) {
			platform.setText("http://203.0.113.10:8086/aksMobilePlatform6");
		} else {
			platform.setText(a.b("WSSB_PlatformAddress"));
		}
		if (a.b("WSSB_InterfaceAddress").equals("")) {
			Interface.setText("http://203.0.113.10/akswt/rest/");
		} else {
			Interface.setText(a.b("WSSB_InterfaceAddress"));
		}
		if (a.b("WSSB_H5Address").equals("")) {
			h5address.setText("http://203.0.113.10/project.dcloud.zwfw.standard/html/");
		} else {
			h5address.setText(a.b("WSSB_H5Address"));
		}

		if (a.b("WSSB_InterfaceWZDSAddress").equals("")) {
			InterfaceWzds.setText("http://203.0.113.10/akswzds/rest/");
		} else {
			InterfaceWzds.setText(a.b("WSSB_InterfaceWZDSAddress"));
		}
	}

	@OnClick(R.id.button2)
	public void onViewClicked() {
		// Fields are stored exactly as typed; an emptied field is saved as empty and shows its
		// default again the next time this screen opens.
		a.a("WSSB_PlatformAddress", platform.getText().toString());
		a.a("WSSB_InterfaceAddress", Interface.getText().toString());
		a.a("WSSB_H5Address", h5address.getText().toString());
		a.a("WSSB_InterfaceWZDSAddress", InterfaceWzds.getText().toString());
		// The four writes come first so that WSSBMainAction reads the new WSSB_H5Address when the
		// main screen builds its tabs.
		startActivity(new Intent(this, WSSBMainActivity2.class));
		finish();
	}
}
