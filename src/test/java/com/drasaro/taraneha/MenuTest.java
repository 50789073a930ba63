/*
 * Tests the menu opened the way home's menu button opens it. The tests check which entry starts
 * which screen and whether the menu then closes. Exit must finish the menu and call
 * System.exit(0). The share text must depend on the static store flags in list0, and the two clear
 * entries must delete the right folders after confirmation. The menu must also close on a touch
 * outside it or on the menu button. The store flags are static and shared by every test, so @After
 * puts back bazaar = 1 and candoe = 0.
 */
package com.drasaro.taraneha;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The menu (job 11). */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	/**
	 * The folder, under the app's directory, where the clear entries delete images and favourites.
	 */
	static final String KHABAR = TestSupport.APP_DIR + "Khabar/";

	@After
	public void storeFlagsBack() {
		list0.bazaar = 1;
		list0.candoe = 0;
	}

	/** Opens the menu the way home's menu button does. */
	static menu openMenu() {
		list0 home = Robolectric.buildActivity(list0.class).setup().get();
		home.findViewById(R.id.menubtn).performClick();
		return Robolectric.buildActivity(menu.class, shadowOf(home).getNextStartedActivity()).setup().get();
	}

	@Test
	public void eachEntryOpensItsScreen() {
		// The third column says whether the menu finishes after starting the screen; only emtiaz
		// and kodakane close it.
		Object[][] entries = { { R.id.pp0, note.class, false }, { R.id.pp1, darbare.class, false },
				{ R.id.pp3, banner.class, false }, { R.id.pp6, emtiaz.class, true },
				{ R.id.pp9, kodakane.class, true }, { R.id.pp10, sefaresh2.class, false } };
		for (Object[] entry : entries) {
			menu m = openMenu();
			m.findViewById((Integer) entry[0]).performClick();
			assertEquals(((Class<?>) entry[1]).getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
			assertEquals(entry[2], m.isFinishing());
		}
	}

	@Test
	public void exitFinishesTheMenuAndEndsTheProcess() {
		menu m = openMenu();
		// Kept so the finally block can put the JVM's own manager back.
		SecurityManager jvm = System.getSecurityManager();
		// stops System.exit(0) from ending the test JVM, and tells that it was called
		System.setSecurityManager(new SecurityManager() {
			// Allowing every other permission means this manager only intercepts exit; the finally
			// block also needs that to restore the old one.
			@Override
			public void checkPermission(java.security.Permission permission) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			m.findViewById(R.id.pp8).performClick();
			// Reached only if the click returned without calling System.exit.
			throw new AssertionError("System.exit was not called");
		} catch (SecurityException e) {
			assertEquals("exit 0", e.getMessage());
		} finally {
			System.setSecurityManager(jvm);
		}
		// isFinishing is true even though exit threw, which shows the menu called finish before
		// System.exit.
		assertTrue(m.isFinishing());
	}

	/**
	 * Clicks the entry, checks that a chooser wraps an ACTION_SEND intent and returns the inner
	 * intent.
	 */
	static Intent chosen(menu m, int id) {
		m.findViewById(id).performClick();
		Intent chooser = shadowOf(m).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		return send;
	}

	@Test
	public void supportMailAndShareTextByStoreFlag() {
		assertArrayEquals(new String[] { "support@mail.example" },
				chosen(openMenu(), R.id.pp2).getStringArrayExtra(Intent.EXTRA_EMAIL));

		// With bazaar = 1 the share text ends in the first store's link. With candoe = 1 it ends
		// in the cando link. With both flags 0 it ends in the direct download link and a newline.
		assertTrue(chosen(openMenu(), R.id.pp7).getStringExtra(Intent.EXTRA_TEXT).endsWith("https://cafebazaar.ir/app/com.drasaro.taraneha"));
		list0.bazaar = 0;
		list0.candoe = 1;
		assertTrue(chosen(openMenu(), R.id.pp7).getStringExtra(Intent.EXTRA_TEXT).endsWith("cando://leave-review?id=com.drasaro.taraneha"));
		list0.candoe = 0;
		menu m = openMenu();
		assertTrue(chosen(m, R.id.pp7).getStringExtra(Intent.EXTRA_TEXT).endsWith("http://downloads.example/apk/taraneha.apk\n"));
		// chosen already took the chooser intent, so this proves the share started nothing else.
		assertNull(shadowOf(m).getNextStartedActivity());
	}

	/**
	 * The NEGATIVE button is the one that confirms in these dialogs; idling runs any work posted
	 * after the answer, such as the toast.
	 */
	static void answerYes(menu m, int id) {
		m.findViewById(id).performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void clearSavedImagesAndFavourites() throws Exception {
		TestSupport.useSdcard();
		// Nested folders and files are made so the test shows that clearing removes subfolders as
		// well as files.
		new File(KHABAR + "images/sub").mkdirs();
		new File(KHABAR + "images/a.jpg").createNewFile();
		new File(KHABAR + "fav/sub").mkdirs();
		new File(KHABAR + "fav/1.txt").createNewFile();
		new File(KHABAR + "favorite.txt").createNewFile();
		menu m = openMenu();

		answerYes(m, R.id.pp4);
		String[] left = new File(KHABAR + "images").list();
		assertEquals(0, left.length);
		assertEquals("\u062d\u0627\u0641\u0638\u0647 \u062a\u062e\u0644\u064a\u0647 \u0634\u062f", ShadowToast.getTextOfLatestToast());
		// Clearing images (pp4) must leave favorite.txt; clearing favourites (pp5) must remove
		// favorite.txt and the fav folder while keeping the images folder.
		assertTrue(new File(KHABAR + "favorite.txt").exists());

		answerYes(m, R.id.pp5);
		assertFalse(new File(KHABAR + "favorite.txt").exists());
		assertFalse(new File(KHABAR + "fav").exists());
		assertTrue(new File(KHABAR + "images").isDirectory());
	}

	@Test
	public void touchOutsideOrTheMenuButtonCloses() {
		menu m = openMenu();
		long now = SystemClock.uptimeMillis();
		// A down event on r2 at (10, 10) counts as a touch outside and closes the menu.
		m.findViewById(R.id.r2).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
		assertTrue(m.isFinishing());

		m = openMenu();
		m.findViewById(R.id.menubtn).performClick();
		assertTrue(m.isFinishing());
	}
}
