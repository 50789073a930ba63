/*
 * Home screen: runOnClick binds each button id in the list0 layout to the screen it opens. A click
 * plays a zoom animation and starts that screen with a Bundle. Only the buy entry, googlee, gets a
 * filled bundle: the package name, a product sku, the preference key under which a purchase is
 * stored, and the market's name and web link. Every other screen gets an empty bundle. The static
 * store flags are not read here; other screens use them.
 */
package com.drasaro.taraneha;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;

public class list0 extends Activity {
	/** The store this build is for: the screens choose their links and texts by these flags. */
	public static int bazaar = 1, candoe = 0, mykete = 0, hamppy = 0;
	/**
	 * Sent to googlee as "nbarname"; BuyTest expects the purchase in a preferences file with this
	 * same name.
	 */
	String nbarname = "com.drasaro.taraneha";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list0);
		runOnClick(R.id.menubtn, menu.class);
		runOnClick(R.id.list1, list1.class);
		runOnClick(R.id.help, help.class);
		runOnClick(R.id.telegram, telegram.class);
		runOnClick(R.id.telegram1, jointelegram.class);
		runOnClick(R.id.share, share.class);
		runOnClick(R.id.sefaresh, sefaresh.class);
		runOnClick(R.id.zhiwangroup, roj.class);
		runOnClick(R.id.bazar, rojmarket.class);
		runOnClick(R.id.ad1, popup.class);
		runOnClick(R.id.ad2, note2.class);
		runOnClick(R.id.google, googlee.class);
	}

	/**
	 * A missing id makes findViewById return null, and setting the listener on it then throws
	 * during onCreate. screen is final so the anonymous listener can capture it.
	 */
	void runOnClick(int id, final Class<?> screen) {
		findViewById(id).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
				Intent runlist = new Intent(list0.this, screen);
				Bundle bundle = new Bundle();
				// The class is compared by identity, so only the exact googlee class gets the
				// purchase extras.
				if (screen == googlee.class) {
					bundle.putString("nbarname", nbarname);
					bundle.putString("sku", "RojP114");
					// the store hands the app's public key to the billing service
					bundle.putString("base64", "");
					// googlee stores the purchase under this key; BuyTest reads it back from both
					// the package-named and the default preferences.
					bundle.putString("preference", "LalaeiRojKharid");
					bundle.putString("market", " گوگل پلی");
					bundle.putString("marketweb", "https://play.google.com/store/apps/details?id=com.android.vending");
				}
				runlist.putExtras(bundle);
				startActivity(runlist);
			}
		});
	}
}
