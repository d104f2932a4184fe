/*
 * Gathers the app's fixed identifiers and the server endpoints it talks to. Each value is either a
 * constant or the result of a.b for a string key. The address getters share one pattern: look up
 * the key, and fall back to a getDefault… method at the bottom when the lookup is empty.
 * getPlatformWebservice and getAppConfigUrl build on getPlatformURL, so changing the platform
 * address moves both. isJAVAInterface and isWxxEnable are gated by isDisplaySetConfigIcon, which
 * returns true, and needWXX maps isWxxEnable's code onto a position in
 * FrmMainTabbarFragment.tabModels.
 */
package com.quaralia.mobileoa.utils;

import android.os.Build;
import android.text.TextUtils;

import com.quaralia.easeim.frgs.Ease_ChatHistoryFragment;
import com.quaralia.frame.core.app.AppUtil;
import com.quaralia.frame.core.c.a.a;
import com.quaralia.frame.core.k.f;
import com.quaralia.mobileim.frgs.IMChatFragment;
import com.quaralia.mobileoa.frgs.FrmMainTabbarFragment;

public class MOABaseInfo {

	/**
	 * 根据产品需要去配置了。默认同一个产品是同一个guid。
	 */
	public static String getAppGuid() {
		return "zwfw_wssb";
	}

	// 获取设备ID
	public static String getAppDeviceId() {
		return f.a(AppUtil.getApplicationContext());
	}

	public static String getAppVersionInfo() {
		// Builds android_Phone_<f.e result>(<manufacturer>_<model>_<SDK level>); a device
		// reporting manufacturer X, model Y and SDK 28 yields a suffix of (X_Y_28).
		return "android_Phone_" + f.e(AppUtil.getApplicationContext())
				+ "("
				+ Build.MANUFACTURER + "_" + Build.MODEL + "_"
				+ Build.VERSION.SDK_INT + ")";
	}

	public static String getUserGuid() {
		return a.b("MOA_KEY_UserGuid");
	}

	public static String getUserLoginId() {
		return a.b("MOA_KEY_LoginId");
	}

	public static String getUserPassword() {
		return a.b("MOA_KEY_PSW");
	}

	public static String getUserDisplayName() {
		return a.b("MOA_KEY_DisplayName");
	}

	public static String getDJUserId() {
		return "androidtest001";
	}

	public static String getInterfaceFlag() {
		return "6001";
	}

	public static String getUserType() {
		return "2";
	}

	public static String getOUGuid() {
		return a.b("MOA_KEY_OUGuid");
	}

	public static String getWriteType() {
		// Always yields the single token fullwrite; including its trailing semicolon.
		StringBuffer sb = new StringBuffer();
		sb.append("fullwrite;");
		return sb.toString();
	}

	public static int getSignWriteType() {
		return 1;
	}

	public static boolean needPlatform() {
		return true;
	}

	public static String getMobileVersion() {
		return "1";
	}

	/**
	 * 是否走JAVA的接口，否则走webservice的。
	 */
	public static boolean isJAVAInterface() {
		// With the gate on, only a stored value of exactly "1" selects the Java interface; an
		// empty or any other value gives false.
		if (isDisplaySetConfigIcon()) {
			return "1".equals(a.b("MOAConfigKeys_WebService_TYPE"));
		} else {
			return false;
		}
	}

	public static String getPlatformWebservice() {
		// Appends the service path to whatever getPlatformURL resolves, so the result follows a
		// user-set platform address and otherwise the default.
		StringBuilder sb = new StringBuilder();
		sb.append(getPlatformURL()).append(
				"/services/MobileOaManageNew?wsdl");
		return sb.toString();
	}

	public static String getPlatformURL() {
		String val = a.b("MOA_PLATFORM_ADDRESS");
		// Only an exactly empty string triggers the default; a whitespace-only value is returned
		// unchanged.
		if (val.equals("")) {
			return getDefaultPlatformURL();
		}
		return val;
	}

