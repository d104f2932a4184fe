/*
 * A single changeable static flag read at start-up; tests change it and restore it.
 */
package com.quaralia.wssb.constants;

public class WSSBDefaultConfigs {
	// 是否先打开设置页面配置服务器地址，否则用默认地址。
	public static boolean settingOpen = true;
}
