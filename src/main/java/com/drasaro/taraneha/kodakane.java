/*
 * Shows a screen of image tiles, each opening the store page of one hard-coded package, plus an
 * image that opens a web site and a text that starts an email to a fixed recipient. onCreate
 * inflates the layout, applies an asset font to the text, picks the store URI prefix from the
 * bazaar flag and attaches one click listener per tile. Each tile listener builds its URI at click
 * time from the shared link field plus its own package id. link is assigned before any tile
 * listener is registered, so it is set before any tile can be tapped. All launches, including the
 * delayed one from the site image, go through the overridden startActivity at the end, which turns
 * a missing handler into a toast.
 */
package com.drasaro.taraneha;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Holds no state beyond view references, the font, the store flag and the link prefix; all of it
 * is set up in onCreate.
 */
public class kodakane extends Activity {

	/**
	 * Loaded once in onCreate from the app's assets and applied only to sayertxt.
	 */
	Typeface face;
	/**
	 * Doubles as the email button: tapping it opens a chooser for composing a message.
	 */
	TextView sayertxt;
	/**
	 * Opens the web site after a connectivity check and a half-second delay.
	 */
	ImageView site;
	Dialog sayer;
	int bazaar = list0.bazaar;

	/**
	 * The twenty tiles that onCreate looks up and wires; each opens the store page of a different
	 * package.
	 */
	ImageButton barname73;
	ImageButton barname106;
	ImageButton barname190;
	ImageButton barname277;
	ImageButton barname62;
	ImageButton barname344;
	ImageButton barname182;
	ImageButton barname197;
	ImageButton barname148;
	ImageButton barname103;
	ImageButton barname214;
	ImageButton barname134;
	ImageButton barname304;
	ImageButton barname273;
	ImageButton barname298;
	ImageButton barname157;
	ImageButton barname337;
	ImageButton barname265;
	ImageButton barname171;
	ImageButton barname122;
	/**
	 * Fixed in onCreate before any tile listener exists; listeners append their package id to it
	 * on every tap.
	 */
	String link;
	ImageView like;

