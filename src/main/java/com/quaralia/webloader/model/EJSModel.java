/*
 * Carries the settings that EJSFragment reads when it builds its view and loads its page.
 */
package com.quaralia.webloader.model;

public class EJSModel {
	public boolean showNavigation;
	public boolean showBackButton;
	public String pageTitle;
	public String pageUrl;
	public String nbRightImage;
	public String customAPIPath;
}
