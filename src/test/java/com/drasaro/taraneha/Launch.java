/*
 * Runs the app's start with native graphics. Splash is built offline, the clock runs past its
 * delayed start, and home is built from the intent Splash started. printEntries walks home's view
 * tree depth-first and prints every clickable TextView that has an id. screenshot draws the decor
 * view into a PNG file. The steps run in this order: storage and the network state are set before
 * Splash is created, and the view is drawn only after setup.
 */
package com.drasaro.taraneha;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The app's start in its host: mvn test-compile exec:java -Dexec.args=com.drasaro.taraneha.Launch
 * Starts Splash (offline, so no news is fetched), follows it to the home screen, prints the home
 * screen's entries and writes target/screens/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

	@Test
	public void start() throws Exception {
		// Set before Splash, whose onCreate creates its folder on external storage.
		TestSupport.useSdcard();
		TestSupport.offline();
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		// Two seconds is more than runlist's 1500 ms delay, so its posted start of home has run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		Intent next = shadowOf(splash).getNextStartedActivity();
		System.out.println("Splash started " + next.getComponent().getClassName());
		Activity home = Robolectric.buildActivity(list0.class, next).setup().get();
		// Lets any work home posted while starting run before its tree is read and drawn.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		printEntries(home, home.getWindow().getDecorView());
		screenshot(home, new File("target/screens/home.png"));
	}

	static void printEntries(Activity activity, View view) {
		// Buttons are TextViews, so they are printed too; views without an id or not clickable are
		// skipped.
		if (view instanceof TextView && view.getId() != View.NO_ID && view.isClickable()) {
			System.out.println("home entry " + activity.getResources().getResourceEntryName(view.getId())
					+ ": " + ((TextView) view).getText());
		}
		// Children are visited depth-first, whether or not the parent was printed.
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printEntries(activity, ((ViewGroup) view).getChildAt(i));
			}
		}
	}

	static void screenshot(Activity activity, File file) throws Exception {
		View root = activity.getWindow().getDecorView();
		// The bitmap takes the laid-out size of the decor view. createBitmap rejects a width or
		// height of 0, so this needs an activity that has been set up.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		file.getParentFile().mkdirs();
		// try-with-resources closes the file even if compress throws.
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screenshot " + file.getPath());
	}
}