	ImageButton barname1;
	ImageButton barname2;
	ImageButton barname3;
	ImageButton barname4;
	ImageButton barname5;
	ImageButton barname6;
	ImageButton barname7;
	ImageButton barname8;
	ImageButton barname9;
	ImageButton barname10;
	ImageButton barname11;
	ImageButton barname12;
	ImageButton barname13;
	ImageButton barname14;
	ImageButton barname15;
	ImageButton barname16;
	ImageButton barname17;
	ImageButton barname18;
	ImageButton barname19;
	ImageButton barname20;
	ImageButton barname21;
	ImageButton barname22;
	ImageButton barname23;
	ImageButton barname24;
	ImageButton barname25;
	ImageButton barname26;
	ImageButton barname27;
	ImageButton barname28;
	ImageButton barname29;
	ImageButton barname30;
	ImageButton barname31;
	ImageButton barname32;
	ImageButton barname33;
	ImageButton barname34;
	ImageButton barname35;
	ImageButton barname36;
	ImageButton barname37;
	ImageButton barname38;
	ImageButton barname40;
	ImageButton barname41;
	ImageButton barname42;
	ImageButton barname43;
	ImageButton barname44;
	ImageButton barname45;
	ImageButton barname46;
	ImageButton barname47;
	ImageButton barname48;
	ImageButton barname49;
	ImageButton barname50;
	ImageButton barname51;
	ImageButton barname52;
	ImageButton barname53;
	ImageButton barname54;
	ImageButton barname55;
	ImageButton barname56;
	ImageButton barname57;
	ImageButton barname58;
	ImageButton barname59;
	ImageButton barname60;
	ImageButton barname61;
	ImageButton barname63;
	ImageButton barname64;
	ImageButton barname65;
	ImageButton barname66;
	ImageButton barname67;
	ImageButton barname68;
	ImageButton barname69;
	ImageButton barname70;
	ImageButton barname71;
	ImageButton barname72;
	ImageButton barname74;
	ImageButton barname75;
	ImageButton barname76;
	ImageButton barname77;
	ImageButton barname78;
	ImageButton barname79;
	ImageButton barname80;
	ImageButton barname81;
	ImageButton barname82;
	ImageButton barname83;
	ImageButton barname84;
	ImageButton barname85;
	ImageButton barname86;
	ImageButton barname87;
	ImageButton barname88;
	ImageButton barname89;
	ImageButton barname90;
	ImageButton barname91;
	ImageButton barname92;
	ImageButton barname93;
	ImageButton barname94;
	ImageButton barname95;
	ImageButton barname96;
	ImageButton barname97;
	ImageButton barname98;
	ImageButton barname99;
	ImageButton barname100;
	ImageButton barname101;
	ImageButton barname102;
	ImageButton barname104;
	ImageButton barname105;
	ImageButton barname107;
	ImageButton barname108;
	ImageButton barname109;
	ImageButton barname110;
	ImageButton barname111;
	ImageButton barname112;
	ImageButton barname113;
	ImageButton barname114;
	ImageButton barname115;
	ImageButton barname116;
	ImageButton barname117;
	ImageButton barname118;
	ImageButton barname119;
	ImageButton barname120;
	ImageButton barname121;
	ImageButton barname123;
	ImageButton barname124;
	ImageButton barname125;
	ImageButton barname126;
	ImageButton barname127;
	ImageButton barname128;
	ImageButton barname129;
	ImageButton barname130;
	ImageButton barname131;
	ImageButton barname132;
	ImageButton barname133;
	ImageButton barname135;
	ImageButton barname136;
	ImageButton barname137;
	ImageButton barname138;
	ImageButton barname139;
	ImageButton barname140;
	ImageButton barname141;
	ImageButton barname142;
	ImageButton barname143;
	ImageButton barname144;
	ImageButton barname145;
	ImageButton barname146;
	ImageButton barname147;
	ImageButton barname149;
	ImageButton barname150;
	ImageButton barname151;
	ImageButton barname152;
	ImageButton barname153;
	ImageButton barname154;
	ImageButton barname155;
	ImageButton barname156;
	ImageButton barname158;
	ImageButton barname159;
	ImageButton barname160;
	ImageButton barname161;
	ImageButton barname162;
	ImageButton barname163;
	ImageButton barname164;
	ImageButton barname165;
	ImageButton barname166;
	ImageButton barname167;
	ImageButton barname168;
	ImageButton barname169;
	ImageButton barname170;
	ImageButton barname172;
	ImageButton barname173;
	ImageButton barname174;
	ImageButton barname175;
	ImageButton barname176;
	ImageButton barname177;
	ImageButton barname178;
	ImageButton barname179;
	ImageButton barname180;
	ImageButton barname181;
	ImageButton barname183;
	ImageButton barname184;
	ImageButton barname185;
	ImageButton barname186;
	ImageButton barname187;
	ImageButton barname188;
	ImageButton barname189;
	ImageButton barname191;
	ImageButton barname192;
	ImageButton barname193;
	ImageButton barname194;
	ImageButton barname195;
	ImageButton barname196;
	ImageButton barname198;
	ImageButton barname199;
	ImageButton barname200;
	ImageButton barname201;
	ImageButton barname202;
	ImageButton barname203;
	ImageButton barname204;
	ImageButton barname205;
	ImageButton barname206;
	ImageButton barname207;
	ImageButton barname208;
	ImageButton barname209;
	ImageButton barname210;
	ImageButton barname211;
	ImageButton barname212;
	ImageButton barname213;
	ImageButton barname215;
	ImageButton barname216;
	ImageButton barname217;
	ImageButton barname218;
	ImageButton barname219;
	ImageButton barname220;
	ImageButton barname221;
	ImageButton barname222;
	ImageButton barname223;
	ImageButton barname224;
	ImageButton barname225;
	ImageButton barname226;
	ImageButton barname227;
	ImageButton barname228;
	ImageButton barname229;
	ImageButton barname230;
	ImageButton barname231;
	ImageButton barname232;
	ImageButton barname233;
	ImageButton barname234;
	ImageButton barname235;
	ImageButton barname236;
	ImageButton barname237;
	ImageButton barname238;
	ImageButton barname239;
	ImageButton barname240;
	ImageButton barname241;
	ImageButton barname242;
	ImageButton barname243;
	ImageButton barname244;
	ImageButton barname245;
	ImageButton barname246;
	ImageButton barname247;
	ImageButton barname248;
	ImageButton barname249;
	ImageButton barname250;
	ImageButton barname251;
	ImageButton barname252;
	ImageButton barname253;
	ImageButton barname254;
	ImageButton barname255;
	ImageButton barname256;
	ImageButton barname257;
	ImageButton barname258;
	ImageButton barname259;
	ImageButton barname260;
	ImageButton barname261;
	ImageButton barname262;
	ImageButton barname263;
	ImageButton barname264;
	ImageButton barname266;
	ImageButton barname267;
	ImageButton barname268;
	ImageButton barname269;
	ImageButton barname270;
	ImageButton barname271;
	ImageButton barname272;
	ImageButton barname274;
	ImageButton barname275;
	ImageButton barname276;
	ImageButton barname278;
	ImageButton barname279;
	ImageButton barname280;
	ImageButton barname281;
	ImageButton barname282;
	ImageButton barname283;
	ImageButton barname284;
	ImageButton barname285;
	ImageButton barname286;
	ImageButton barname287;
	ImageButton barname288;
	ImageButton barname289;
	ImageButton barname290;
	ImageButton barname291;
	ImageButton barname292;
	ImageButton barname293;
	ImageButton barname294;
	ImageButton barname295;
	ImageButton barname296;
	ImageButton barname297;
	ImageButton barname299;
	ImageButton barname300;
	ImageButton barname301;
	ImageButton barname302;
	ImageButton barname303;
	ImageButton barname305;
	ImageButton barname306;
	ImageButton barname307;
	ImageButton barname308;
	ImageButton barname309;
	ImageButton barname310;
	ImageButton barname311;
	ImageButton barname312;
	ImageButton barname313;
	ImageButton barname314;
	ImageButton barname315;
	ImageButton barname316;
	ImageButton barname317;
	ImageButton barname318;
	ImageButton barname319;
	ImageButton barname320;
	ImageButton barname321;
	ImageButton barname322;
	ImageButton barname323;
	ImageButton barname324;
	ImageButton barname325;
	ImageButton barname326;
	ImageButton barname327;
	ImageButton barname328;
	ImageButton barname329;
	ImageButton barname330;
	ImageButton barname331;
	ImageButton barname332;
	ImageButton barname333;
	ImageButton barname334;
	ImageButton barname335;
	ImageButton barname336;
	ImageButton barname338;
	ImageButton barname339;
	ImageButton barname340;
	ImageButton barname341;
	ImageButton barname342;
	ImageButton barname343;
	ImageButton barname345;
	ImageButton barname346;
	ImageButton barname347;
	ImageButton barname348;
	ImageButton barname349;
	ImageButton barname350;

