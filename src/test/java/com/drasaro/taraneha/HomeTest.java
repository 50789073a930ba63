/*
 * Checks home's wiring: each entry id must start its screen class, and the buy entry must hand
 * googlee its extras. getNextStartedActivity removes the intent it returns, so each loop pass sees
 * only the start caused by its own click.
 */
package com.drasaro.taraneha;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	@Test
	public void eachEntryStartsItsScreen() {
		list0 home = Robolectric.buildActivity(list0.class).setup().get();
		// Each row pairs a view id with the class its click must start. The table mirrors list0's
		// runOnClick calls, so an entry added there needs a row here.
		Object[][] entries = {
				{ R.id.menubtn, menu.class }, { R.id.list1, list1.class }, { R.id.help, help.class },
				{ R.id.telegram, telegram.class }, { R.id.telegram1, jointelegram.class }, { R.id.share, share.class },
				{ R.id.sefaresh, sefaresh.class }, { R.id.zhiwangroup, roj.class }, { R.id.bazar, rojmarket.class },
				{ R.id.ad1, popup.class }, { R.id.ad2, note2.class }, { R.id.google, googlee.class } };
		for (Object[] entry : entries) {
			home.findViewById((Integer) entry[0]).performClick();
			Intent started = shadowOf(home).getNextStartedActivity();
			// Classes are compared by name because the started intent holds only a component name.
			assertEquals(((Class<?>) entry[1]).getName(), started.getComponent().getClassName());
		}
	}

	@Test
	public void theBuyEntryHandsGoogleeItsExtras() {
		list0 home = Robolectric.buildActivity(list0.class).setup().get();
		home.findViewById(R.id.google).performClick();
		Bundle extras = shadowOf(home).getNextStartedActivity().getExtras();
		assertEquals("com.drasaro.taraneha", extras.getString("nbarname"));
		assertEquals("RojP114", extras.getString("sku"));
		assertEquals("LalaeiRojKharid", extras.getString("preference"));
		assertEquals(" گوگل پلی", extras.getString("market"));
		assertEquals("https://play.google.com/store/apps/details?id=com.android.vending", extras.getString("marketweb"));
	}
}
