/*
 * Robolectric tests for the two about screens. screens() builds each one with the intent its
 * caller actually starts and pairs it with the addresses it must open, so every test loops over
 * both screens. The tests check that the slideshow moves only on long, fast swipes. The site
 * buttons must open the browser half a second after a click when online, and only show a toast
 * when offline. Mail must go through a chooser and Telegram through a VIEW intent, while sms and
 * tel only show a toast.
 */
package com.drasaro.taraneha;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ViewFlipper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The about screens darbare (from the menu) and help (from home), job 13. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {
	/**
	 * Compared verbatim with the latest toast text when a site button is pressed offline.
	 */
	static final String NO_NET = "\u062c\u0647\u062a \u0645\u0634\u0627\u0647\u062f\u0647 \u0633\u0627\u064a\u062a \u0645\u0627 \u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0627\u064a\u0646\u062a\u0631\u0646\u062a \u0631\u0648 \u0641\u0639\u0627\u0644 \u0643\u0646\u064a\u062f";

	/** Each screen as its caller opens it, with its site (site2, site), mail and Telegram addresses. */
	static Object[][] screens() {
		// darbare is reached through the menu's pp1 entry and built from the intent the menu
		// started, so it gets exactly the extras the menu sends.
		menu m = MenuTest.openMenu();
		m.findViewById(R.id.pp1).performClick();
		Activity darbare = Robolectric.buildActivity(darbare.class, shadowOf(m).getNextStartedActivity()).setup().get();
		list0 home = Robolectric.buildActivity(list0.class).setup().get();
		home.findViewById(R.id.help).performClick();
		Activity help = Robolectric.buildActivity(help.class, shadowOf(home).getNextStartedActivity()).setup().get();
		// Row layout: [0] the activity, [1] the link for site2, [2] the link for site, [3] the
		// mail address, [4] the Telegram link. The site test reads s[1 + i], with i = 0 for site2.
		return new Object[][] {
				{ darbare, "http://www.site-one.example", "http://www.site-two.example", "contact@app.example", "http://telegram.me/example_channel" },
				{ help, "http://www.first-site.example", "http://www.second-site.example", "support@apps.example", "http://telegram.me/examplechannel" } };
	}

	/**
	 * Sends down at x = from, a move to the midpoint at half of ms, a move to x = to at ms, then
	 * up, all at y = 50. swipe(v, 400, 200, 40) covers 200 px leftward in 40 ms.
	 */
	static void swipe(View v, float from, float to, long ms) {
		// A fixed down time keeps event times deterministic; only the gaps set by ms matter.
		long t = 1000;
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, 50, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + ms / 2, MotionEvent.ACTION_MOVE, (from + to) / 2, 50, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + ms, MotionEvent.ACTION_MOVE, to, 50, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + ms, MotionEvent.ACTION_UP, to, 50, 0));
	}

	@Test
	public void theSlideshowFollowsLongFastSwipesOnly() {
		for (Object[] s : screens()) {
			ViewFlipper flipper = ((Activity) s[0]).findViewById(R.id.view_flipper);
			assertEquals(0, flipper.getDisplayedChild());
			// A fast 200 px leftward swipe shows child 1. 80 px in 40 ms is too short and 200 px
			// over 2000 ms is too slow, so both leave child 1. A fast rightward swipe goes back to
			// child 0.
			swipe(flipper, 400, 200, 40);
			assertEquals(1, flipper.getDisplayedChild());
			swipe(flipper, 400, 320, 40);
			assertEquals("short swipe", 1, flipper.getDisplayedChild());
			swipe(flipper, 200, 400, 2000);
			assertEquals("slow swipe", 1, flipper.getDisplayedChild());
			swipe(flipper, 200, 400, 40);
			assertEquals(0, flipper.getDisplayedChild());
		}
	}

	@Test
	public void siteButtonsOpenTheBrowserAfterHalfASecondWhenConnected() {
		for (Object[] s : screens()) {
			Activity a = (Activity) s[0];
			for (int i = 0; i < 2; i++) {
				a.findViewById(i == 0 ? R.id.site2 : R.id.site).performClick();
				// Nothing has started right after the click. The browser start is posted with a
				// delay, and idling the main looper 500 ms runs it.
				assertNull(shadowOf(a).getNextStartedActivity());
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
				Intent view = shadowOf(a).getNextStartedActivity();
				assertEquals(Intent.ACTION_VIEW, view.getAction());
				assertEquals(s[1 + i], view.getDataString());
			}
		}
	}

	@Test
	public void siteButtonsOnlyToastWhenOffline() {
		// Switched before screens() builds the activities, so both screens are created offline.
		TestSupport.offline();
		for (Object[] s : screens()) {
			Activity a = (Activity) s[0];
			for (int id : new int[] { R.id.site2, R.id.site }) {
				ShadowToast.reset();
				a.findViewById(id).performClick();
				// Idling a whole second, twice the online delay, shows the browser is never
				// started rather than only late.
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
				assertNull(shadowOf(a).getNextStartedActivity());
				assertEquals(NO_NET, ShadowToast.getTextOfLatestToast());
			}
		}
	}

	@Test
	public void mailTelegramSmsAndTel() {
		for (Object[] s : screens()) {
			Activity a = (Activity) s[0];
			a.findViewById(R.id.email).performClick();
			Intent chooser = shadowOf(a).getNextStartedActivity();
			assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
			// The mail intent is wrapped in the chooser as EXTRA_INTENT.
			Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
			assertEquals(Intent.ACTION_SEND, send.getAction());
			assertArrayEquals(new String[] { (String) s[3] }, send.getStringArrayExtra(Intent.EXTRA_EMAIL));

			a.findViewById(R.id.telegram).performClick();
			Intent view = shadowOf(a).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, view.getAction());
			assertEquals(s[4], view.getDataString());

			for (int id : new int[] { R.id.sms, R.id.tel }) {
				ShadowToast.reset();
				a.findViewById(id).performClick();
				// Both buttons must show a toast that starts with this fixed text and must start
				// nothing.
				assertTrue(ShadowToast.getTextOfLatestToast().startsWith("\u0627\u06cc\u0646 \u06af\u0632\u06cc\u0646\u0647 \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0646\u06cc\u0633\u062a"));
				assertNull(shadowOf(a).getNextStartedActivity());
			}
		}
	}
}
