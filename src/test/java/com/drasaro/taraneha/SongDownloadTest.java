/*
 * Tests song downloading on the zoomimage screen opened at song 4, whose a5.mp3 is fetched over
 * HTTP from TestSupport.FileServer into APP_DIR/wma. AsyncTasks go to a PausedExecutorService, so
 * each test decides when background work runs. download() drains that executor and then idles the
 * main looper, so that what the task posts back, such as closing the progress dialog and preparing
 * the player, takes effect. The registered media info gives the file 2000 ms, and the seek bar max
 * must then match it.
 */
package com.drasaro.taraneha;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SongDownloadTest {
	/**
	 * The path where the screen saves song 4; the server serves the same file at
	 * /mp3/tarane/a5.mp3.
	 */
	static final String A5 = TestSupport.APP_DIR + "wma/a5.mp3";
	final byte[] body = new byte[5000];
	final PausedExecutorService background = new PausedExecutorService();

	@Before
	public void setUp() {
		TestSupport.useSdcard();
		new File(TestSupport.APP_DIR + "wma").mkdirs();
		// 5000 bytes of 7 ending in a single 9, so a truncated or shifted copy fails the byte
		// comparison.
		Arrays.fill(body, (byte) 7);
		body[4999] = 9;
		// The shadow player needs media info registered for a data source before it can prepare
		// it; the 2000 ms becomes the seek bar max.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(A5), new MediaInfo(2000, 0));
		// Must be set before a screen is opened, so that the screen's download task waits in this
		// queue instead of running at once.
		ShadowPausedAsyncTask.overrideExecutor(background);
	}

	private void download() {
		// Runs the queued background work, and idle(0) then delivers what that work posted to the
		// main thread.
		background.runAll();
		SongPlayerTest.idle(0);
	}

	@Test
	public void openingAnOnlineSongDownloadsItWithTheProgressDialogThenPlaysIt() throws Exception {
		try (TestSupport.FileServer server = new TestSupport.FileServer()) {
			server.files.put("/mp3/tarane/a5.mp3", body);
			zoomimage z = SongPlayerTest.open(4);
			ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
			assertTrue(progress.isShowing());
			download();
			assertArrayEquals(body, Files.readAllBytes(new File(A5).toPath()));
			// A download on a fresh open asks for the file from byte 0.
			assertEquals("bytes=0-", server.lastRange.get());
			assertEquals(100, progress.getProgress());
			assertFalse(progress.isShowing());
			assertEquals(2000, ((SeekBar) z.findViewById(R.id.SeekBar)).getMax());
			z.findViewById(R.id.start).performClick();
			assertTrue(z.mp.isPlaying());
		}
	}

	@Test
	public void aPartialFileIsResumedWithARangeAndAFullOneIsReportedComplete() throws Exception {
		// 1476 + 2 x 1024 equals the 3524 bytes still to come: the whole file is still fetched
		Files.write(new File(A5).toPath(), Arrays.copyOf(body, 1476));
		try (TestSupport.FileServer server = new TestSupport.FileServer()) {
			server.files.put("/mp3/tarane/a5.mp3", body);
			zoomimage z = SongPlayerTest.open(4);
			download();
			assertEquals(null, server.lastRange.get());
			assertEquals(2000, ((SeekBar) z.findViewById(R.id.SeekBar)).getMax());
			z.findViewById(R.id.down).performClick();
			assertTrue(z.newdownload.isShowing());
			z.newdownload.findViewById(R.id.downyes).performClick();
			download();
			// The down button resumes from the current file length of 1476, so the server answers
			// 206 with bytes 1476 to 4999 and the file then equals the body.
			assertEquals("bytes=1476-", server.lastRange.get());
			assertArrayEquals(body, Files.readAllBytes(new File(A5).toPath()));

			z.findViewById(R.id.down).performClick();
			z.newdownload.findViewById(R.id.downyes).performClick();
			download();
			// The file is now complete, so the request starts at 5000; the server answers 416
			// because from is not below the length, and the screen reports the file as fully
			// downloaded and shows no dialog.
			assertEquals("bytes=5000-", server.lastRange.get());
			assertEquals("فایل به طور کامل دانلود شده است", ShadowToast.getTextOfLatestToast());
			assertFalse(ShadowDialog.getLatestDialog().isShowing());
		}
	}

	@Test
	public void aTryThatGetsNothingEndsTheDownloadWithoutTryingAgain() throws Exception {
		try (TestSupport.FileServer server = new TestSupport.FileServer()) {
			SongPlayerTest.open(4);
			ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
			// No file is registered, so every request gets a 404. Five single steps are more than
			// one try needs, and an empty queue afterwards shows that no retry was queued.
			for (int run = 0; run < 5; run++) {
				background.runNext();
			}
			SongPlayerTest.idle(0);
			assertFalse(background.hasQueuedTasks());
			assertFalse(progress.isShowing());
			assertFalse(new File(A5).exists());
		}
	}

	@Test
	public void theStopButtonEndsTheDownloadAndOfflineWithoutAFileStartSaysMissing() throws Exception {
		try (TestSupport.FileServer server = new TestSupport.FileServer()) {
			server.files.put("/mp3/tarane/a5.mp3", body);
			zoomimage z = SongPlayerTest.open(4);
			ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
			// The positive button of the progress dialog is the stop button. It is pressed before
			// any background work has run.
			progress.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			SongPlayerTest.idle(0);
			assertFalse(progress.isShowing());
			download();
			long got = new File(A5).length();
			// Even after stop, draining the queue leaves part of the file on disk: between 1 and
			// 4999 bytes.
			assertTrue(got + " bytes", got > 0 && got < body.length);
			assertEquals(2000, ((SeekBar) z.findViewById(R.id.SeekBar)).getMax());
		}
		new File(A5).delete();
		TestSupport.offline();
		// Song 5 is opened offline with no file on disk, so nothing is fetched and pressing start
		// must report the missing file instead of playing.
		zoomimage z = SongPlayerTest.open(5);
		download();
		z.findViewById(R.id.start).performClick();
		assertEquals("فایل موجود نیست دوباره دانلود کنید", ShadowToast.getTextOfLatestToast());
		assertFalse(z.mp.isPlaying());
	}
}
