/*
 * Tests the splash, settings and main activities against the stub store. It covers the splash
 * delay and its two routes, how the settings page reads and saves the four server addresses, tab
 * switching on the main screen, and the double back press that exits. WebPagesTest imports the
 * static helpers here. settingOpen is static, so restoreConfig sets it back after every test.
 */
package com.quaralia.wssb.actys;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ImageView;

import com.quaralia.frame.R;
import com.quaralia.frame.core.c.a.a;
import com.quaralia.wssb.constants.WSSBDefaultConfigs;
import com.quaralia.wssb.frgs.WSSBMainFragment;
import com.quaralia.wssb.frgs.WSSBWantApplyFragment;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WSSBActivitiesTest {
	/**
	 * The four default addresses, in the order stored joins them, separated by single spaces.
	 */
	static final String DEFAULTS = "http://203.0.113.10:8086/aksMobilePlatform6 http://203.0.113.10/akswt/rest/ "
			+ "http://203.0.113.10/project.dcloud.zwfw.standard/html/ http://203.0.113.10/akswzds/rest/";

	@After
	public void restoreConfig() {
		WSSBDefaultConfigs.settingOpen = true;
	}

	/**
	 * Joins the four stored address values in a fixed order with single spaces, matching the
	 * layout of DEFAULTS.
	 */
	static String stored() {
		return a.b("WSSB_PlatformAddress") + " " + a.b("WSSB_InterfaceAddress") + " " + a.b("WSSB_H5Address") + " "
				+ a.b("WSSB_InterfaceWZDSAddress");
	}

	static String nextActivity(Activity activity) {
		// Throws NullPointerException when nothing was started, so it is only called where a start
		// is expected.
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	/** Taps a view and lets the main thread run, as ButterKnife takes one tap a frame. */
	static void tap(Activity activity, int id) {
		activity.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	static int resourceOf(ImageView icon) {
		// The resource id the drawable was created from, so icons can be compared by id.
		return shadowOf(icon.getDrawable()).getCreatedFromResId();
	}

	private static String splashOpens() {
		WSSBInitActivity splash = Robolectric.setupActivity(WSSBInitActivity.class);
		// Before the delay runs, the splash hides its bar and starts nothing.
		assertFalse(splash.getNbBar().isShown());
		assertNull(shadowOf(splash).getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		// It finishes itself when it moves on, so the splash does not stay behind the next screen.
		assertTrue(splash.isFinishing());
		return nextActivity(splash);
	}

	@Test
	public void splashOpensSettingsOrStoresDefaultsAndOpensMain() {
		// With settingOpen true, the splash opens settings and stores no addresses; with it false,
		// it stores the four defaults and goes straight to the main screen.
		assertEquals(SettingActivity.class.getName(), splashOpens());
		assertEquals("   ", stored());
		WSSBDefaultConfigs.settingOpen = false;
		assertEquals(WSSBMainActivity2.class.getName(), splashOpens());
		assertEquals(DEFAULTS, stored());
	}

	@Test
	public void settingsShowStoredOrDefaultAddressesAndSaveThem() {
		// A stored value wins over the default in its field, while the fields with nothing stored
		// show their defaults.
		a.a("WSSB_InterfaceAddress", "http://127.0.0.1/");
		SettingActivity settings = Robolectric.setupActivity(SettingActivity.class);
		assertEquals("设置页面", settings.getNbBar().title.getText().toString());
		assertEquals("http://127.0.0.1/", settings.Interface.getText().toString());
		assertEquals("http://203.0.113.10/akswzds/rest/", settings.InterfaceWzds.getText().toString());
		// Saving after editing one field writes all four, so the store equals DEFAULTS with only
		// the interface address replaced by x.
		settings.Interface.setText("x");
		tap(settings, R.id.button2);
		assertEquals(DEFAULTS.replace("http://203.0.113.10/akswt/rest/", "x"), stored());
		assertEquals(WSSBMainActivity2.class.getName(), nextActivity(settings));
		assertTrue(settings.isFinishing());
	}

	@Test
	public void mainScreenSwitchesTabs() {
		WSSBMainActivity2 main = Robolectric.setupActivity(WSSBMainActivity2.class);
		// The first tab starts selected.
		assertEquals(R.drawable.img_home_tab_selected, resourceOf(main.mainBottomIvIcon1));
		tap(main, R.id.main_bottom_rl2);
		// Switching keeps earlier fragments and hides them instead of removing them: home stays at
		// index 0, hidden, and want-apply is added at index 1, shown.
		List<Fragment> made = main.getFragmentManager().getFragments();
		assertTrue(made.get(0) instanceof WSSBMainFragment && made.get(0).isHidden());
		assertTrue(made.get(1) instanceof WSSBWantApplyFragment && !made.get(1).isHidden());
		assertEquals(R.drawable.img_home_tab_normal, resourceOf(main.mainBottomIvIcon1));
		assertEquals(R.drawable.img_want_do_tab_selected, resourceOf(main.mainBottomIvIcon2));
		assertEquals(main.getColor(R.color.grey), main.mainBottomTvTitle1.getCurrentTextColor());
		assertEquals(main.getColor(R.color.colorTextPress), main.mainBottomTvTitle2.getCurrentTextColor());
		// The selected index is also stored as text, so "1" means the second tab.
		assertEquals("1", a.b("WSSB_Current_Tab_Index"));
		tap(main, R.id.main_bottom_rl1);
		made = main.getFragmentManager().getFragments();
		// Going back to the first tab reuses its fragment, so the count stays at two.
		assertTrue(made.size() == 2 && !made.get(0).isHidden() && made.get(1).isHidden());
	}

	@Test
	public void backKeyClosesMainOnSecondPress() {
		WSSBMainActivity2 main = Robolectric.setupActivity(WSSBMainActivity2.class);
		// The first back press is consumed and only shows the toast; the second finishes the
		// activity.
		assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, null));
		assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
		assertFalse(main.isFinishing());
		main.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		assertTrue(main.isFinishing());
	}
}
