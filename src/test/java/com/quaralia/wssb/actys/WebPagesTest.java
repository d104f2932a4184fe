/*
 * Tests the web tabs and login page reached from the main screen. It checks which address each tab
 * loads, how the mine tab opens a login page until a login flag is stored, and what the bridge
 * reads and writes. The H5 address h5/ is stored before the main activity is built, because tab
 * fragments read it in their constructors.
 */
package com.quaralia.wssb.actys;

import static com.quaralia.wssb.actys.WSSBActivitiesTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.quaralia.frame.R;
import com.quaralia.frame.core.c.a.a;
import com.quaralia.webloader.BaseWebLoader;
import com.quaralia.webloader.view.EJSFragment;
import com.quaralia.wssb.utils.WSSBCustomBridgeImpl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
	private WSSBMainActivity2 main;

	@Before
	public void startMain() {
		a.a("WSSB_H5Address", "h5/");
		main = Robolectric.setupActivity(WSSBMainActivity2.class);
	}

	private EJSFragment tab(int index) {
		// Fragments are listed in creation order, so an index means the order in which tabs were
		// first opened, not the tab's position.
		return (EJSFragment) main.getFragmentManager().getFragments().get(index);
	}

	private static ShadowWebView web(EJSFragment page) {
		return shadowOf(page.webView);
	}

	private static EJSFragment.EJSBridge bridge(EJSFragment page) {
		// The object EJSFragment registered under the name ejs.
		return (EJSFragment.EJSBridge) web(page).getJavascriptInterface("ejs");
	}

	@Test
	public void tabsLoadTheirPagesFromTheStoredH5Address() {
		tap(main, R.id.main_bottom_rl2);
		tap(main, R.id.main_bottom_rl3);
		// Each tab loads the stored h5/ followed by its own path.
		assertEquals("h5/home/ZWFW_home.html", web(tab(0)).getLastLoadedUrl());
		assertEquals("h5/WantApply/ZWFW_wantApply.html", web(tab(1)).getLastLoadedUrl());
		assertEquals("h5/EnjoyService/ZWFW_convenienceServices.html", web(tab(2)).getLastLoadedUrl());
		assertEquals("便民服务", tab(2).nbBar.title.getText().toString());
		// Tab pages hide the back button, since the tab constructor leaves showBackButton false.
		assertEquals(View.GONE, tab(2).nbBar.backButton.getVisibility());
	}

	@Test
	public void mineTabOpensLoginPageThatStoresTheLogin() {
		// With no login flag stored, the mine tab starts a web-loader activity for the login page
		// instead of adding a fragment.
		tap(main, R.id.main_bottom_rl5);
		// recreate shows that rebuilding the activity still leaves a single page fragment in the
		// content frame.
		BaseWebLoader login = Robolectric.buildActivity(BaseWebLoader.class, shadowOf(main).getNextStartedActivity())
				.setup().recreate().get();
		EJSFragment page = (EJSFragment) login.getFragmentManager().findFragmentById(android.R.id.content);
		assertEquals("登录", page.nbBar.title.getText().toString());
		assertEquals("h5/login/ZWFW_login.html", web(page).getLastLoadedUrl());
		// The page stores the login flag through the bridge and closes itself. Tapping mine again
		// then adds a second fragment instead of starting another login page.
		bridge(page).setConfig("WSSB_IsLogin", "1");
		bridge(page).closePage();
		assertTrue(login.isFinishing());
		tap(main, R.id.main_bottom_rl5);
		assertEquals(2, main.getFragmentManager().getFragments().size());
	}

	@Test
	public void mineTabReloadsAndItsSettingsImageOpensSettings() {
		// With the flag stored first, mine opens as a tab and is the second fragment made, after
		// home.
		a.a("WSSB_IsLogin", "1");
		tap(main, R.id.main_bottom_rl5);
		EJSFragment mine = tab(1);
		assertEquals("h5/home/ZWFW_my.html", web(mine).getLastLoadedUrl());
		// The page's custom API is a new WSSBCustomBridgeImpl, which is also the right image's
		// click listener.
		assertTrue(web(mine).getJavascriptInterface("ejs_custom") instanceof WSSBCustomBridgeImpl);
		assertEquals(R.drawable.img_to_setting, resourceOf(mine.nbBar.rightImage));
		// After a blank page is loaded and the tab is left and shown again, the mine address has
		// been loaded again.
		mine.webView.loadUrl("about:blank");
		tap(main, R.id.main_bottom_rl1);
		tap(main, R.id.main_bottom_rl5);
		assertEquals("h5/home/ZWFW_my.html", web(mine).getLastLoadedUrl());
		// The tap runs WSSBCustomBridgeImpl, which starts SettingActivity from the main activity's
		// context.
		mine.nbBar.rightImage.performClick();
		assertEquals(SettingActivity.class.getName(), nextActivity(main));
	}

	@Test
	public void bridgeReadsAndStoresValues() {
		a.a("WSSB_InterfaceWZDSAddress", "w");
		// The bridge reads from and writes to the shared store directly, in both directions.
		assertEquals("w", bridge(tab(0)).getConfig("WSSB_InterfaceWZDSAddress"));
		bridge(tab(0)).setConfig("WSSB_InterfaceAddress", "i");
		assertEquals("i", a.b("WSSB_InterfaceAddress"));
	}
}
