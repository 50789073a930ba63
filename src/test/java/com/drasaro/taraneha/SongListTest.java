/*
 * Checks that the list1 screen shows one row per entry of list1.sarfasl, and that tapping row 4
 * starts the next screen with that song's fields as extras, taken from list1's static arrays at
 * the same index.
 */
package com.drasaro.taraneha;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SongListTest {

	@Test
	public void showsTheTitlesAndATapOpensThatSong() {
		list1 songs = Robolectric.buildActivity(list1.class).setup().get();
		ListView list = songs.findViewById(R.id.list1);
		// A ListView creates its rows only during layout; populateItems forces this so that
		// getChildAt(0) exists.
		shadowOf(list).populateItems();
		assertEquals(list1.sarfasl.length, list.getAdapter().getCount());
		assertEquals(list1.sarfasl[0], ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());

		shadowOf(list).performItemClick(4);
		Bundle extras = shadowOf(songs).getNextStartedActivity().getExtras();
		assertEquals(4, extras.getInt("clicked2"));
		// mp3Number carries the song count, which is the length of list1.mp3, and not the tapped
		// index.
		assertEquals(list1.mp3.length, extras.getInt("mp3Number"));
		assertEquals("a5", extras.getString("mp3select"));
		assertEquals(list1.sarfasl[4], extras.getString("sarfaslselect"));
		assertEquals(list1.tozih[4], extras.getString("tozihselect"));
		assertEquals(list1.image[4], extras.getString("imageselect"));
		assertEquals(list1.matn1[4], extras.getString("matnselect1"));
	}
}