	ImageButton v1;
	ImageButton v2;
	ImageButton v3;
	ImageButton v4;
	ImageButton v5;
	ImageButton v6;
	ImageButton v7;
	ImageButton v8;
	ImageButton v9;
	ImageButton v10;
	ImageButton v11;
	ImageButton v12;
	ImageButton v13;
	ImageButton v14;
	ImageButton v15;
	ImageButton v16;
	ImageButton v17;
	ImageButton v18;
	ImageButton v19;
	ImageButton v20;
	ImageButton v21;
	ImageButton v22;
	ImageButton v23;
	ImageButton v24;
	ImageButton v25;
	ImageButton v26;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Must run before anything else here; the framework throws if an Activity subclass skips
		// super.onCreate.
		super.onCreate(savedInstanceState);

		// Has to precede every findViewById call: before the layout is inflated the lookups return
		// null, and the first setTypeface or setOnClickListener would throw a
		// NullPointerException.
		setContentView(R.layout.koadakane);

		// The path is looked up in the APK assets and is case-sensitive, so the file name must
		// match exactly, extension included.
		face = Typeface.createFromAsset(getAssets(), "font/bnazanin.TTF");

		// The same view gets the font, its label and, further down, the email click listener.
		sayertxt = (TextView) findViewById(R.id.sayertxt);
		sayertxt.setTypeface(face);
		sayertxt.setText("\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0628\u0631\u0646\u0627\u0645\u0647 \u0628\u0627 \u0627\u064a\u0645\u064a\u0644");

