/*
 * Shows a rating prompt whose button label and message depend on which store flag is set, and on
 * tapping the rate button writes two marker files to external storage, then opens the matching
 * store's review or details page and closes the screen. The store flags are copied from list0 when
 * the instance is built, and the click handler and the label setup in onCreate test them the same
 * way, so the label shown always matches the page opened. onConfigurationChanged only records the
 * new orientation in the shared static grafik.
 */
package com.drasaro.taraneha;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class emtiaz extends Activity {

	String nbarname1 = "taraneha";
	String nbarname = "com.drasaro.taraneha";
	String preference = "LalaeiRojKharid";
	String sku = "RojP114";
	String skugoogle = "RojP114";
	Button b1, b2;
	RelativeLayout r1;
	ProgressBar prog;
	TextView roj0, roj1, roj2, roj3, roj4, roj5;
	Typeface face, face1, face2;
	/**
	 * Copied once at construction, so a later change to list0's values is not seen by a screen
	 * that is already open.
	 */
	int bazaar = list0.bazaar;
	int candoe = list0.candoe;
	int mykete = list0.mykete;
	int hamppy = list0.hamppy;

	public static int displaywidth = 0;
	public static int displayhigh = 0;
	/**
	 * Static and shared by every instance: 2 after a landscape change, 1 after a portrait change,
	 * and left as it was for any other orientation.
	 */
	public static int grafik;
	public static int swipeyes = 0;
	String base64;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.emtiaz);
		face = Typeface.createFromAsset(getAssets(), "font/bnazanin.TTF");
		face1 = Typeface.createFromAsset(getAssets(), "font/zar.TTF");
		face2 = Typeface.createFromAsset(getAssets(), "font/fantezi.TTF");
		b1 = (Button) findViewById(R.id.b1);
		b2 = (Button) findViewById(R.id.b2);
		b2.setText("برگشت");
		b2.setTypeface(face2);
		b1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Animation anim = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.zoom_new2);
				b1.startAnimation(anim);
				// Both files are written before any store is opened, each holding a single space;
				// FileWriter without an append flag truncates, so an existing file is replaced,
				// not extended.
				generateNoteOnSD("azad.txt", " ");
				generateNoteOnSD("emtiazdialog.txt", " ");
				// Each flag equal to 1 starts its own activity, so if two flags are 1 the stores
				// are opened one after another.
				if (bazaar == 1) {
					String url = "bazaar://details?id=" + nbarname;
					Intent i = new Intent(Intent.ACTION_EDIT);
					i.setData(Uri.parse(url));
					startActivity(i);
				}
				if (candoe == 1) {
					String url = "cando://leave-review?id=" + nbarname;
					Intent i = new Intent(Intent.ACTION_VIEW);
					i.setData(Uri.parse(url));
					startActivity(i);
				}
				if (mykete == 1) {
					String url = "myket://comment/#Intent;scheme=comment;package="
							+ nbarname + ";end";
					Intent i = new Intent(Intent.ACTION_VIEW);
					i.setData(Uri.parse(url));
					startActivity(i);
				}
				// The web fallback needs all three flags to be exactly 0; a flag holding another
				// value, such as 2, opens no page at all, though the screen still closes.
				if (bazaar == 0 && candoe == 0 && mykete == 0) {
					Toast.makeText(
							getApplicationContext(),
							"لطفا مارکت گوگل پلی(play store) رو انتخاب کنید",
							Toast.LENGTH_LONG).show();
					String url = "http://play.google.com/store/apps/details?id="
							+ nbarname;
					Intent j = new Intent(Intent.ACTION_VIEW);
					j.setData(Uri.parse(url));
					startActivity(j);
				}		
				// Runs after every startActivity call, so this screen is removed while the store
				// page stays on top.
				finish();
			}
		});
		b2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Animation anim = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.zoom_new2);
				b2.startAnimation(anim);
				finish();
			}
		});

		roj0 = (TextView) findViewById(R.id.roj0);
		roj0.setTypeface(face2);
		roj1 = (TextView) findViewById(R.id.roj1);
		// These blocks mirror the click handler's tests; if several flags are 1, the last matching
		// block's text wins.
		if (bazaar == 1) {
			b1.setText("امتیاز دهی");
			b1.setTypeface(face2);
			roj1.setText("این برنامه حاصل تلاش چندین ماهه گروه ما است که بصورت رایگان در اختیار شما قرار گرفته است\n\n"
					+ "لطفا : \n\nبا امتیاز دهی به برنامه گسترش فرهنگ و زبان کردی کمک کنید\n\nلطفا حمایت کنید");
		}
		if (candoe == 1) {
			b1.setText("امتیاز 5 ستاره");
			b1.setTypeface(face2);
			roj1.setText("این برنامه حاصل تلاش چندین ماهه گروه ما است که بصورت رایگان در اختیار شما قرار گرفته است\n\n"
					+ "لطفا : \n\nبا امتیاز دهی به برنامه گسترش فرهنگ و زبان کردی کمک کنید\n\nلطفا حمایت کنید");
		}
		if (mykete == 1) {
			b1.setText("امتیاز 5 ستاره");
			b1.setTypeface(face2);
			roj1.setText("این برنامه حاصل تلاش چندین ماهه گروه ما است که بصورت رایگان در اختیار شما قرار گرفته است\n\n"
					+ "لطفا : \n\nبا امتیاز دهی به برنامه گسترش فرهنگ و زبان کردی کمک کنید\n\nلطفا حمایت کنید");
		}
		if (bazaar == 0 && candoe == 0 && mykete == 0) {
			b1.setText("امتیاز 5 ستاره");
			b1.setTypeface(face2);
			roj1.setText("این برنامه حاصل تلاش چندین ماهه گروه ما است که در اختیار شما قرار گرفته است\n\n"
					+ "لطفا : \n\nبا امتیاز 5 ستاره به برنامه ما را در ساخت برنامه های جدید حمایت کنید\n\n"
					+ "با تشکر");
		}

		// Applied whatever branch ran; if no block matched, roj1 keeps the text from the layout,
		// now in this font.
		roj1.setTypeface(face2);
		roj2 = (TextView) findViewById(R.id.roj2);
		roj2.setText("مارکت نمونه");
		roj2.setTypeface(face);
		roj3 = (TextView) findViewById(R.id.roj3);
		roj3.setTypeface(face1);
		roj4 = (TextView) findViewById(R.id.roj4);
		roj4.setText("از سایت ما هم بازدید کنید :\n\n" + "www.appsite.example");
		roj4.setTypeface(face1);
		roj5 = (TextView) findViewById(R.id.roj5);
		roj5.setText("Copyright © 2010-2015");
	}

	/**
	 * Only the static grafik changes here; views and texts are not rebuilt for the new
	 * orientation.
	 */
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			grafik = 2;
		}
		if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
			grafik = 1;
		}
	}

	/**
	 * Builds the folder as the external storage root plus /Android/data/ and nbarname, then
	 * creates any missing parent folders. The result of mkdirs is not checked, so if the folder
	 * can't be made, the FileWriter throws. That IOException is caught below and only printed, so
	 * the caller never learns that a write failed.
	 */
	public void generateNoteOnSD(String sFileName, String sBody) {
		try {
			File root = new File(Environment.getExternalStorageDirectory(),
					"/Android/data/" + nbarname + "/");
			if (!root.exists()) {
				root.mkdirs();
			}
			File gpxfile = new File(root, sFileName);
			FileWriter writer = new FileWriter(gpxfile);
			// The finally closes the writer even when append or flush throws, and that exception
			// then reaches the outer catch.
			try {
			writer.append(sBody);
			writer.flush();
			} finally {
			writer.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
