/*
 * Tests the Splash screen. It makes the wma folder, fetches online1.txt and posts.txt into APP_DIR
 * when it is online, and then starts list0 and finishes. The fetch runs off the main thread, so
 * startAndWaitForHome pumps the looper until the splash is finishing, and only then are the
 * started intent and the files checked.
 */
package com.drasaro.taraneha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

	@Before
	public void setUp() {
		TestSupport.useSdcard();
	}

	private static Splash startAndWaitForHome() throws Exception {
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		TestSupport.idleUntil(() -> splash.isFinishing());
		return splash;
	}

	private static void assertHomeStarted(Splash splash) {
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(list0.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void offlineStartMakesTheSongFolderFetchesNothingAndOpensHome() throws Exception {
		TestSupport.offline();
		Splash splash = startAndWaitForHome();
		assertTrue(new File(TestSupport.APP_DIR + "wma").isDirectory());
		assertHomeStarted(splash);
		// While offline, neither news file is created, not even as an empty file.
		assertFalse(new File(TestSupport.APP_DIR + "online1.txt").exists());
		assertFalse(new File(TestSupport.APP_DIR + "posts.txt").exists());
	}

	@Test
	public void onlineStartFetchesTheNewsFilesThenOpensHome() throws Exception {
		try (TestSupport.FileServer server = new TestSupport.FileServer()) {
			// The files are requested under the path of note.web; FileServer matches requests by
			// path only, so its entries use that path.
			String base = new java.net.URL(note.web).getPath();
			server.files.put(base + "online1.txt", "1;2;1;77;invite;\u0633\u0644\u0627\u0645;".getBytes(StandardCharsets.UTF_8));
			server.files.put(base + "posts.txt", ";851#;849#".getBytes(StandardCharsets.UTF_8));
			Splash splash = startAndWaitForHome();
			assertHomeStarted(splash);
			assertEquals("1;2;1;77;invite;\u0633\u0644\u0627\u0645;",
					new String(Files.readAllBytes(new File(TestSupport.APP_DIR + "online1.txt").toPath()), StandardCharsets.UTF_8));
			assertEquals(";851#;849#", new String(Files.readAllBytes(new File(TestSupport.APP_DIR + "posts.txt").toPath()), StandardCharsets.UTF_8));
		}
	}

	@Test
	public void aFailingNewsServerLeavesTheStartNormal() throws Exception {
		try (TestSupport.FileServer server = new TestSupport.FileServer()) {
			// The server has no files and answers 404, yet home still opens and no online1.txt is
			// left behind.
			Splash splash = startAndWaitForHome();
			assertHomeStarted(splash);
			assertFalse(new File(TestSupport.APP_DIR + "online1.txt").exists());
		}
	}
}
