/*
 * Robolectric tests for the banner and kodakane screens: the app tile barname122, the site button
 * and the contact label. Each test builds a screen through its full lifecycle, clicks a view, and
 * then checks either the intent the shadow activity recorded or the latest toast. The tests write
 * the static list0.bazaar, which changes which link and which tiles the screens use, so
 * restoreStoreFlag sets it back to 1 after every test.
 */
package com.drasaro.taraneha;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class OtherAppsTest {

	/**
	 * Runs after each test because the loops below leave list0.bazaar at 1 or 0, and 1 is the
	 * value the other tests assume.
	 */
	@After
	public void restoreStoreFlag() {
		list0.bazaar = 1;
	}

	@Test
	public void aTileOpensItsAppInBazaarOrPlayByTheFlag() {
		String[] links = { "http://play.google.com/store/apps/details?id=", "bazaar://details?id=" };
		for (Class<? extends Activity> screen : java.util.List.of(banner.class, kodakane.class)) {
			for (int bazaar = 0; bazaar < 2; bazaar++) {
				list0.bazaar = bazaar;
				// A fresh screen is built for each flag value because the flag is set before the
				// screen exists.
				Activity activity = Robolectric.buildActivity(screen).setup().get();
				activity.findViewById(R.id.barname122).performClick();
				Intent view = shadowOf(activity).getNextStartedActivity();
				assertEquals(Intent.ACTION_VIEW, view.getAction());
				assertEquals(links[bazaar] + "com.drasaro.tarane", view.getDataString());
			}
		}
	}

	@Test
	public void aBazaarTileWithoutBazaarShowsAToastAndTheScreenStays() {
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		for (Class<? extends Activity> screen : java.util.List.of(banner.class, kodakane.class)) {
			Activity activity = Robolectric.buildActivity(screen).setup().get();
			activity.findViewById(R.id.barname122).performClick();
			assertEquals("برنامه‌ای برای باز کردن این لینک نصب نیست", ShadowToast.getTextOfLatestToast());
			// The failed start is handled inside the screen: it neither crashes nor finishes.
			assertFalse(activity.isFinishing());
		}
	}

	@Test
	public void withBazaarTheListedBannerTilesTakeNoRoom() {
		int[] hidden = { R.id.barname1, R.id.barname3, R.id.barname4, R.id.barname5, R.id.barname6, R.id.barname15,
				R.id.barname26, R.id.barname27, R.id.barname30, R.id.barname31, R.id.barname32, R.id.barname33, R.id.barname34 };
		for (int bazaar = 0; bazaar < 2; bazaar++) {
			list0.bazaar = bazaar;
			banner screen = Robolectric.buildActivity(banner.class).setup().get();
			// Layout runs on the main looper, so without this idle every view would still measure
			// 0 x 0 and the check below would pass for any flag.
			shadowOf(Looper.getMainLooper()).idle();
			for (int id : hidden) {
				View tile = screen.findViewById(id);
				// With flag 1 each listed tile must measure 0 x 0, and with flag 0 it must have a
				// size.
				assertEquals(bazaar == 1, tile.getWidth() == 0 && tile.getHeight() == 0);
			}
			// barname122 keeps a width under both flags, which shows the zero sizes above come
			// from the listed tiles and not from an unlaid-out screen.
			assertNotEquals(0, screen.findViewById(R.id.barname122).getWidth());
		}
	}

	@Test
	public void siteOpensWhenOnlineOrToastsOfflineAndTheLabelStartsAnEmail() {
		Object[][] screens = { { banner.class, "http://www.site.example", "apps@mail.example" },
				{ kodakane.class, "http://www.apps.example", "requests@mail.example" } };
		Activity[] activities = new Activity[2];
		for (int n = 0; n < 2; n++) {
			Object[] s = screens[n];
			@SuppressWarnings("unchecked")
			Activity activity = Robolectric.buildActivity((Class<? extends Activity>) s[0]).setup().get();
			activities[n] = activity;
			activity.findViewById(R.id.site).performClick();
			// The site button's work is posted to the main looper, and 600 ms of simulated time is
			// enough for it to run.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
			assertEquals(s[1], shadowOf(activity).getNextStartedActivity().getDataString());

			activity.findViewById(R.id.sayertxt).performClick();
			// The label starts a chooser, and the email intent is the one wrapped in the chooser's
			// EXTRA_INTENT.
			Intent email = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
			assertEquals(Intent.ACTION_SEND, email.getAction());
			assertEquals("message/rfc822", email.getType());
			assertArrayEquals(new String[] { (String) s[2] }, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
		}
		// Both screens were built while online, so going offline now shows that the network check
		// happens at click time.
		TestSupport.offline();
		for (Activity activity : activities) {
			// Clears the toasts from the online pass so the assertion below sees only the toast
			// from this click.
			ShadowToast.reset();
			activity.findViewById(R.id.site).performClick();
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
			assertNull(shadowOf(activity).getNextStartedActivity());
			assertEquals("\u062c\u0647\u062a \u0645\u0634\u0627\u0647\u062f\u0647 \u0633\u0627\u064a\u062a \u0645\u0627 \u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0627\u064a\u0646\u062a\u0631\u0646\u062a \u0631\u0648 \u0641\u0639\u0627\u0644 \u0643\u0646\u064a\u062f",
					ShadowToast.getTextOfLatestToast());
		}
	}
}
