/*
 * Shows a splash layout, makes sure the four WSSB_ address keys are set, and moves on after two
 * seconds. When WSSBDefaultConfigs.settingOpen is false, the defaults are written through a.a on
 * every launch, overwriting earlier values, and the app goes straight to WSSBMainActivity2. When
 * it is true, nothing is written and SettingActivity opens so the user can enter addresses.
 * Devices below API 17 get a dialog whose button closes the activity, and no navigation is
 * scheduled.
 */
package com.quaralia.wssb.actys;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import com.quaralia.frame.R;
import com.quaralia.frame.core.c.a.a;
import com.quaralia.mobileoa.actys.MOABaseActivity;
import com.quaralia.wssb.constants.WSSBDefaultConfigs;

public class WSSBInitActivity extends MOABaseActivity {
	private final Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getNbBar().hide();
		setLayout(R.layout.moa_init);

		if (!WSSBDefaultConfigs.settingOpen) {
			a.a("WSSB_PlatformAddress", "http://203.0.113.10:8086/aksMobilePlatform6");
			a.a("WSSB_InterfaceAddress", "http://203.0.113.10/akswt/rest/");
			a.a("WSSB_H5Address", "http://203.0.113.10/project.dcloud.zwfw.standard/html/");
			a.a("WSSB_InterfaceWZDSAddress", "http://203.0.113.10/akswzds/rest/");
		}

		// Checked after the defaults are written, so the keys are stored even on devices that stop
		// at this dialog.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
			AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
			builder.setMessage("当前系统不支持网上申报要求最低版本");
			builder.setTitle("兼容性提示");
			builder.setPositiveButton("退出", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					finish();
				}
			});
			AlertDialog alertDialog = builder.create();
			alertDialog.show();
			return;
		}

		// Posted on this activity's own Handler so that onDestroy can cancel it.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				if (WSSBDefaultConfigs.settingOpen) {
					Intent intent = new Intent(getActivity(), SettingActivity.class);
					startActivity(intent);
					finish();
				} else {
					Intent intent = new Intent(getActivity(), WSSBMainActivity2.class);
					startActivity(intent);
					finish();
				}
			}
		}, 2000);
	}

	@Override
	protected void onDestroy() {
		// Dropping the pending runnable keeps it from opening the next screen if the activity is
		// destroyed during the 2000 ms wait.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
}
