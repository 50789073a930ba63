/*
 * Runs a single-product in-app purchase screen. onCreate reads the product id, public key,
 * preference key and market names from the launching Intent, then starts IabHelper setup
 * asynchronously. Buying is allowed only after the setup callback sets amafesazi to 1. The
 * purchase result comes back through onActivityResult to the helper, which calls
 * mPurchaseFinishedListener. A successful buy of SKU_PREMIUM stores 1 under the preference key and
 * restarts at Splash, and onDestroy releases the helper.
 */
package com.drasaro.taraneha;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.drasaro.taraneha.google.IabHelper;
import com.drasaro.taraneha.google.IabResult;
import com.drasaro.taraneha.google.Inventory;
import com.drasaro.taraneha.google.Purchase;

public class googlee extends Activity {
	/**
	 * 0 until setup reports success, 1 afterwards, and set back to 0 if setup fails; the buy
	 * button reads it.
	 */
	int amafesazi = 0;
	IabHelper mHelper;
	/**
	 * Static, so every instance shares one value, and each onCreate overwrites it.
	 */
	static String SKU_PREMIUM;
	String nbarname;
	String preference;
	TextView note;
	Button run, cancel, down;
	static final int RC_REQUEST = 10001;
	Typeface face;
	String base64;
	String market;
	String marketweb;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xarid);
		// The launching Intent must carry extras; any key that is missing leaves its field null.
		Bundle extras = getIntent().getExtras();
		nbarname = extras.getString("nbarname");
		SKU_PREMIUM = extras.getString("sku");
		base64 = extras.getString("base64");
		preference = extras.getString("preference");
		market = extras.getString("market");
		marketweb = extras.getString("marketweb");

		face = Typeface.createFromAsset(getAssets(), "font/bnazanin.TTF");
		note = (TextView) findViewById(R.id.note);
		note.setTypeface(face);
		note.setText("خرید از طریق مارکت" + market
				+ "\n\nتوجه\nجهت خرید برنامه بایستی ابتدا مارکت"
				+ " مورد نظر بر روی گوشی نصب شده باشد و حساب کاربری "
				+ "داشته باشید\nمیتوانید از لینک زیر مارکت"
				+ " مورد نظر را دانلود کنید");

		run = (Button) findViewById(R.id.run);
		run.setTypeface(face);
		run.setText("خرید برنامه");
		cancel = (Button) findViewById(R.id.cancel);
		cancel.setTypeface(face);
		cancel.setText("برگشت");
		down = (Button) findViewById(R.id.down);
		down.setTypeface(face);
		down.setText("دانلود مارکت" + market);
		cancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		down.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
				String url = marketweb;
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});
		// A new instance always starts with amafesazi at 0, so setup always runs here.
		if (amafesazi == 0) {
			mHelper = new IabHelper(this, base64);
			mHelper.enableDebugLogging(true);
			try {
				mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
					public void onIabSetupFinished(IabResult result) {
						// Set to 1 first, then reset on failure. Until this callback arrives,
						// tapping buy only shows the retry toast.
						amafesazi = 1;
						if (!result.isSuccess()) {
							amafesazi = 0;
						} else if (mHelper == null) {
							return;
						}
					}
				});
			} catch (Exception e) {
			}
		}

		run.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Request code 10001 ties the purchase's activity result back to the helper in
				// onActivityResult.
				if (amafesazi == 1) {
					mHelper.launchPurchaseFlow(googlee.this, SKU_PREMIUM, RC_REQUEST,
							mPurchaseFinishedListener, "payload-string");
				}
				if (amafesazi == 0) {
					Toast.makeText(googlee.this,
							"خريد انجام نشد دوباره تلاش کنيد",
							30).show();
					return;
				}
			}
		});

	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Needs mHelper to be non-null, which holds from onCreate until onDestroy. Results the
		// helper doesn't claim fall through to super a second time.
		if (!mHelper.handleActivityResult(requestCode,
				resultCode, data)) {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	public void onDestroy() {
		super.onDestroy();
		try {
			if (mHelper != null)
				mHelper.dispose();
			// Cleared even when dispose was skipped, so later code sees no helper.
			mHelper = null;
		} catch (Exception e) {
		}
	}

	boolean mIsPremium = false;
	IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
		public void onQueryInventoryFinished(IabResult result,
				Inventory inventory) {
			if (result.isFailure()) {
			} else {
				// Left unchanged when the query fails.
				mIsPremium = inventory.hasPurchase(SKU_PREMIUM);
			}
		}
	};
	IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
		public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
			if (result.isFailure()) {
				Toast.makeText(googlee.this,
						"خريد انجام نشد دوباره تلاش کنيد",
						30).show();
				return;
			} else if (purchase.getSku().equals(SKU_PREMIUM)) {
				Toast.makeText(googlee.this, " با تشکر خريد انجام شد", 30).show();
				savePreferences(preference, 1);
			}
		}
	};

	/**
	 * Writes the same int to two stores: the preferences file named by nbarname and the default
	 * shared preferences. commit writes each one synchronously before moving on. Then the screen
	 * finishes and Splash starts with an empty bundle.
	 */
	public void savePreferences(String key, Integer value) {
		SharedPreferences sp = getApplicationContext().getSharedPreferences(nbarname,  Activity.MODE_WORLD_READABLE);
		SharedPreferences.Editor edit = sp.edit();
		edit.putInt(key, value);
		edit.commit();
		SharedPreferences sp1 = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor edit1 = sp1.edit();
		edit1.putInt(key, value);
		edit1.commit();
		Intent runlist = new Intent(googlee.this , Splash.class);
		Bundle bundle = new Bundle();
		runlist.putExtras(bundle);
		finish();
		startActivity(runlist);
	}

}
