/*
 * Builds the navigation bar in code. It has a white back label that finishes the activity the bar
 * was built with, a centred white title, and a 64-pixel right image. Screens change the bar
 * through the public fields, setNBTitle and hide.
 */
package com.quaralia.mobileoa.actys;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaralia.frame.R;

// 导航栏：返回按钮（关闭所在页面）、标题和右侧图片。
public class NbBar extends LinearLayout {
	public final TextView backButton;
	public final TextView title;
	public final ImageView rightImage;

	public NbBar(final Activity activity) {
		super(activity);
		setGravity(Gravity.CENTER_VERTICAL);
		setMinimumHeight(112);
		setBackgroundColor(getResources().getColor(R.color.colorTextPress));
		backButton = new TextView(activity);
		backButton.setText(" 返回 ");
		backButton.setTextColor(Color.WHITE);
		backButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				activity.finish();
			}
		});
		title = new TextView(activity);
		title.setTextColor(Color.WHITE);
		title.setGravity(Gravity.CENTER);
		rightImage = new ImageView(activity);
		addView(backButton);
		// Zero width with weight 1 lets the title take all the space the back label and the image
		// leave, so it stays between them.
		addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		addView(rightImage, new LayoutParams(64, 64));
	}

	public void setNBTitle(String text) {
		title.setText(text);
	}

	public void hide() {
		// GONE rather than INVISIBLE gives up the bar's height, so the content below moves up into
		// its place.
		setVisibility(GONE);
	}
}
