package com.quaralia.wssb.constants;

public class WSSBDefaultConfigs {
	/**
	 * 是否先打开设置页面来配置服务器地址，否则使用默认地址。
	 */
	public static boolean settingOpen = true;
}
