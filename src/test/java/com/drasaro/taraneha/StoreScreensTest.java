/*
 * Tests the small store and contact screens sefaresh2, telegram, rojmarket, share and emtiaz: each
 * button must start the expected intent and, where expected, close its screen. Three static flags
 * on list0, bazaar, candoe and mykete, select the store link. setFlags writes all three, and
 * restoreStoreFlags puts back 1, 0, 0 after each test so that the other tests see the default.
 */
package com.drasaro.taraneha;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class StoreScreensTest {

	@After
	public void restoreStoreFlags() {
		setFlags(1, 0, 0);
	}

	static void setFlags(int bazaar, int candoe, int mykete) {
		list0.bazaar = bazaar;
		list0.candoe = candoe;
		list0.mykete = mykete;
	}

	/** Starts the screen, clicks the button and returns the intent it started (unwrapped from a chooser). */
	static Intent click(Class<? extends Activity> screen, int button, boolean closes) {
		Activity activity = Robolectric.buildActivity(screen).setup().get();
		activity.findViewById(button).performClick();
		assertEquals(closes, activity.isFinishing());
		Intent started = shadowOf(activity).getNextStartedActivity();
		// Email and share buttons go through a chooser; unwrapping it lets callers check the inner
		// intent directly.
		return Intent.ACTION_CHOOSER.equals(started.getAction()) ? (Intent) started.getParcelableExtra(Intent.EXTRA_INTENT) : started;
	}

	@Test
	public void orderTelegramAndMarketButtonsOpenTheirLinkAndClose() {
		Intent email = click(sefaresh2.class, R.id.b1, true);
		assertEquals(Intent.ACTION_SEND, email.getAction());
		assertEquals("message/rfc822", email.getType());
		assertArrayEquals(new String[] { "studio_apk@mail.example" }, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
		// Each row holds the screen, the button id and the expected link.
		Object[][] links = {
				{ sefaresh2.class, R.id.b2, "http://telegram.me/example_group" },
				{ telegram.class, R.id.b1, "https://telegram.me/joinchat/INVITE_CODE" },
				{ telegram.class, R.id.b2, "http://telegram.me/examplegroup" },
				{ rojmarket.class, R.id.b1, "http://downloads.example/apk/market.apk" },
				{ rojmarket.class, R.id.b2, "http://telegram.me/examplegroup" } };
		for (Object[] link : links) {
			@SuppressWarnings("unchecked")
			Intent view = click((Class<? extends Activity>) link[0], (Integer) link[1], true);
			assertEquals(Intent.ACTION_VIEW, view.getAction());
			assertEquals(link[2], view.getDataString());
		}
	}

	@Test
	public void shareSendsTheStoreLinkOfTheFlagAndItsSecondButtonCloses() {
		// Each row holds bazaar, candoe, the expected end of the shared text and the expected
		// subject. Only when neither flag is set does the apk link appear, and that case is the
		// only one with a non-empty subject.
		Object[][] cases = { { 1, 0, "https://cafebazaar.ir/app/com.drasaro.taraneha", "" },
				{ 0, 1, "cando://leave-review?id=com.drasaro.taraneha", "" },
				{ 0, 0, "http://apk.studio.example/apk/studio/taraneha.apk", "taraneha" } };
		for (Object[] c : cases) {
			setFlags((Integer) c[0], (Integer) c[1], 0);
			Intent sent = click(share.class, R.id.b1, false);
			assertEquals(Intent.ACTION_SEND, sent.getAction());
			assertEquals("text/plain", sent.getType());
			assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).trim().endsWith((String) c[2]));
			assertEquals(c[3], sent.getStringExtra(Intent.EXTRA_SUBJECT));
		}
		share screen = Robolectric.buildActivity(share.class).setup().get();
		screen.findViewById(R.id.b2).performClick();
		assertTrue(screen.isFinishing());
	}

	@Test
	public void rateOpensTheStoreOfTheFlagAndWritesItsMarks() {
		// The bazaar case is the only one that uses ACTION_EDIT; with no flag set, the http store
		// link is used.
		Object[][] cases = { { 1, 0, 0, Intent.ACTION_EDIT, "bazaar://details?id=com.drasaro.taraneha" },
				{ 0, 1, 0, Intent.ACTION_VIEW, "cando://leave-review?id=com.drasaro.taraneha" },
				{ 0, 0, 1, Intent.ACTION_VIEW, "myket://comment/#Intent;scheme=comment;package=com.drasaro.taraneha;end" },
				{ 0, 0, 0, Intent.ACTION_VIEW, "http://play.google.com/store/apps/details?id=com.drasaro.taraneha" } };
		for (Object[] c : cases) {
			// useSdcard empties APP_DIR before each case, so each case must write both marker
			// files on its own.
			TestSupport.useSdcard();
			setFlags((Integer) c[0], (Integer) c[1], (Integer) c[2]);
			Intent rate = click(emtiaz.class, R.id.b1, true);
			assertEquals(c[3], rate.getAction());
			assertEquals(c[4], rate.getDataString());
			assertTrue(new File(TestSupport.APP_DIR + "azad.txt").exists());
			assertTrue(new File(TestSupport.APP_DIR + "emtiazdialog.txt").exists());
		}
		// The second button only closes the screen.
		emtiaz screen = Robolectric.buildActivity(emtiaz.class).setup().get();
		screen.findViewById(R.id.b2).performClick();
		assertTrue(screen.isFinishing());
	}
}