	public static String getOAInterfaceURL() {
		String url;
		// needPlatform returns true, so MOA_Interface_Address is always consulted and the else
		// branch is never taken.
		if (needPlatform()) {
			url = a.b("MOA_Interface_Address");
			if (url.length() == 0) {
				return getDefaultOAInterfaceURL();
			}
		} else {
			url = getDefaultOAInterfaceURL();
		}
		return url;
	}

	public static String getJavaFrameInterfaceURL() {
		String vals = a.b("MOAConfigKeys_JAVA_Interface_Address");
		if (vals.equals("")) {
			return getDefaultFrameInterfaceURL();
		}
		return vals;
	}

	public static String getAppConfigUrl() {
		// With no stored platform address, the result is the default platform URL followed by
		// /mobileconfig/moduleupdatefile/zwfw_wssb/androidphone.xml, the middle segment coming
		// from getAppGuid.
		StringBuilder sb = new StringBuilder();
		sb.append(getPlatformURL()).append("/mobileconfig/");
		sb.append("moduleupdatefile/").append(getAppGuid()).append("/");
		sb.append("androidphone.xml");
		return sb.toString();
	}

	/*
	 * MQTT的配置信息
	 */
	public static String getDefaultMQTTServer() {
		return "tcp://192.168.202.56:1883";
	}

	public static String getMQTTserverIP() {
		String url = a.b("MOA_MQTT_URI");
		if (url.length() == 0) {
			return getDefaultMQTTServer();
		}
		return url;
	}

	/**
	 * 获取服务端中，您可能想要办功能的状态。 0：无 ，1：IM ，2：SQ
	 */
	public static int isWxxEnable() {
		if (isDisplaySetConfigIcon()) {
			String t = a.b("MOAConfigKeys_WXX_TYPE");
			// An empty value maps to code 0 (none), so a missing key disables the feature rather
			// than failing.
			if (TextUtils.isEmpty(t)) {
				t = "0";
			}
			// Integer.parseInt throws NumberFormatException if the stored text is not a whole
			// number.
			return Integer.parseInt(t);
		}
		// Reached only when the gate returns false, which the isDisplaySetConfigIcon shown here
		// never does.
		return 1;
	}

	/**
	 * 服务器返回的是否开启了IM功能，需要看本地的这个标志。 ，服务器返回开启了IM，本地没开启IM编译，那么还是不能显示。相反是一样的。
	 * 返回对应页签的位置，没有则返回-1。
	 */
	public static int needWXX() {
		// Example: code 1 returns the index of the first tab whose d field is an IMChatFragment,
		// and code 2 the first Ease_ChatHistoryFragment. Code 0, any other code, or no matching
		// tab yields -1.
		int num = isWxxEnable();
		if (num > 0) {
			for (int i = 0, size = FrmMainTabbarFragment.tabModels.length; i < size; i++) {
				com.quaralia.frame.core.controls.a.a tabModel = FrmMainTabbarFragment.tabModels[i];
				if (num == 1 && tabModel.d instanceof IMChatFragment) {
					return i;
				} else if (num == 2
						&& tabModel.d instanceof Ease_ChatHistoryFragment) {
					return i;
				}
			}
		}
		return -1;
	}

	/**
	 * 判断用户是否设置了需要手写签名。返回true表示需要做手写签名。
	 */
	public static boolean isUserNeedWriteSign() {
		boolean isGather = false;
		String val = a.b("MOA_Key_WriteSign");
		// Only the exact value "1" means a handwritten signature is required.
		if (val.equals("1")) {
			isGather = true;
		}
		return isGather;
	}

	/**
	 * 是否去选择platform的地址
	 */
	public static boolean isDisplaySetConfigIcon() {
		return true;
	}

	public static String getDefaultPlatformURL() {
		return	"http://203.0.113.10:8086/aksMobilePlatform6";
	}

	public static String getDefaultOAInterfaceURL() {
		 return "http://192.168.202.56/EpointOAWebService_V6";
	}

	public static String getDefaultFrameInterfaceURL() {
		return "http://192.168.200.130:8080/oarest";
	}

}
