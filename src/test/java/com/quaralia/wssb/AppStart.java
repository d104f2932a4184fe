/*
 * Walks the app's chain of activities. The current intent is the loop's only state; each pass
 * replaces it with whatever the shown activity started, and the loop stops when that is nothing.
 * The first intent is the launcher intent, and every screen's PNG goes to target/screens, named
 * after its class.
 */
package com.quaralia.wssb;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Starts the app from its launch intent and follows each activity that opens; prints and draws each screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

	@Test
	public void start() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		new File("target/screens").mkdirs();
		while (intent != null) {
			// The intent's class name is loaded and narrowed to Activity; asSubclass throws
			// ClassCastException for any other class.
			Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			// setup runs create, start, post-create, resume and visible, so the window is laid out
			// and has a size to draw.
			Activity activity = Robolectric.buildActivity(type, intent).setup().get();
			View decor = activity.getWindow().getDecorView();
			System.out.println("== " + type.getSimpleName());
			printTexts(decor);
			// createBitmap throws if the decor's width or height is zero, so drawing relies on the
			// layout that setup performed.
			Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
			decor.draw(new Canvas(bitmap));
			try (FileOutputStream out = new FileOutputStream("target/screens/" + type.getSimpleName() + ".png")) {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			// Two seconds of main-looper time let delayed posts, such as the splash screen's timed
			// start, run before the next intent is read.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
			// Null when nothing was started, which ends the loop.
			intent = shadowOf(activity).getNextStartedActivity();
		}
	}

	private static void printTexts(View view) {
		// isShown is false when the view or any ancestor is not visible, so a hidden NbBar prints
		// nothing. The same test on ViewGroup stops the walk from entering hidden subtrees.
		if (view instanceof TextView && view.isShown()) {
			System.out.println(((TextView) view).getText());
		}
		if (view instanceof ViewGroup && view.isShown()) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printTexts(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
