/*
 * Builds the fragment and the selected-tab look for each of the four bottom-tab positions that
 * WSSBMainActivity2 uses. Positions 0 and 1 are native fragments. Positions 2 and 3 are
 * EJSFragment pages whose URL is the WSSB_H5Address value plus a relative page path.
 * setSelectedItemBg only applies the highlight, so the caller resets the other tabs first.
 */
package com.quaralia.wssb.action;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaralia.frame.R;
import com.quaralia.frame.core.c.a.a;
import com.quaralia.mobileoa.actys.MOABaseFragment;
import com.quaralia.webloader.model.EJSModel;
import com.quaralia.webloader.view.EJSFragment;
import com.quaralia.wssb.frgs.WSSBMainFragment;
import com.quaralia.wssb.frgs.WSSBWantApplyFragment;

public class WSSBMainAction {
	private Context context;

	public WSSBMainAction(Context context) {
		this.context = context;
	}

	public MOABaseFragment getEJSFragment(int index) {
		MOABaseFragment fragment = null;
		// Read on every call, so a fragment built after the address is edited in SettingActivity
		// picks up the new value; an index outside 0–3 returns null.
		String h5Address = a.b("WSSB_H5Address");
		EJSModel model=new EJSModel();
		switch (index) {
			case 0:
				fragment = new WSSBMainFragment();
				break;
			case 1:
				fragment = new WSSBWantApplyFragment();
				break;
			case 2:
				fragment = new EJSFragment();
				model.showNavigation=true;
				model.showBackButton=false;
				model.pageTitle="便民服务";
				// Joined with no separator, so the stored address must end in '/', as the defaults
				// written by SettingActivity and WSSBInitActivity do.
				model.pageUrl = h5Address + "EnjoyService/ZWFW_convenienceServices.html";
				((EJSFragment) fragment).model = model;
				break;
			case 3:
				fragment = new EJSFragment();
				model.showNavigation=true;
				model.showBackButton=false;
				model.pageTitle = "";
				model.nbRightImage="img_to_setting";

				model.customAPIPath="com.quaralia.wssb.utils.WSSBCustomBridgeImpl";
				model.pageUrl = h5Address + "home/ZWFW_my.html";
				((EJSFragment) fragment).model = model;
				break;
		}
		return fragment;
	}

	public void setSelectedItemBg(int index, ImageView ivIcon, TextView tvTitle) {
		switch (index) {
			case 0:
				ivIcon.setImageResource(R.drawable.img_home_tab_selected);
				break;
			case 1:
				ivIcon.setImageResource(R.drawable.img_want_do_tab_selected);
				break;
			case 2:
				ivIcon.setImageResource(R.drawable.person_tab_on_btn);
				break;
			case 3:
				ivIcon.setImageResource(R.drawable.img_mine_tab_selected);
				break;
		}
		// The title colour is set for every index, including values outside 0–3 where the icon is
		// left unchanged.
		tvTitle.setTextColor(context.getResources().getColor(R.color.colorTextPress));
	}
}
