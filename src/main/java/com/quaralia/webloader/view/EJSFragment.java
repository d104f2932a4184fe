/*
 * Shows a web page, with an optional navigation bar above it, as the public model describes; the
 * model must be set before the view is created. onCreateView builds the bar and a WebView with
 * JavaScript on. It exposes EJSBridge to the page as ejs. When the model names a class, a new
 * instance of that class is exposed as ejs_custom. onResume loads the model's address. The
 * protected constructor serves tab pages, whose address is the stored WSSB_H5Address followed by a
 * path.
 */
package com.quaralia.webloader.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.quaralia.frame.core.c.a.a;
import com.quaralia.mobileoa.actys.MOABaseFragment;
import com.quaralia.mobileoa.actys.NbBar;
import com.quaralia.webloader.model.EJSModel;

public class EJSFragment extends MOABaseFragment {
	public EJSModel model;
	public NbBar nbBar;
	public WebView webView;

	public EJSFragment() {
	}

	// 页签的页面：H5地址下的页面，不显示返回按钮。
	protected EJSFragment(String pageTitle, String pagePath) {
		model = new EJSModel();
		model.showNavigation = true;
		model.pageTitle = pageTitle;
		// The stored address is read once, at construction, so a value stored later only reaches
		// fragments made after it. For example, h5/ plus home/ZWFW_home.html gives
		// h5/home/ZWFW_home.html.
		model.pageUrl = a.b("WSSB_H5Address") + pagePath;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		LinearLayout layout = new LinearLayout(getActivity());
		layout.setOrientation(LinearLayout.VERTICAL);
		webView = new WebView(getActivity());
		// A plain WebViewClient keeps link navigation inside this view instead of handing it to
		// another app.
		webView.setWebViewClient(new WebViewClient());
		webView.getSettings().setJavaScriptEnabled(true);
		webView.addJavascriptInterface(new EJSBridge(), "ejs");
		Object customAPI = null;
		if (model.customAPIPath != null) {
			try {
				// The named class needs a public no-argument constructor. Any failure to find or
				// build it is rethrown unchecked, and the view is then not created.
				customAPI = Class.forName(model.customAPIPath).newInstance();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
			webView.addJavascriptInterface(customAPI, "ejs_custom");
		}
		if (model.showNavigation) {
			nbBar = new NbBar(getActivity());
			nbBar.setNBTitle(model.pageTitle);
			if (!model.showBackButton) {
				nbBar.backButton.setVisibility(View.GONE);
			}
			if (model.nbRightImage != null) {
				nbBar.rightImage.setImageResource(getResources().getIdentifier(model.nbRightImage, "drawable",
						getActivity().getPackageName()));
			}
			// A custom API that is also a click listener handles taps on the right image; this is
			// how a page's settings image gets its action.
			if (customAPI instanceof View.OnClickListener) {
				nbBar.rightImage.setOnClickListener((View.OnClickListener) customAPI);
			}
			layout.addView(nbBar);
		}
		layout.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		return layout;
	}

	@Override
	public void onResume() {
		super.onResume();
		webView.loadUrl(model.pageUrl);
	}

	// 页面的原生接口：读取和保存配置，关闭页面。
	public class EJSBridge {
		/**
		 * Pages call these methods on the WebView's background thread. getConfig and setConfig
		 * read and write the same store as the rest of the app.
		 */
		@JavascriptInterface
		public String getConfig(String key) {
			return a.b(key);
		}

		@JavascriptInterface
		public void setConfig(String key, String value) {
			a.a(key, value);
		}

		@JavascriptInterface
		public void closePage() {
			getActivity().finish();
		}
	}
}