		site = (ImageView) findViewById(R.id.site);
		site.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Connectivity is read on each tap, not cached, so turning networking on or off
				// between taps changes which branch runs.
				ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
				// Starts as false so that a null active network (getActiveNetworkInfo returns null
				// when there is no default network), or one that is not connected or not
				// available, all fall into the offline branch.
				boolean isConnected = false;
				if (activeNetwork != null
						&& activeNetwork.isConnected()
						&& activeNetwork.isAvailable()) {
					isConnected = true;
				}

				// Online path. Example: a tap at time 0 shows the toast and fires the ACTION_VIEW
				// intent at about 500 ms; the two happen together inside one runnable.
				if (isConnected == true) {
					int t = 500;
					// Created on the UI thread inside the click, so it posts to the main looper
					// and the runnable runs on the main thread, where Toast and startActivity are
					// meant to be called.
					Handler handler = new Handler();
					// Each tap posts its own runnable, so three quick taps within half a second
					// queue three launches and the site is opened three times.
					handler.postDelayed(new Runnable() {
						public void run() {
							Toast.makeText(kodakane.this,
									"** \u0645\u0634\u0627\u0647\u062f\u0647 \u0648\u0628 \u0633\u0627\u06cc\u062a  \u0645\u0627 **", 20).show();
							// Unlike the tiles, this URL does not use the link prefix and is the
							// same whatever the store flag is.
							String url = "http://www.apps.example";
							Intent i = new Intent(Intent.ACTION_VIEW);
							i.setData(Uri.parse(url));
							// Resolves to the overridden startActivity below, so a device with no
							// app able to view the URL gets a toast instead of a crash.
							startActivity(i);
						}
					}, t);
				}
				// Offline path: only a delayed toast is shown and nothing is launched. isConnected
				// is a plain boolean, so exactly one of the two ifs runs per tap.
				if (isConnected == false) {
					int t = 500;
					Handler handler = new Handler();
					handler.postDelayed(new Runnable() {
						public void run() {
							Toast.makeText(
									kodakane.this,
									"\u062c\u0647\u062a \u0645\u0634\u0627\u0647\u062f\u0647 \u0633\u0627\u064a\u062a \u0645\u0627 \u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0627\u064a\u0646\u062a\u0631\u0646\u062a \u0631\u0648 \u0641\u0639\u0627\u0644 \u0643\u0646\u064a\u062f",
									20).show();
						}
					}, t);
				}
			}
		});

		// store link prefix: Bazaar or Google Play
		if(bazaar == 1){
			// Example: with bazaar equal to 1, a tap on a tile whose package id is X builds this
			// prefix followed by X, a details URI in the custom scheme. With any other value, X is
			// appended to the web prefix instead, giving an http URI.
			link = "bazaar://details?id=";
		}else{
		link = "http://play.google.com/store/apps/details?id=";}

		// Registered before the tile lookups; it does not use link, so its position relative to
		// the prefix choice does not matter.
		sayertxt.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// ACTION_SEND with the message/rfc822 type limits the chooser to apps that declare
				// they accept that MIME type for sending.
				Intent i = new Intent(Intent.ACTION_SEND);
				i.setType("message/rfc822");
				// EXTRA_EMAIL is passed as a String array even for a single recipient, because
				// receiving apps read it as an array.
				i.putExtra(Intent.EXTRA_EMAIL,
						new String[] { "requests@mail.example" });
				// The subject is only a prefix followed by spaces; the user completes it in the
				// mail app.
				i.putExtra(Intent.EXTRA_SUBJECT, "\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0628\u0631\u0646\u0627\u0645\u0647 :        ");

				try {
					// createChooser wraps the send intent in a chooser intent, so the picker is
					// shown even when a default mail app is set.
					startActivity(Intent.createChooser(i, "\u0627\u0631\u0633\u0627\u0644 \u0627\u064a\u0645\u064a\u0644..."));
				} catch (ActivityNotFoundException ex) {
					Toast.makeText(kodakane.this,
							"There are no email clients installed.",
							Toast.LENGTH_SHORT).show();
				}
			}

		});

		// All twenty lookups happen before any listener is attached, and each id must exist in the
		// koadakane layout. A missing id yields null, and the matching setOnClickListener below
		// then throws.
		barname73 = (ImageButton) findViewById(R.id.barname73);
		barname106 = (ImageButton) findViewById(R.id.barname106);
		barname190 = (ImageButton) findViewById(R.id.barname190);
		barname277 = (ImageButton) findViewById(R.id.barname277);
		barname62 = (ImageButton) findViewById(R.id.barname62);
		barname344 = (ImageButton) findViewById(R.id.barname344);
		barname182 = (ImageButton) findViewById(R.id.barname182);
		barname197 = (ImageButton) findViewById(R.id.barname197);
		barname148 = (ImageButton) findViewById(R.id.barname148);
		barname103 = (ImageButton) findViewById(R.id.barname103);
		barname214 = (ImageButton) findViewById(R.id.barname214);
		barname134 = (ImageButton) findViewById(R.id.barname134);
		barname304 = (ImageButton) findViewById(R.id.barname304);
		barname273 = (ImageButton) findViewById(R.id.barname273);
		barname298 = (ImageButton) findViewById(R.id.barname298);
		barname157 = (ImageButton) findViewById(R.id.barname157);
		barname337 = (ImageButton) findViewById(R.id.barname337);
		barname265 = (ImageButton) findViewById(R.id.barname265);
		barname171 = (ImageButton) findViewById(R.id.barname171);
		barname122 = (ImageButton) findViewById(R.id.barname122);

		// Each tile listener follows the same three steps: play the zoom_new2 animation on the
		// tapped tile, append the tile's package id to link, and send an ACTION_VIEW intent for
		// that URI. Only the field and the package id differ from tile to tile.
		barname122.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// The animation is loaded fresh on every tap with the application context.
				// startAnimation returns at once, so it does not hold back the launch on the
				// following lines.
				barname122.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), 
		                R.anim.zoom_new2));
				// link is read here at click time rather than copied when the listener was made,
				// so the prefix chosen in onCreate is what ends up in the URI.
				String url = link + "com.drasaro.tarane";
				Intent i = new Intent(Intent.ACTION_VIEW);
				// Uri.parse does no validation or escaping, so the URI is exactly the prefix plus
				// the package id as written.
				i.setData(Uri.parse(url));
				startActivity(i);

			}
		});

		// The listener reads the field barname171 when it fires. That field was assigned in the
		// lookup block above before this listener could run and is not reassigned, so it refers to
		// the tapped tile.
		barname171.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				barname171.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), 
		                R.anim.zoom_new2));
				String url = link + "com.drasaro.animalzang";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);

			}
		});

		// Listeners are registered in a different order from the field declarations. Only the
		// pairing of field and package string matters, so to change a tile's target edit the
		// string in its own listener.
		barname265.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				barname265.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), 
		                R.anim.zoom_new2));
				String url = link + "com.drasaro.hadsanimal";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);

			}
		});

		barname337.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				barname337.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), 
		                R.anim.zoom_new2));
				String url = link + "com.drasaro.taranemadrase";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);

			}
		});

		// Adding a tile takes three linked edits: declare the field, look it up in the batch above
		// and add a listener like this one. A field left without its lookup is null and would
		// throw when the listener is set.
		barname157.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				barname157.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), 
		                R.anim.zoom_new2));
				String url = link + "com.drasaro.tarahi";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);

			}
		});

		barname298.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				barname298.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), 
		                R.anim.zoom_new2));
				String url = link + "com.drasaro.tazeinkardan";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);

			}
		});

		barname273.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				barname273.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), 
		                R.anim.zoom_new2));
				String url = link + "com.drasaro.lebaskodak";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);

			}
		});

		barname304.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				barname304.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), 
		                R.anim.zoom_new2));
				String url = link + "com.drasaro.estetar";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);

			}
		});

		barname134.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				barname134.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), 
		                R.anim.zoom_new2));
				String url = link + "com.drasaro.dastan";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);

			}
		});

		barname214.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				barname214.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), 
		                R.anim.zoom_new2));
				String url = link + "com.drasaro.tarahimashin";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);

			}
		});

		barname103.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				barname103.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), 
		                R.anim.zoom_new2));
				String url = link + "com.drasaro.khalaqiat";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);

			}
		});

		barname148.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				barname148.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), 
		                R.anim.zoom_new2));
				String url = link + "com.drasaro.kardastikodak";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);

			}
		});

		barname197.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				barname197.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), 
		                R.anim.zoom_new2));
				String url = link + "com.drasaro.lalaei";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);

			}
		});

		barname182.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				barname182.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), 
		                R.anim.zoom_new2));
				String url = link + "com.drasaro.tarahianimal";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);

			}
		});

		barname344.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				barname344.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), 
		                R.anim.zoom_new2));
				String url = link + "com.drasaro.sorodkodak";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);

			}
		});

		barname62.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				barname62.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), 
		                R.anim.zoom_new2));
				String url = link + "com.drasaro.qese";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);

			}
		});

		barname277.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				barname277.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), 
		                R.anim.zoom_new2));
				String url = link + "com.drasaro.amozeshkodak";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);

			}
		});

		barname190.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				barname190.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), 
		                R.anim.zoom_new2));
				String url = link + "com.drasaro.raftarekodak";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);

			}
		});

		barname106.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				barname106.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), 
		                R.anim.zoom_new2));
				String url = link + "com.drasaro.bazi";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);

			}
		});

		// Last step of onCreate; this class does no further setup in any other callback.
		barname73.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				barname73.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), 
		                R.anim.zoom_new2));
				String url = link + "com.drasaro.ravankodak";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);

			}
		});


	}

	// A tile whose link no installed app opens (bazaar:// without Bazaar) only shows a short
	// toast instead of ending the activity.
	@Override
	public void startActivity(Intent intent) {
		// Code in onCreate and in the anonymous click listeners both reaches this method: the
		// listener classes have no startActivity of their own, so their calls resolve to this
		// method of the enclosing activity.
		try {
			super.startActivity(intent);
		} catch (ActivityNotFoundException ex) {
			// Only ActivityNotFoundException is caught; any other exception from
			// super.startActivity still propagates to the caller.
			Toast.makeText(this, "\u0628\u0631\u0646\u0627\u0645\u0647\u200c\u0627\u06cc \u0628\u0631\u0627\u06cc \u0628\u0627\u0632 \u06a9\u0631\u062f\u0646 \u0627\u06cc\u0646 \u0644\u06cc\u0646\u06a9 \u0646\u0635\u0628 \u0646\u06cc\u0633\u062a", Toast.LENGTH_SHORT).show();
		}
	}
}
