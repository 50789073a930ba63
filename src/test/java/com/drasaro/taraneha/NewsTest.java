/*
 * Tests the news screens note, popup, note2 and jointelegram. They read online1.txt and posts.txt
 * from the app's folder, where Splash saves them. Each test writes the two files with news(), then
 * opens a screen with an empty bundle as home and the menu do. It then checks the notice text, the
 * post URL the WebView loaded, where the new-app button leads and when the screen closes on its
 * own. Countdowns are driven by idling the main looper for whole seconds.
 */
package com.drasaro.taraneha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {
	/**
	 * Two post entries, each between ';' and '#'. A screen may load either one, so the tests
	 * accept p=7001 or p=7002.
	 */
	private static final String POSTS = ";7001#;7002#\n";

	@Before
	public void setUp() {
		TestSupport.useSdcard();
	}

	/** Writes the news files as Splash leaves them: online1.txt is "x;y;newApp;adType;packageOrInvite;text;". */
	private static void news(String online1, String posts) throws Exception {
		new File(TestSupport.APP_DIR).mkdirs();
		// null leaves online1.txt unwritten, for the test of screens opened without it.
		if (online1 != null) {
			Files.write(new File(TestSupport.APP_DIR + "online1.txt").toPath(), online1.getBytes(StandardCharsets.UTF_8));
		}
		Files.write(new File(TestSupport.APP_DIR + "posts.txt").toPath(), posts.getBytes(StandardCharsets.UTF_8));
	}

	/** Opens a screen the way home and the menu do: with an empty Bundle. */
	private static <T extends Activity> T open(Class<T> screen) {
		// An empty bundle matches what list0 and the menu attach to these screens.
		return Robolectric.buildActivity(screen, new Intent().putExtras(new Bundle())).setup().get();
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private static String post(Activity a) {
		return shadowOf((WebView) a.findViewById(R.id.web)).getLastLoadedUrl();
	}

	/** The screen or link started last (the one on top). */
	private static String lastStarted(Activity a) {
		Intent i = shadowOf(a).getNextStartedActivity();
		// Store and Telegram links are VIEW intents with data and no component, so their data
		// string is returned instead.
		return i.getComponent() != null ? i.getComponent().getClassName() : i.getDataString();
	}

	private static void idle(int seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	@Test
	public void noteShowsTheNoticeAPostAndTheStoreLinkAndRunsTheProgram() throws Exception {
		// newApp 1 and type 1 make the button visible; it opens the Play link built from the fifth
		// field.
		news("5;6;1;1;com.example.newapp;\u0633\u0644\u0627\u0645;", POSTS);
		note n = open(note.class);
		assertEquals("\u0633\u0644\u0627\u0645", text(n, R.id.servicenote));
		assertTrue(post(n).matches("http://posts\\.example/\\?p=700[12]"));
		View newprog = n.findViewById(R.id.newprog);
		assertEquals(View.VISIBLE, newprog.getVisibility());
		newprog.performClick();
		assertEquals("http://play.google.com/store/apps/details?id=com.example.newapp", lastStarted(n));
		n.findViewById(R.id.noterun).performClick();
		assertEquals(Splash.class.getName(), lastStarted(n));
		assertTrue(n.isFinishing());
	}

	@Test
	public void noteHidesTheNewAppButtonForNoneAndLinksTheChannelForType77() throws Exception {
		// With newApp 0 and type 0 the button is INVISIBLE rather than GONE, and no post is loaded
		// at all.
		news("5;6;0;0;com.example.newapp;a;", POSTS);
		note n = open(note.class);
		assertEquals(View.INVISIBLE, n.findViewById(R.id.newprog).getVisibility());
		assertNull(post(n));

		// Type 77 sends the button to a Telegram joinchat link, using the fifth field as the
		// invite code.
		news("5;6;1;77;InviteCode;b;", POSTS);
		n = open(note.class);
		n.findViewById(R.id.newprog).performClick();
		assertEquals("https://telegram.me/joinchat/InviteCode", lastStarted(n));
	}

	@Test
	public void popupShowsThePostCountsDownAndClosesItself() throws Exception {
		news("5;6;1;4;com.example.newapp;\u062e\u0628\u0631;", POSTS);
		popup p = open(popup.class);
		assertEquals("\u062e\u0628\u0631", text(p, R.id.servicenote));
		assertTrue(post(p).matches("http://posts\\.example/\\?p=700[12]"));
		p.findViewById(R.id.newprog).performClick();
		assertEquals("http://play.google.com/store/apps/details?id=com.example.newapp", lastStarted(p));
		// The countdown reads 34 after 10 s. It reaches 0 and the popup finishes by 46 s in all.
		idle(10);
		assertEquals("34", text(p, R.id.timedown));
		assertFalse(p.isFinishing());
		idle(36);
		assertEquals("0", text(p, R.id.timedown));
		assertTrue(p.isFinishing());

		p = open(popup.class);
		p.findViewById(R.id.asli).performClick();
		assertTrue(p.isFinishing());
	}

	@Test
	public void note2ShowsThePostAndClosesAfterItsTime() throws Exception {
		news("5;6;0;4;com.example.newapp;\u062e\u0628\u0631;", POSTS);
		note2 n = open(note2.class);
		assertEquals("\u062e\u0628\u0631", text(n, R.id.servicenote));
		assertTrue(post(n).matches("http://posts\\.example/\\?p=700[12]"));
		// note2 is still open at 17 s and has finished by 19 s.
		idle(17);
		assertFalse(n.isFinishing());
		idle(2);
		assertTrue(n.isFinishing());

		n = open(note2.class);
		n.findViewById(R.id.asli).performClick();
		assertTrue(n.isFinishing());
	}

	@Test
	public void jointelegramOpensTheInviteAndClosesAfterItsCountdown() throws Exception {
		news("5;6;0;0;InviteCode;\u06a9\u0627\u0646\u0627\u0644;", POSTS);
		jointelegram j = open(jointelegram.class);
		assertEquals("\u06a9\u0627\u0646\u0627\u0644", text(j, R.id.servicenote));
		// jointelegram opens the invite link as soon as it is created, without a click.
		assertEquals("https://telegram.me/joinchat/InviteCode", lastStarted(j));
		idle(46);
		assertTrue(j.isFinishing());
	}

	@Test
	public void aPostsFileWithoutEntriesLeavesTheBuiltInPosts() throws Exception {
		// The second column is the type field each screen needs to load a post.
		Object[][] screens = { { note.class, 1 }, { popup.class, 4 }, { note2.class, 4 } };
		for (Object[] s : screens) {
			// "7001\n" has no entries in the ';' and '#' form, so the screens fall back to their
			// built-in posts; the pattern accepts any post number.
			news("5;6;0;" + s[1] + ";com.example.newapp;a;", "7001\n");
			@SuppressWarnings("unchecked")
			Activity a = open((Class<? extends Activity>) s[0]);
			assertTrue(post(a), post(a).matches("http://posts\\.example/\\?p=\\d+"));
		}
	}

	@Test
	public void withoutOnline1TheScreensOpenWithAnEmptyNotice() throws Exception {
		news(null, POSTS);
		for (Class<? extends Activity> screen : new Class[] { note.class, popup.class, note2.class, jointelegram.class }) {
			Activity a = open(screen);
			// Without online1.txt the notice is a single space and no post is loaded; the screen's
			// name in the message shows which screen failed.
			assertEquals(screen.getName(), " ", text(a, R.id.servicenote));
			assertNull(screen.getName(), post(a));
		}
	}
}
