/*
 * Tests the other controls of the zoomimage screen: previous and next, the font dialog and its
 * saved settings, text and file sharing, setting ringtones, the language switch and the background
 * switch. Every test starts offline, with an empty APP_DIR and a media info provider that gives
 * any source 2000 ms, so preparing a player never fails. MediaStand is registered under the media
 * authority and records the rows the screen inserts, so the ringtone test can read what was
 * written.
 */
package com.drasaro.taraneha;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SongScreenTest {

	@Before
	public void setUp() {
		TestSupport.useSdcard();
		new File(TestSupport.APP_DIR + "wma").mkdirs();
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new MediaInfo(2000, 0));
		TestSupport.offline();
	}

	/**
	 * Checks that `from` opened the song at pos by comparing its extras key by key with those a
	 * list tap at pos produces, and that `from` is finishing.
	 */
	private static void assertOpens(int pos, zoomimage from) {
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(zoomimage.class.getName(), next.getComponent().getClassName());
		Bundle want = SongPlayerTest.tap(pos).getExtras(), got = next.getExtras();
		assertEquals(want.keySet(), got.keySet());
		for (String key : want.keySet()) {
			assertEquals(key, want.get(key), got.get(key));
		}
		assertTrue(from.isFinishing());
	}

	@Test
	public void nextAndPreviousOpenTheNeighbouringSongAndStopAtBothEnds() {
		zoomimage first = SongPlayerTest.open(0);
		first.findViewById(R.id.ghabl).performClick();
		// On the first song the previous button starts nothing, and on the last song (below) the
		// next button starts nothing.
		assertNull(shadowOf(first).getNextStartedActivity());
		first.findViewById(R.id.next).performClick();
		assertOpens(1, first);

		zoomimage last = SongPlayerTest.open(5);
		last.findViewById(R.id.next).performClick();
		assertNull(shadowOf(last).getNextStartedActivity());
		last.findViewById(R.id.ghabl).performClick();
		assertOpens(4, last);
	}

	private static String fontOf(TextView v) {
		// Reads the font asset path that Robolectric recorded when the typeface was created.
		return shadowOf(v.getTypeface()).getFontDescription().familyName;
	}

	@Test
	public void theChosenFontAndSizeAreSavedAndTheReopenedScreenUsesThem() throws Exception {
		zoomimage z = SongPlayerTest.open(1);
		z.findViewById(R.id.changefont).performClick();
		assertTrue(z.font.isShowing());
		// The dialog fills its spinners later on the looper, so selections made before the size
		// adapter exists would have no effect.
		TestSupport.idleUntil(() -> z.spinnerSize.getAdapter() != null);
		z.spinnerfont.setSelection(1);
		z.spinnerSize.setSelection(5);
		SongPlayerTest.idle(0);
		z.fontOk.performClick();
		// The choice is saved as ;font;size; in font.txt, with font position 1 and size position 5
		// written as 2 and 22.
		assertEquals(";2;22;", new String(Files.readAllBytes(new File(TestSupport.APP_DIR + "font.txt").toPath()), StandardCharsets.UTF_8));
		// Saving restarts the screen, and the relaunch intent must still carry song 1, because its
		// next button leads to song 2.
		Intent again = shadowOf(z).getNextStartedActivity();
		zoomimage reopened = Robolectric.buildActivity(zoomimage.class, again).setup().get();
		TextView lyrics = reopened.findViewById(R.id.tozih);
		// The size is in sp, so the pixel size is 22 times scaledDensity.
		assertEquals(22 * z.getResources().getDisplayMetrics().scaledDensity, lyrics.getTextSize(), 0.01);
		assertEquals("font/bnazanin.TTF", fontOf(lyrics));
		assertEquals(list1.tozih[1], lyrics.getText().toString());
		reopened.findViewById(R.id.next).performClick();
		assertOpens(2, reopened);
	}

	@Test
	public void aMissingOrUnreadableFontFileFallsBackToTheDefaults() throws Exception {
		File fontTxt = new File(TestSupport.APP_DIR + "font.txt");
		// In the first pass there is no font.txt; in the second pass font.txt is a directory, so
		// reading it fails. Both passes must give size 15 and fantezi.
		for (int i = 0; i < 2; i++) {
			TextView lyrics = SongPlayerTest.open(0).findViewById(R.id.tozih);
			assertEquals(15 * lyrics.getResources().getDisplayMetrics().scaledDensity, lyrics.getTextSize(), 0.01);
			assertEquals("font/fantezi.TTF", fontOf(lyrics));
			fontTxt.delete();
			fontTxt.mkdir();
		}
	}

	@Test
	public void theLyricsAndTheAudioFileAreShared() throws Exception {
		zoomimage z = SongPlayerTest.open(2);
		z.findViewById(R.id.share1).performClick();
		z.textshare.performClick();
		Intent send = shadowOf(z).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		// The shared text is the title, then a blank line, then the lyrics.
		assertEquals(list1.sarfasl[2] + "\n\n" + list1.tozih[2], send.getStringExtra(Intent.EXTRA_TEXT));

		z.fileshare.performClick();
		// Sharing the audio first copies raw resource a3 to wma/a3.mp3 and then sends a file URI
		// to that copy.
		File copy = new File(TestSupport.APP_DIR + "wma/a3.mp3");
		assertArrayEquals(z.getResources().openRawResource(R.raw.a3).readAllBytes(), Files.readAllBytes(copy.toPath()));
		send = shadowOf(z).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Uri.fromFile(copy), send.getParcelableExtra(Intent.EXTRA_STREAM));

		// Song 4 has no file on disk in this test, so sharing it shows the missing-file toast and
		// starts nothing.
		z = SongPlayerTest.open(4);
		z.fileshare.performClick();
		assertEquals("فایل موجود نیست", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(z).getNextStartedActivity());

		// With the wma folder itself gone, even song 2, whose copy worked above, is not copied,
		// and the same toast shows.
		TestSupport.delete(new File(TestSupport.APP_DIR + "wma"));
		ShadowToast.reset();
		z = SongPlayerTest.open(2);
		z.fileshare.performClick();
		assertEquals("فایل موجود نیست", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(z).getNextStartedActivity());
	}

	/**
	 * Insert stores the values and returns the uri with an id equal to the row count, 1 for the
	 * first row. getType maps that id back to rows[id - 1], and the other operations do nothing.
	 */
	public static class MediaStand extends ContentProvider {
		final List<ContentValues> rows = new ArrayList<>();

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			rows.add(values);
			return ContentUris.withAppendedId(uri, rows.size());
		}

		@Override
		public String getType(Uri uri) {
			return rows.get((int) ContentUris.parseId(uri) - 1).getAsString(MediaStore.MediaColumns.MIME_TYPE);
		}

		@Override
		public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
			return null;
		}

		@Override
		public int update(Uri uri, ContentValues v, String s, String[] a) {
			return 0;
		}

		@Override
		public int delete(Uri uri, String s, String[] a) {
			return 0;
		}
	}

	@Test
	public void theSongBecomesTheRingtoneAndTheSmsTone() {
		// Registering this provider under the authority media makes the screen's MediaStore
		// inserts land in its rows.
		MediaStand media = Robolectric.buildContentProvider(MediaStand.class).create("media").get();
		zoomimage z = SongPlayerTest.open(3);
		String path = TestSupport.APP_DIR + "wma/a4.mp3";
		// The negative button sets the ringtone and the positive button the notification tone;
		// index i ties each button to its row and its RingtoneManager type.
		int[] buttons = { DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE };
		int[] types = { RingtoneManager.TYPE_RINGTONE, RingtoneManager.TYPE_NOTIFICATION };
		for (int i = 0; i < 2; i++) {
			z.findViewById(R.id.zang).performClick();
			((AlertDialog) ShadowDialog.getLatestDialog()).getButton(buttons[i]).performClick();
			SongPlayerTest.idle(0);
			ContentValues row = media.rows.get(i);
			assertEquals(path, row.getAsString(MediaStore.MediaColumns.DATA));
			assertEquals(list1.sarfasl[3], row.getAsString(MediaStore.MediaColumns.TITLE));
			assertEquals(i == 0, row.getAsBoolean(MediaStore.Audio.Media.IS_RINGTONE));
			assertEquals(i == 1, row.getAsBoolean(MediaStore.Audio.Media.IS_NOTIFICATION));
			// The default for each type points at the row just inserted: id 1 for the ringtone and
			// id 2 for the notification.
			assertEquals(i + 1, ContentUris.parseId(RingtoneManager.getActualDefaultRingtoneUri(z, types[i])));
		}
		// The song was written to wma/a4.mp3 before it was registered.
		assertTrue(new File(path).length() > 0);
	}

	@Test
	public void faArSwitchTheLyricsAndThmSwitchesTheBackground() {
		zoomimage z = SongPlayerTest.open(0);
		View tozih = z.findViewById(R.id.tozih), tozih2 = z.findViewById(R.id.tozih2), back = z.findViewById(R.id.scrollView2);
		assertEquals(list1.tozih2[0], ((TextView) tozih2).getText().toString());
		// fa shows tozih2 and hides tozih, and ar does the reverse; thm and thm2 swap the scroll
		// view's background drawable.
		z.findViewById(R.id.fa).performClick();
		assertEquals(View.INVISIBLE, tozih.getVisibility());
		assertEquals(View.VISIBLE, tozih2.getVisibility());
		z.findViewById(R.id.ar).performClick();
		assertEquals(View.VISIBLE, tozih.getVisibility());
		assertEquals(View.INVISIBLE, tozih2.getVisibility());

		z.findViewById(R.id.thm).performClick();
		assertEquals(R.drawable.ab01, shadowOf(back.getBackground()).getCreatedFromResId());
		z.findViewById(R.id.thm2).performClick();
		assertEquals(R.drawable.c12, shadowOf(back.getBackground()).getCreatedFromResId());
	}
}
