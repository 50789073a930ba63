/*
 * Tests playback on the zoomimage screen and holds helpers that the other song tests share. tap
 * builds the list1 screen and returns the intent that a row tap starts, open feeds that intent to
 * a new zoomimage, and idle advances the main looper's simulated clock. Because songs are opened
 * through a real list tap, the extras match what the app itself passes.
 */
package com.drasaro.taraneha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SongPlayerTest {

	@Before
	public void setUp() {
		TestSupport.useSdcard();
		new File(TestSupport.APP_DIR + "wma").mkdirs();
	}

	/** The intent the song list starts on a tap on row pos. */
	static Intent tap(int pos) {
		list1 songs = Robolectric.buildActivity(list1.class).setup().get();
		ListView list = songs.findViewById(R.id.list1);
		shadowOf(list).populateItems();
		shadowOf(list).performItemClick(pos);
		return shadowOf(songs).getNextStartedActivity();
	}

	/**
	 * Builds zoomimage through create, start and resume with the intent from tap(pos), so pos
	 * selects the song.
	 */
	static zoomimage open(int pos) {
		return Robolectric.buildActivity(zoomimage.class, tap(pos)).setup().get();
	}

	/**
	 * idle(0) runs only the work that is already due; larger values also run delayed posts, such
	 * as the seek bar updates checked below.
	 */
	static void idle(int ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	@Test
	public void anOfflineSongPlaysPausesStopsSeeksAndPlaysAgain() {
		// Song 1 plays from the a2 raw resource, and its registered 1500 ms is the value the seek
		// bar max is checked against.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.drasaro.taraneha/" + R.raw.a2), new MediaInfo(1500, 0));
		zoomimage z = open(1);
		SeekBar seek = z.findViewById(R.id.SeekBar);
		MediaPlayer first = z.mp;
		assertEquals(1500, seek.getMax());

		z.findViewById(R.id.start).performClick();
		assertTrue(z.mp.isPlaying());
		assertEquals(View.VISIBLE, z.findViewById(R.id.pause).getVisibility());
		// After 1000 ms of simulated time, both the fake player's position and the seek bar read
		// 1000, so the bar is updated from the player on the looper.
		idle(1000);
		assertEquals(1000, z.mp.getCurrentPosition());
		assertEquals(1000, seek.getProgress());
		seek.setProgress(200);
		long now = SystemClock.uptimeMillis();
		// Setting the progress in code does not seek by itself; it is the ACTION_DOWN touch that
		// makes the screen push the bar's 200 to the player.
		seek.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
		idle(0);
		assertEquals(200, z.mp.getCurrentPosition());

		z.findViewById(R.id.pause).performClick();
		int at = z.mp.getCurrentPosition();
		// While the player is paused, the passing of time must not move its position.
		idle(300);
		assertFalse(z.mp.isPlaying());
		assertEquals(at, z.mp.getCurrentPosition());

		z.findViewById(R.id.start).performClick();
		z.findViewById(R.id.stop).performClick();
		assertFalse(z.mp.isPlaying());
		// After stop, start must create a new MediaPlayer instead of reusing the stopped one,
		// which assertNotSame checks.
		idle(1000);
		z.findViewById(R.id.start).performClick();
		assertNotSame(first, z.mp);
		assertTrue(z.mp.isPlaying());
	}
}
