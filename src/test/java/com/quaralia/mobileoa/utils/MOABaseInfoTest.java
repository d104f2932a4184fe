/*
 * Checks the static getters of MOABaseInfo under Robolectric. Addresses fall back to their
 * defaults until values are stored, user values and flags come from the store, and device values
 * come from Android settings and the build. needWXX picks the chat tab that matches the configured
 * type. Values pass through the stub store, which keeps them in the application's
 * SharedPreferences; Robolectric gives each test a fresh application, so stored values do not leak
 * between tests.
 */
package com.quaralia.mobileoa.utils;

import static com.quaralia.mobileoa.utils.MOABaseInfo.*;
import static org.junit.Assert.*;

import android.app.Fragment;
import android.provider.Settings;

import com.quaralia.easeim.frgs.Ease_ChatHistoryFragment;
import com.quaralia.frame.core.c.a.a;
import com.quaralia.mobileim.frgs.IMChatFragment;
import com.quaralia.mobileoa.frgs.FrmMainTabbarFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class MOABaseInfoTest {

	@Test
	public void addressesAreStoredOnesOrDefaults() {
		// Comparing concatenations checks all four getters at once; with nothing stored, each must
		// equal its default.
		assertEquals(getDefaultPlatformURL() + getDefaultOAInterfaceURL() + getDefaultFrameInterfaceURL()
				+ getDefaultMQTTServer(), getPlatformURL() + getOAInterfaceURL() + getJavaFrameInterfaceURL() + getMQTTserverIP());
		a.a("MOA_PLATFORM_ADDRESS", "p");
		a.a("MOA_Interface_Address", "o");
		a.a("MOAConfigKeys_JAVA_Interface_Address", "j");
		a.a("MOA_MQTT_URI", "m");
		// One letter per key makes each getter's source plain: "pojm" shows that every getter now
		// reads its own key.
		assertEquals("pojm", getPlatformURL() + getOAInterfaceURL() + getJavaFrameInterfaceURL() + getMQTTserverIP());
		// Both derived addresses are built on the stored platform address p, with fixed suffixes
		// appended.
		assertEquals("p/services/MobileOaManageNew?wsdl", getPlatformWebservice());
		assertEquals("p/mobileconfig/moduleupdatefile/zwfw_wssb/androidphone.xml", getAppConfigUrl());
	}

	@Test
	public void userValuesAndFlagsComeFromTheStore() {
		a.a("MOA_KEY_UserGuid", "g");
		a.a("MOA_KEY_LoginId", "l");
		a.a("MOA_KEY_PSW", "p");
		a.a("MOA_KEY_DisplayName", "d");
		a.a("MOA_KEY_OUGuid", "o");
		assertEquals("glpdo", getUserGuid() + getUserLoginId() + getUserPassword() + getUserDisplayName() + getOUGuid());
		// With no flag stored, both read false; storing "1" under each key turns each on.
		assertFalse(isUserNeedWriteSign() || isJAVAInterface());
		a.a("MOA_Key_WriteSign", "1");
		a.a("MOAConfigKeys_WebService_TYPE", "1");
		assertTrue(isUserNeedWriteSign() && isJAVAInterface());
	}

	@Test
	public void deviceValuesComeFromTheDevice() {
		Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "d7");
		ShadowBuild.setManufacturer("Maker");
		ShadowBuild.setModel("M1");
		// The device id is the ANDROID_ID just written to the secure settings.
		assertEquals("d7", getAppDeviceId());
		// Manufacturer and model come from the shadowed build values, joined with an underscore
		// inside the parentheses.
		assertEquals("android_Phone_1.0(Maker_M1_35)", getAppVersionInfo());
	}

	@Test
	public void needWXXFindsTheChatTabOfTheConfiguredType() {
		// With no WXX type stored, isWxxEnable reads 0.
		assertEquals(0, isWxxEnable());
		FrmMainTabbarFragment.tabModels = new com.quaralia.frame.core.controls.a.a[] { tab(new IMChatFragment()),
				tab(new Fragment()), tab(new Ease_ChatHistoryFragment()) };
		// With no type stored, no tab matches and the result is -1. Type 1 finds the
		// IMChatFragment at index 0. Type 2 finds the Ease_ChatHistoryFragment at index 2, passing
		// over the plain Fragment at index 1.
		assertEquals(-1, needWXX());
		a.a("MOAConfigKeys_WXX_TYPE", "1");
		assertEquals(0, needWXX());
		a.a("MOAConfigKeys_WXX_TYPE", "2");
		assertEquals(2, needWXX());
	}

	/**
	 * Builds a tab model whose fragment d is the only field this test sets.
	 */
	private static com.quaralia.frame.core.controls.a.a tab(Fragment fragment) {
		com.quaralia.frame.core.controls.a.a tab = new com.quaralia.frame.core.controls.a.a();
		tab.d = fragment;
		return tab;
	}
}
