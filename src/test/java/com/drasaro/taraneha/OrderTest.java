/*
 * Tests the order screens roj and sefaresh, each built from the intent home's entry starts.
 * answer() taps er1, presses one dialog button and runs the main looper. It checks that the dialog
 * closed and returns the intent started, or null if nothing started. For roj the positive button
 * sends mail and the negative one opens the Telegram group. For sefaresh the negative button sends
 * mail and the positive one starts nothing.
 */
package com.drasaro.taraneha;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The order screens roj and sefaresh, opened from home (job 14): er1 shows the order dialog. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {

	static Activity open(int entry, Class<? extends Activity> screen) {
		list0 home = Robolectric.buildActivity(list0.class).setup().get();
		home.findViewById(entry).performClick();
		return Robolectric.buildActivity(screen, shadowOf(home).getNextStartedActivity()).setup().get();
	}

	/** Taps er1, then the dialog's button; returns what it started. */
	static Intent answer(Activity a, int button) {
		// Each tap on er1 opens a new dialog, so answer can run twice on the same activity.
		a.findViewById(R.id.er1).performClick();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		dialog.getButton(button).performClick();
		// Idling runs any work the button posted before the dialog and the started intents are
		// checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		return shadowOf(a).getNextStartedActivity();
	}

	/**
	 * Checks for a chooser that wraps an ACTION_SEND intent with exactly one recipient.
	 */
	static void assertMail(Intent chooser, String address) {
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertArrayEquals(new String[] { address }, send.getStringArrayExtra(Intent.EXTRA_EMAIL));
	}

	@Test
	public void rojOrdersByMailOrTelegram() {
		Activity roj = open(R.id.zhiwangroup, roj.class);
		assertMail(answer(roj, AlertDialog.BUTTON_POSITIVE), "orders@androidapps.example");
		Intent telegram = answer(roj, AlertDialog.BUTTON_NEGATIVE);
		assertEquals(Intent.ACTION_VIEW, telegram.getAction());
		assertEquals("http://telegram.me/examplegroup", telegram.getDataString());
	}

	@Test
	public void sefareshOrdersByMailOrGoesBack() {
		Activity sefaresh = open(R.id.sefaresh, sefaresh.class);
		assertMail(answer(sefaresh, AlertDialog.BUTTON_NEGATIVE), "orders@mail.example");
		// In sefaresh the positive button only closes the dialog, so nothing is started.
		assertNull(answer(sefaresh, AlertDialog.BUTTON_POSITIVE));
	}
}
