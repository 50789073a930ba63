/*
 * Tests googlee, the purchase screen, opened with the exact intent home's buy entry sends.
 * IabHelper's test switch decides whether a purchase succeeds, and @After resets it so a paid test
 * cannot leak into the next one. The tests check the labels for the market given in the extras. A
 * failed purchase must save nothing and stay open. A paid one must store 1 in both preference
 * files and restart the app at Splash. The market button must open the store link and close, and
 * back must close without starting anything.
 */
package com.drasaro.taraneha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.TextView;

import com.drasaro.taraneha.google.IabHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BuyTest {

	@After
	public void unpaid() {
		// The purchase answer is static, so it outlives a test unless reset here.
		IabHelper.setPurchaseAnswerForTest(false);
	}

	/** Opens googlee with the intent home's buy entry really sends. */
	private static googlee openFromHome() {
		// Going through home's real click makes googlee read the same extras the app sends, not a
		// hand-made bundle.
		list0 home = Robolectric.buildActivity(list0.class).setup().get();
		home.findViewById(R.id.google).performClick();
		Intent sent = shadowOf(home).getNextStartedActivity();
		return Robolectric.buildActivity(googlee.class, sent).setup().get();
	}

	/**
	 * true reads the file named after the package, false the default preferences. The key is the
	 * "preference" extra home sends, and 0 means nothing was saved.
	 */
	private static int saved(Context c, boolean ownFile) {
		return (ownFile ? c.getSharedPreferences("com.drasaro.taraneha", Context.MODE_PRIVATE)
				: PreferenceManager.getDefaultSharedPreferences(c)).getInt("LalaeiRojKharid", 0);
	}

	@Test
	public void showsTheMarketAndAnUnpaidPurchaseFailsSavingNothing() {
		googlee buy = openFromHome();
		assertTrue(((TextView) buy.findViewById(R.id.note)).getText().toString().startsWith("خرید از طریق مارکت گوگل پلی"));
		assertEquals("خرید برنامه", ((Button) buy.findViewById(R.id.run)).getText().toString());
		assertEquals("دانلود مارکت گوگل پلی", ((Button) buy.findViewById(R.id.down)).getText().toString());
		assertEquals("برگشت", ((Button) buy.findViewById(R.id.cancel)).getText().toString());

		buy.findViewById(R.id.run).performClick();
		assertEquals("خريد انجام نشد دوباره تلاش کنيد", ShadowToast.getTextOfLatestToast());
		// Both files are checked, so a failed purchase must write to neither.
		assertEquals(0, saved(buy, true));
		assertEquals(0, saved(buy, false));
		assertNull(shadowOf(buy).getNextStartedActivity());
		// After a failure the screen stays open for another try.
		assertFalse(buy.isFinishing());
	}

	@Test
	public void aPaidPurchaseSavesThePreferenceInBothFilesAndRestartsTheApp() {
		IabHelper.setPurchaseAnswerForTest(true);
		googlee buy = openFromHome();
		buy.findViewById(R.id.run).performClick();
		assertEquals(" با تشکر خريد انجام شد", ShadowToast.getTextOfLatestToast());
		assertEquals(1, saved(buy, true));
		assertEquals(1, saved(buy, false));
		// After a paid purchase the app starts again from Splash and the buy screen finishes.
		assertEquals(Splash.class.getName(), shadowOf(buy).getNextStartedActivity().getComponent().getClassName());
		assertTrue(buy.isFinishing());
	}

	@Test
	public void theMarketButtonOpensTheMarketSiteAndBackCloses() {
		googlee buy = openFromHome();
		buy.findViewById(R.id.down).performClick();
		Intent web = shadowOf(buy).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, web.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.android.vending", web.getDataString());
		// The market button closes the buy screen as well as opening the link.
		assertTrue(buy.isFinishing());

		googlee back = openFromHome();
		back.findViewById(R.id.cancel).performClick();
		assertTrue(back.isFinishing());
		assertNull(shadowOf(back).getNextStartedActivity());
	}
}
