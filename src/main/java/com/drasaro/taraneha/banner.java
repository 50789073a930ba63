/*
 * Builds a screen of image tiles, each of which opens a store listing for another app, together
 * with a site button and a text label that starts an email. onCreate inflates the layout, sets the
 * font and label text, and wires the site button to a connectivity check followed by a delayed
 * browser launch. It then picks the store link prefix from the bazaar flag and looks up the tile
 * buttons. Most tiles are sized to a third of the screen width, thirteen of them are collapsed
 * when the flag is 1, and each sized tile gets a handler that appends a fixed package id to the
 * shared prefix. Every launch made from this class goes through the overridden startActivity,
 * which turns a missing target app into a toast.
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
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

/**
 * The activity keeps all its state in instance fields filled in onCreate. Nothing is written to or
 * read from savedInstanceState, so a recreated instance rebuilds everything from the layout and
 * from list0.bazaar.
 */
public class banner extends Activity {
	/**
	 * Typeface loaded from the assets folder in onCreate. Only sayertxt is given this font.
	 */
	Typeface face;
	/**
	 * Label that shows fixed text and, when tapped, opens an email chooser with a fixed recipient
	 * and subject.
	 */
	TextView sayertxt;
	Dialog sayer;
	/**
	 * Width of the default display in raw pixels. It is set once in onCreate, before any tile is
	 * sized, and every tile size below is derived from it.
	 */
	int displaywidth;
	/**
	 * site is the image that checks connectivity when tapped and then opens the web page after a
	 * delay.
	 */
	ImageView site, like;
    int bazaar =  list0.bazaar;
    /**
     * Tile buttons. Only those looked up with findViewById in onCreate hold a view; the rest stay
     * null. Any new use of another one needs its own lookup first, or the call on it throws a
     * NullPointerException.
     */
    ImageButton barname1, barname2, barname3, barname4, barname5, barname6,
            barname7, barname8, barname9, barname10, barname11, barname12,
            barname13, barname14, barname15, barname16, barname17, barname18,
            barname19, barname20, barname21, barname22, barname23, barname24,
            barname25, barname26, barname27, barname28, barname29, barname30,
            barname31, barname32, barname33, barname34, barname35, barname36,
            barname37, barname38, barname40, barname41, barname42, barname43,
            barname44, barname45, barname46, barname47, barname48, barname49,
            barname50, barname51, barname52, barname53, barname54, barname55,
            barname56, barname57, barname58, barname59, barname60, barname61,
            barname62, barname63, barname64, barname65, barname66, barname67,
            barname68, barname69, barname70, barname71, barname72, barname73,
            barname74, barname75, barname76, barname77, barname78, barname79,
            barname80, barname81, barname82, barname83, barname84, barname85,
            barname86, barname87, barname88, barname89, barname90, barname91,
            barname92, barname93, barname94, barname95, barname96, barname97,
            barname98, barname99, barname100, barname101, barname102,
            barname103, barname104, barname105, barname106, barname107,
            barname108, barname109, barname110, barname111, barname112,
            barname113, barname114, barname115, barname116, barname117,
            barname118, barname119, barname120, barname121, barname122,
            barname123, barname124, barname125, barname126, barname127,
            barname128, barname129, barname130, barname131, barname132,
            barname133, barname134, barname135, barname136, barname137,
            barname138, barname139, barname140, barname141, barname142,
            barname143, barname144, barname145, barname146, barname147,
            barname148, barname149, barname150, barname151, barname152,
            barname153, barname154, barname155, barname156, barname157,
            barname158, barname159, barname160, barname161, barname162,
            barname163, barname164, barname165, barname166, barname167,
            barname168, barname169, barname170, barname171, barname172,
            barname173, barname174, barname175, barname176, barname177,
            barname178, barname179, barname180, barname181, barname182,
            barname183, barname184, barname185, barname186, barname187,
            barname188, barname189, barname190, barname191, barname192,
            barname193, barname194, barname195, barname196, barname197,
            barname198, barname199, barname200, barname201, barname202,
            barname203, barname204, barname205, barname206, barname207,
            barname208, barname209, barname210, barname211, barname212,
            barname213, barname214, barname215, barname216, barname217,
            barname218, barname219, barname220, barname221, barname222,
            barname223, barname224, barname225, barname226, barname227,
            barname228, barname229, barname230, barname231, barname232,
            barname233, barname234, barname235, barname236, barname237,
            barname238, barname239, barname240, barname241, barname242,
            barname243, barname244, barname245, barname246, barname247,
            barname248, barname249, barname250, barname251, barname252,
            barname253, barname254, barname255, barname256, barname257,
            barname258, barname259, barname260, barname261, barname262,
            barname263, barname264, barname265, barname266, barname267,
            barname268, barname269, barname270, barname271, barname272,
            barname273, barname274, barname275, barname276, barname277,
            barname278, barname279, barname280, barname281, barname282,
            barname283, barname284, barname285, barname286, barname287,
            barname288, barname289, barname290, barname291, barname292,
            barname293, barname294, barname295, barname296, barname297,
            barname298, barname299, barname300, barname301, barname302,
            barname303, barname304, barname305, barname306, barname307,
            barname308, barname309, barname310, barname311, barname312,
            barname313, v1,
            v2, v3, v4, v5,
            v6, v7, v8, v9,
            v10, v11, v12, v13,
            v14, v15, v16, v17,
            v18, v19, v20, v21,
            v22, v23, v24, v25,
            v26;
    /**
     * Store link prefix, assigned in onCreate before any tile listener is attached. Each tile
     * handler reads it at click time and appends its own package id to it.
     */
    String link;
	/**
	 * Runs once per activity instance and sets up the whole screen in one pass, in this order:
	 * text and font, site button, link prefix, email label, tile lookup, sizing, collapsing, then
	 * tile click handlers.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The platform requires super.onCreate to be called before the activity does its own
		// setup.
		super.onCreate(savedInstanceState);
		// Inflating the layout must come before every findViewById below, because those lookups
		// search only the views of this layout.
		setContentView(R.layout.banner);

        // Asset paths are case-sensitive, so the font file name and its upper-case extension must
        // match the file in the assets folder exactly.
        face = Typeface.createFromAsset(getAssets(), "font/bnazanin.TTF");

		// This lookup must come before the setTypeface, setText and listener calls on sayertxt. An
		// id missing from the layout would leave the field null and make the next line throw.
		sayertxt = (TextView) findViewById(R.id.sayertxt);
		sayertxt.setTypeface(face);
		  // The label text is a Unicode-escaped literal in code rather than a string resource, so
		  // changing it means editing this literal.
		  sayertxt.setText("\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0628\u0631\u0646\u0627\u0645\u0647 \u0628\u0627 \u0627\u064a\u0645\u064a\u0644");

		site = (ImageView) findViewById(R.id.site);

		// On tap, the handler checks for an active connection. After 500 ms on the main thread it
		// then either shows a toast and opens the web page, or shows a toast only.
		site.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The connectivity service is fetched on every tap, so the check reflects the
				// connection state at the moment of the click, not at activity start.
				ConnectivityManager m1 = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
				// getActiveNetworkInfo returns null when no network is active. The condition below
				// tests for null before calling any method on the result.
				NetworkInfo n1 = m1.getActiveNetworkInfo();
				boolean connectast;
				// All three tests must pass to count as online: a non-null network that also
				// reports both connected and available. A network that is present but not yet
				// connected sets connectast to false.
				if (n1 != null && n1.isConnected() && n1.isAvailable()) {
					connectast = true;
				} else
					connectast = false;
				// Exactly one of this block and the next one runs, because connectast is either
				// true or false.
				if (connectast == true) {
					// Delay in milliseconds. The toast and the browser launch both run together
					// once it has passed.
					int t =500;

					// The Handler created with no arguments binds to the thread running onClick,
					// which is the main thread, so the Runnable may show UI and start an activity.
					// Nothing removes the posted Runnable, so it still runs if the user leaves the
					// screen within the 500 ms.
					new Handler().postDelayed(new Runnable() {

						@Override
						public void run() {
							// Shows the toast and then launches the page. The toast is queued
							// before startActivity is called, so it is requested first.
							Toast.makeText(banner.this,
									"** \u0645\u0634\u0627\u0647\u062f\u0647 \u0648\u0628 \u0633\u0627\u06cc\u062a  \u0645\u0627 **", 20).show();
							String url = "http://www.site.example";
							// ACTION_VIEW with an http Uri lets the system choose the browser, or
							// whichever app is set as the default handler for that URL.
							Intent i = new Intent(Intent.ACTION_VIEW);
							i.setData(Uri.parse(url));
							// This call resolves to the overridden startActivity of the enclosing
							// activity. A device with no app for the URL therefore gets a toast
							// instead of an uncaught exception.
							startActivity(i);
						}
					}, t);
				}
				// Offline branch. After the same 500 ms delay it shows a toast and launches
				// nothing.
				if (connectast == false) {
					int t = 500;

					new Handler().postDelayed(new Runnable() {

						@Override
						public void run() {
							// The message appears half a second after the tap, matching the timing
							// of the online branch.
							Toast.makeText(
									banner.this,
									"\u062c\u0647\u062a \u0645\u0634\u0627\u0647\u062f\u0647 \u0633\u0627\u064a\u062a \u0645\u0627 \u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0627\u064a\u0646\u062a\u0631\u0646\u062a \u0631\u0648 \u0641\u0639\u0627\u0644 \u0643\u0646\u064a\u062f", 20)
									.show();

						}
					}, t);
				}

			}
		});
		// store link prefix: Bazaar or Google Play
		if(bazaar==1){
			link= "bazaar://details?id=";
		}
		else
		{
		link = "http://play.google.com/store/apps/details?id=";
		}

		// Tapping the label builds an email intent with one fixed recipient and a fixed subject,
		// then lets the user pick the mail app from a chooser.
		sayertxt.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				 Intent i = new Intent(Intent.ACTION_SEND);
				    // Only apps registered for ACTION_SEND with the message/rfc822 type appear in
				    // the chooser. This keeps plain text-sharing targets out of the list that a
				    // text/plain type would bring in.
				    i.setType("message/rfc822");
				    // EXTRA_EMAIL takes an array of String even when there is only one recipient.
				    // Passing a plain String would not fill in the recipient.
				    i.putExtra(Intent.EXTRA_EMAIL  , new String[]{"apps@mail.example"});

				    // Only the subject is filled in. No body extra is set, so the mail app opens
				    // with an empty body.
				    i.putExtra(Intent.EXTRA_SUBJECT, "\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0628\u0631\u0646\u0627\u0645\u0647 :        ");

				    try {
				        // createChooser wraps the send intent so the system shows the picker on
				        // every tap instead of reusing a saved default app. The call also goes
				        // through the overridden startActivity at the end of the class.
				        startActivity(Intent.createChooser(i, "\u0627\u0631\u0633\u0627\u0644 \u0627\u064a\u0645\u064a\u0644..."));
				    } catch (ActivityNotFoundException ex) {
				        Toast.makeText(banner.this, 
				            "There are no email clients installed.", 
				            Toast.LENGTH_SHORT).show();
				    }
			}
		});

		// Looks up the tile buttons by id. An id absent from the banner layout yields null, and
		// the sizing calls further down would then throw. barname301, barname311, barname312 and
		// barname313 are looked up later, each next to its own sizing code.
		barname1 = (ImageButton) findViewById(R.id.barname1);
		// Some buttons are looked up but never sized or given a click handler in this class:
		// barname2, barname7 to barname14, 16, 17, 21 to 25, 28, 35, 46, 52, 54, 58 and 67. They
		// keep the size set in the layout.
		barname2 = (ImageButton) findViewById(R.id.barname2);
		barname3 = (ImageButton) findViewById(R.id.barname3);
		barname4 = (ImageButton) findViewById(R.id.barname4);
		barname5 = (ImageButton) findViewById(R.id.barname5);
		barname6 = (ImageButton) findViewById(R.id.barname6);
		barname7 = (ImageButton) findViewById(R.id.barname7);
		barname8 = (ImageButton) findViewById(R.id.barname8);
		barname9 = (ImageButton) findViewById(R.id.barname9);
		barname10 = (ImageButton) findViewById(R.id.barname10);
		barname11 = (ImageButton) findViewById(R.id.barname11);
		barname12 = (ImageButton) findViewById(R.id.barname12);
		barname13 = (ImageButton) findViewById(R.id.barname13);
		barname14 = (ImageButton) findViewById(R.id.barname14);
		barname15 = (ImageButton) findViewById(R.id.barname15);
		barname16 = (ImageButton) findViewById(R.id.barname16);
		barname17 = (ImageButton) findViewById(R.id.barname17);
		barname18 = (ImageButton) findViewById(R.id.barname18);
		barname19 = (ImageButton) findViewById(R.id.barname19);
		barname20 = (ImageButton) findViewById(R.id.barname20);
		barname21 = (ImageButton) findViewById(R.id.barname21);
		barname22 = (ImageButton) findViewById(R.id.barname22);
		barname23 = (ImageButton) findViewById(R.id.barname23);
		barname24 = (ImageButton) findViewById(R.id.barname24);
		barname25 = (ImageButton) findViewById(R.id.barname25);
		barname26 = (ImageButton) findViewById(R.id.barname26);
		barname27 = (ImageButton) findViewById(R.id.barname27);
		barname28 = (ImageButton) findViewById(R.id.barname28);
		barname30 = (ImageButton) findViewById(R.id.barname30);
		barname31 = (ImageButton) findViewById(R.id.barname31);
		barname32 = (ImageButton) findViewById(R.id.barname32);
		barname33 = (ImageButton) findViewById(R.id.barname33);
		barname34 = (ImageButton) findViewById(R.id.barname34);
		barname35 = (ImageButton) findViewById(R.id.barname35);
		barname36 = (ImageButton) findViewById(R.id.barname36);
		barname38 = (ImageButton) findViewById(R.id.barname38);
		barname40 = (ImageButton) findViewById(R.id.barname40);
		barname41 = (ImageButton) findViewById(R.id.barname41);
		barname42 = (ImageButton) findViewById(R.id.barname42);
		barname43 = (ImageButton) findViewById(R.id.barname43);
		barname44 = (ImageButton) findViewById(R.id.barname44);
		barname46 = (ImageButton) findViewById(R.id.barname46);
		barname48 = (ImageButton) findViewById(R.id.barname48);
		barname49 = (ImageButton) findViewById(R.id.barname49);
		barname51 = (ImageButton) findViewById(R.id.barname51);
		barname52 = (ImageButton) findViewById(R.id.barname52);
		barname54 = (ImageButton) findViewById(R.id.barname54);
		barname57 = (ImageButton) findViewById(R.id.barname57);
		barname58 = (ImageButton) findViewById(R.id.barname58);
		barname60 = (ImageButton) findViewById(R.id.barname60);
		barname61 = (ImageButton) findViewById(R.id.barname61);
		barname62 = (ImageButton) findViewById(R.id.barname62);
		barname63 = (ImageButton) findViewById(R.id.barname63);
		barname67 = (ImageButton) findViewById(R.id.barname67);
		barname68 = (ImageButton) findViewById(R.id.barname68);
		barname75 = (ImageButton) findViewById(R.id.barname75);
		barname93 = (ImageButton) findViewById(R.id.barname93);
		barname95 = (ImageButton) findViewById(R.id.barname95);
		barname96 = (ImageButton) findViewById(R.id.barname96);
		barname98 = (ImageButton) findViewById(R.id.barname98);
		barname101 = (ImageButton) findViewById(R.id.barname101);
		barname107 = (ImageButton) findViewById(R.id.barname107);
		barname109 = (ImageButton) findViewById(R.id.barname109);
		barname113 = (ImageButton) findViewById(R.id.barname113);
		barname115 = (ImageButton) findViewById(R.id.barname115);
		barname117 = (ImageButton) findViewById(R.id.barname117);
		barname121 = (ImageButton) findViewById(R.id.barname121);
		barname122 = (ImageButton) findViewById(R.id.barname122);
		barname124 = (ImageButton) findViewById(R.id.barname124);
		barname125 = (ImageButton) findViewById(R.id.barname125);
		barname128 = (ImageButton) findViewById(R.id.barname128);
		barname129 = (ImageButton) findViewById(R.id.barname129);
		barname134 = (ImageButton) findViewById(R.id.barname134);
		barname135 = (ImageButton) findViewById(R.id.barname135);
		barname136 = (ImageButton) findViewById(R.id.barname136);
		barname140 = (ImageButton) findViewById(R.id.barname140);
		barname143 = (ImageButton) findViewById(R.id.barname143);
		barname144 = (ImageButton) findViewById(R.id.barname144);
		barname145 = (ImageButton) findViewById(R.id.barname145);
		barname158 = (ImageButton) findViewById(R.id.barname158);
		barname162 = (ImageButton) findViewById(R.id.barname162);
		barname164 = (ImageButton) findViewById(R.id.barname164);
		barname170 = (ImageButton) findViewById(R.id.barname170);
		barname173 = (ImageButton) findViewById(R.id.barname173);
		barname174 = (ImageButton) findViewById(R.id.barname174);
		barname179 = (ImageButton) findViewById(R.id.barname179);
		barname180 = (ImageButton) findViewById(R.id.barname180);
		barname181 = (ImageButton) findViewById(R.id.barname181);
		barname185 = (ImageButton) findViewById(R.id.barname185);
		barname197 = (ImageButton) findViewById(R.id.barname197);
		barname202 = (ImageButton) findViewById(R.id.barname202);
		barname203 = (ImageButton) findViewById(R.id.barname203);
		barname207 = (ImageButton) findViewById(R.id.barname207);
		barname208 = (ImageButton) findViewById(R.id.barname208);
		barname210 = (ImageButton) findViewById(R.id.barname210);
		barname216 = (ImageButton) findViewById(R.id.barname216);
		barname220 = (ImageButton) findViewById(R.id.barname220);
		barname233 = (ImageButton) findViewById(R.id.barname233);
		barname234 = (ImageButton) findViewById(R.id.barname234);
		barname236 = (ImageButton) findViewById(R.id.barname236);
		barname241 = (ImageButton) findViewById(R.id.barname241);
		barname249 = (ImageButton) findViewById(R.id.barname249);
		barname250 = (ImageButton) findViewById(R.id.barname250);
		barname251 = (ImageButton) findViewById(R.id.barname251);
		barname255 = (ImageButton) findViewById(R.id.barname255);
		barname256 = (ImageButton) findViewById(R.id.barname256);
		barname258 = (ImageButton) findViewById(R.id.barname258);
		barname259 = (ImageButton) findViewById(R.id.barname259);
		barname265 = (ImageButton) findViewById(R.id.barname265);
		barname266 = (ImageButton) findViewById(R.id.barname266);
		barname267 = (ImageButton) findViewById(R.id.barname267);
		barname275 = (ImageButton) findViewById(R.id.barname275);
		barname280 = (ImageButton) findViewById(R.id.barname280);
		barname283 = (ImageButton) findViewById(R.id.barname283);

		// getMetrics fills this object in place. widthPixels is the width of the default display
		// in raw pixels for its current orientation.
		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		// Read once here. The tile sizes set below stay fixed for the life of this activity
		// instance and are not recomputed.
		displaywidth = displaymetrics.widthPixels;

		// Each tile's minimum edge is one third of the screen width in pixels, minus margin. For a
		// 1080 px wide screen, 1080 / 3 = 360, and 360 - 25 = 335 px, so three tiles take 1005 of
		// the 1080 px. Integer division drops the remainder, so 1081 and 1082 px also give 335.
		// All of these values are raw pixels, not dp.
		int margin = 25;

		// Each tile in this list gets the same value as its minimum width in the next list, so it
		// is at least that many pixels on both sides. For a 720 px wide screen, 720 / 3 = 240, and
		// 240 - 25 gives 215 px.
		barname1.setMinimumHeight((displaywidth / 3) - margin);
		barname101.setMinimumHeight((displaywidth / 3) - margin);
		barname107.setMinimumHeight((displaywidth / 3) - margin);
		barname109.setMinimumHeight((displaywidth / 3) - margin);
		barname113.setMinimumHeight((displaywidth / 3) - margin);
		barname115.setMinimumHeight((displaywidth / 3) - margin);
		barname117.setMinimumHeight((displaywidth / 3) - margin);
		barname121.setMinimumHeight((displaywidth / 3) - margin);
		barname122.setMinimumHeight((displaywidth / 3) - margin);
		barname124.setMinimumHeight((displaywidth / 3) - margin);
		barname125.setMinimumHeight((displaywidth / 3) - margin);
		barname134.setMinimumHeight((displaywidth / 3) - margin);
		barname135.setMinimumHeight((displaywidth / 3) - margin);
		barname136.setMinimumHeight((displaywidth / 3) - margin);
		barname140.setMinimumHeight((displaywidth / 3) - margin);
		barname143.setMinimumHeight((displaywidth / 3) - margin);
		barname144.setMinimumHeight((displaywidth / 3) - margin);
		barname145.setMinimumHeight((displaywidth / 3) - margin);
		barname15.setMinimumHeight((displaywidth / 3) - margin);
		barname158.setMinimumHeight((displaywidth / 3) - margin);
		barname162.setMinimumHeight((displaywidth / 3) - margin);
		barname164.setMinimumHeight((displaywidth / 3) - margin);
		barname170.setMinimumHeight((displaywidth / 3) - margin);
		barname173.setMinimumHeight((displaywidth / 3) - margin);
		barname174.setMinimumHeight((displaywidth / 3) - margin);
		barname179.setMinimumHeight((displaywidth / 3) - margin);
		barname18.setMinimumHeight((displaywidth / 3) - margin);
		barname180.setMinimumHeight((displaywidth / 3) - margin);
		barname181.setMinimumHeight((displaywidth / 3) - margin);
		barname185.setMinimumHeight((displaywidth / 3) - margin);
		barname19.setMinimumHeight((displaywidth / 3) - margin);
		barname197.setMinimumHeight((displaywidth / 3) - margin);
		barname20.setMinimumHeight((displaywidth / 3) - margin);
		barname202.setMinimumHeight((displaywidth / 3) - margin);
		barname203.setMinimumHeight((displaywidth / 3) - margin);
		barname207.setMinimumHeight((displaywidth / 3) - margin);
		barname208.setMinimumHeight((displaywidth / 3) - margin);
		barname210.setMinimumHeight((displaywidth / 3) - margin);
		barname216.setMinimumHeight((displaywidth / 3) - margin);
		barname220.setMinimumHeight((displaywidth / 3) - margin);
		barname233.setMinimumHeight((displaywidth / 3) - margin);
		barname234.setMinimumHeight((displaywidth / 3) - margin);
		barname236.setMinimumHeight((displaywidth / 3) - margin);
		barname241.setMinimumHeight((displaywidth / 3) - margin);
		barname249.setMinimumHeight((displaywidth / 3) - margin);
		barname250.setMinimumHeight((displaywidth / 3) - margin);
		barname251.setMinimumHeight((displaywidth / 3) - margin);
		barname255.setMinimumHeight((displaywidth / 3) - margin);
		barname256.setMinimumHeight((displaywidth / 3) - margin);
		barname258.setMinimumHeight((displaywidth / 3) - margin);
		barname259.setMinimumHeight((displaywidth / 3) - margin);
		barname26.setMinimumHeight((displaywidth / 3) - margin);
		barname265.setMinimumHeight((displaywidth / 3) - margin);
		barname267.setMinimumHeight((displaywidth / 3) - margin);
		barname27.setMinimumHeight((displaywidth / 3) - margin);
		barname275.setMinimumHeight((displaywidth / 3) - margin);
		barname280.setMinimumHeight((displaywidth / 3) - margin);
		barname283.setMinimumHeight((displaywidth / 3) - margin);
		barname3.setMinimumHeight((displaywidth / 3) - margin);
		barname30.setMinimumHeight((displaywidth / 3) - margin);
		barname31.setMinimumHeight((displaywidth / 3) - margin);
		barname32.setMinimumHeight((displaywidth / 3) - margin);
		barname33.setMinimumHeight((displaywidth / 3) - margin);
		barname34.setMinimumHeight((displaywidth / 3) - margin);
		barname36.setMinimumHeight((displaywidth / 3) - margin);
		barname38.setMinimumHeight((displaywidth / 3) - margin);
		barname4.setMinimumHeight((displaywidth / 3) - margin);
		barname40.setMinimumHeight((displaywidth / 3) - margin);
		barname41.setMinimumHeight((displaywidth / 3) - margin);
		barname42.setMinimumHeight((displaywidth / 3) - margin);
		barname43.setMinimumHeight((displaywidth / 3) - margin);
		barname44.setMinimumHeight((displaywidth / 3) - margin);
		barname48.setMinimumHeight((displaywidth / 3) - margin);
		barname49.setMinimumHeight((displaywidth / 3) - margin);
		barname5.setMinimumHeight((displaywidth / 3) - margin);
		barname51.setMinimumHeight((displaywidth / 3) - margin);
		barname57.setMinimumHeight((displaywidth / 3) - margin);
		barname6.setMinimumHeight((displaywidth / 3) - margin);
		barname60.setMinimumHeight((displaywidth / 3) - margin);
		barname62.setMinimumHeight((displaywidth / 3) - margin);
		barname63.setMinimumHeight((displaywidth / 3) - margin);
		barname68.setMinimumHeight((displaywidth / 3) - margin);
		barname75.setMinimumHeight((displaywidth / 3) - margin);
		barname93.setMinimumHeight((displaywidth / 3) - margin);
		barname96.setMinimumHeight((displaywidth / 3) - margin);

		// The widths repeat the heights above tile for tile, in the same order and with the same
		// expression. The tiles sized in these two lists are the same ones that get click handlers
		// further down.
		barname1.setMinimumWidth((displaywidth / 3) - margin);
		barname101.setMinimumWidth((displaywidth / 3) - margin);
		barname107.setMinimumWidth((displaywidth / 3) - margin);
		barname109.setMinimumWidth((displaywidth / 3) - margin);
		barname113.setMinimumWidth((displaywidth / 3) - margin);
		barname115.setMinimumWidth((displaywidth / 3) - margin);
		barname117.setMinimumWidth((displaywidth / 3) - margin);
		barname121.setMinimumWidth((displaywidth / 3) - margin);
		barname122.setMinimumWidth((displaywidth / 3) - margin);
		barname124.setMinimumWidth((displaywidth / 3) - margin);
		barname125.setMinimumWidth((displaywidth / 3) - margin);
		barname134.setMinimumWidth((displaywidth / 3) - margin);
		barname135.setMinimumWidth((displaywidth / 3) - margin);
		barname136.setMinimumWidth((displaywidth / 3) - margin);
		barname140.setMinimumWidth((displaywidth / 3) - margin);
		barname143.setMinimumWidth((displaywidth / 3) - margin);
		barname144.setMinimumWidth((displaywidth / 3) - margin);
		barname145.setMinimumWidth((displaywidth / 3) - margin);
		barname15.setMinimumWidth((displaywidth / 3) - margin);
		barname158.setMinimumWidth((displaywidth / 3) - margin);
		barname162.setMinimumWidth((displaywidth / 3) - margin);
		barname164.setMinimumWidth((displaywidth / 3) - margin);
		barname170.setMinimumWidth((displaywidth / 3) - margin);
		barname173.setMinimumWidth((displaywidth / 3) - margin);
		barname174.setMinimumWidth((displaywidth / 3) - margin);
		barname179.setMinimumWidth((displaywidth / 3) - margin);
		barname18.setMinimumWidth((displaywidth / 3) - margin);
		barname180.setMinimumWidth((displaywidth / 3) - margin);
		barname181.setMinimumWidth((displaywidth / 3) - margin);
		barname185.setMinimumWidth((displaywidth / 3) - margin);
		barname19.setMinimumWidth((displaywidth / 3) - margin);
		barname197.setMinimumWidth((displaywidth / 3) - margin);
		barname20.setMinimumWidth((displaywidth / 3) - margin);
		barname202.setMinimumWidth((displaywidth / 3) - margin);
		barname203.setMinimumWidth((displaywidth / 3) - margin);
		barname207.setMinimumWidth((displaywidth / 3) - margin);
		barname208.setMinimumWidth((displaywidth / 3) - margin);
		barname210.setMinimumWidth((displaywidth / 3) - margin);
		barname216.setMinimumWidth((displaywidth / 3) - margin);
		barname220.setMinimumWidth((displaywidth / 3) - margin);
		barname233.setMinimumWidth((displaywidth / 3) - margin);
		barname234.setMinimumWidth((displaywidth / 3) - margin);
		barname236.setMinimumWidth((displaywidth / 3) - margin);
		barname241.setMinimumWidth((displaywidth / 3) - margin);
		barname249.setMinimumWidth((displaywidth / 3) - margin);
		barname250.setMinimumWidth((displaywidth / 3) - margin);
		barname251.setMinimumWidth((displaywidth / 3) - margin);
		barname255.setMinimumWidth((displaywidth / 3) - margin);
		barname256.setMinimumWidth((displaywidth / 3) - margin);
		barname258.setMinimumWidth((displaywidth / 3) - margin);
		barname259.setMinimumWidth((displaywidth / 3) - margin);
		barname26.setMinimumWidth((displaywidth / 3) - margin);
		barname265.setMinimumWidth((displaywidth / 3) - margin);
		barname267.setMinimumWidth((displaywidth / 3) - margin);
		barname27.setMinimumWidth((displaywidth / 3) - margin);
		barname275.setMinimumWidth((displaywidth / 3) - margin);
		barname280.setMinimumWidth((displaywidth / 3) - margin);
		barname283.setMinimumWidth((displaywidth / 3) - margin);
		barname3.setMinimumWidth((displaywidth / 3) - margin);
		barname30.setMinimumWidth((displaywidth / 3) - margin);
		barname31.setMinimumWidth((displaywidth / 3) - margin);
		barname32.setMinimumWidth((displaywidth / 3) - margin);
		barname33.setMinimumWidth((displaywidth / 3) - margin);
		barname34.setMinimumWidth((displaywidth / 3) - margin);
		barname36.setMinimumWidth((displaywidth / 3) - margin);
		barname38.setMinimumWidth((displaywidth / 3) - margin);
		barname4.setMinimumWidth((displaywidth / 3) - margin);
		barname40.setMinimumWidth((displaywidth / 3) - margin);
		barname41.setMinimumWidth((displaywidth / 3) - margin);
		barname42.setMinimumWidth((displaywidth / 3) - margin);
		barname43.setMinimumWidth((displaywidth / 3) - margin);
		barname44.setMinimumWidth((displaywidth / 3) - margin);
		barname48.setMinimumWidth((displaywidth / 3) - margin);
		barname49.setMinimumWidth((displaywidth / 3) - margin);
		barname5.setMinimumWidth((displaywidth / 3) - margin);
		barname51.setMinimumWidth((displaywidth / 3) - margin);
		barname57.setMinimumWidth((displaywidth / 3) - margin);
		barname6.setMinimumWidth((displaywidth / 3) - margin);
		barname60.setMinimumWidth((displaywidth / 3) - margin);
		barname62.setMinimumWidth((displaywidth / 3) - margin);
		barname63.setMinimumWidth((displaywidth / 3) - margin);
		barname68.setMinimumWidth((displaywidth / 3) - margin);
		barname75.setMinimumWidth((displaywidth / 3) - margin);
		barname93.setMinimumWidth((displaywidth / 3) - margin);
		barname96.setMinimumWidth((displaywidth / 3) - margin);

		// This tile and the ones after the bazaar block are sized in width and height pairs here,
		// rather than in the two long lists. The rule is the same one-third-minus-margin value.
		barname266.setMinimumWidth((displaywidth / 3) - margin);
		barname266.setMinimumHeight((displaywidth / 3) - margin);

		barname95.setMinimumWidth((displaywidth / 3) - margin);
		barname95.setMinimumHeight((displaywidth / 3) - margin);

		barname61.setMinimumWidth((displaywidth / 3) - margin);
		barname61.setMinimumHeight((displaywidth / 3) - margin);

		barname98.setMinimumWidth((displaywidth / 3) - margin);
		barname98.setMinimumHeight((displaywidth / 3) - margin);

		barname61.setMinimumWidth((displaywidth / 3) - margin);
		barname61.setMinimumHeight((displaywidth / 3) - margin);

		// When bazaar is 1, these thirteen tiles get a width and height of 0 px in their layout
		// params. They then take no space and leave nothing on screen to tap, even though they
		// were sized above and receive click handlers below. For any other value they keep their
		// layout and show normally.
		if (bazaar == 1){

			// getLayoutParams returns the params the inflater attached, which are present because
			// the view came from setContentView. Changing their fields alone does not start a new
			// layout pass. setLayoutParams is called with the same object so that a layout is
			// requested.
			ViewGroup.LayoutParams params = barname5.getLayoutParams();
			params.width = 0;
			params.height = 0;
			barname5.setLayoutParams(params);
			ViewGroup.LayoutParams params2 = barname1.getLayoutParams();
			params2.width = 0;
			params2.height = 0;
			barname1.setLayoutParams(params2);
			ViewGroup.LayoutParams params3 = barname3.getLayoutParams();
			params3.width = 0;
			params3.height = 0;
			barname3.setLayoutParams(params3);
			ViewGroup.LayoutParams params4 = barname4.getLayoutParams();
			params4.width = 0;
			params4.height = 0;
			barname4.setLayoutParams(params4);
			ViewGroup.LayoutParams params5 = barname6.getLayoutParams();
			params5.width = 0;
			params5.height = 0;
			barname6.setLayoutParams(params5);
			ViewGroup.LayoutParams params6 = barname31.getLayoutParams();
			params6.width = 0;
			params6.height = 0;
			barname31.setLayoutParams(params6);
			ViewGroup.LayoutParams params7 = barname15.getLayoutParams();
			params7.width = 0;
			params7.height = 0;
			barname15.setLayoutParams(params7);
			ViewGroup.LayoutParams params8 = barname32.getLayoutParams();
			params8.width = 0;
			params8.height = 0;
			barname32.setLayoutParams(params8);
			ViewGroup.LayoutParams params9 = barname34.getLayoutParams();
			params9.width = 0;
			params9.height = 0;
			barname34.setLayoutParams(params9);
			ViewGroup.LayoutParams params10 = barname30.getLayoutParams();
			params10.width = 0;
			params10.height = 0;
			barname30.setLayoutParams(params10);
			ViewGroup.LayoutParams params11 = barname33.getLayoutParams();
			params11.width = 0;
			params11.height = 0;
			barname33.setLayoutParams(params11);
			ViewGroup.LayoutParams params12 = barname26.getLayoutParams();
			params12.width = 0;
			params12.height = 0;
			barname26.setLayoutParams(params12);
			ViewGroup.LayoutParams params13 = barname27.getLayoutParams();
			params13.width = 0;
			params13.height = 0;
			barname27.setLayoutParams(params13);
		}

		// These tiles are sized after the bazaar block. That block does not touch them, so this
		// order has no effect on their size.
		barname129.setMinimumWidth((displaywidth / 3) - margin);
		barname129.setMinimumHeight((displaywidth / 3) - margin);

		barname128.setMinimumWidth((displaywidth / 3) - margin);
		barname128.setMinimumHeight((displaywidth / 3) - margin);

		// Looked up here rather than in the long list above. The lookup must stay ahead of the
		// sizing and listener calls that follow, or those calls would run on null.
		barname311 = (ImageButton) findViewById(R.id.barname311);

		barname311.setMinimumWidth((displaywidth / 3) - margin);
		barname311.setMinimumHeight((displaywidth / 3) - margin);

		barname312 = (ImageButton) findViewById(R.id.barname312);

		barname312.setMinimumWidth((displaywidth / 3) - margin);
		barname312.setMinimumHeight((displaywidth / 3) - margin);

		barname301 = (ImageButton) findViewById(R.id.barname301);

		barname301.setMinimumWidth((displaywidth / 3) - margin);
		barname301.setMinimumHeight((displaywidth / 3) - margin);

		barname313 = (ImageButton) findViewById(R.id.barname313);

		barname313.setMinimumWidth((displaywidth / 3) - margin);
		barname313.setMinimumHeight((displaywidth / 3) - margin);

		// Every tile handler from here on follows the same pattern: link plus a fixed package id,
		// opened with ACTION_VIEW. Because link is read when the tile is tapped, after onCreate
		// has finished, it always holds the prefix chosen earlier.
		barname313.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = link+"com.drasaro.taranemadrase";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname301.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each tap builds a new Intent, so data set for one launch never carries over to
				// the next.
				String url = link+"com.drasaro.iphonezang";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				// The anonymous listener has no startActivity of its own, so this call resolves to
				// the overridden method of the enclosing activity.
				startActivity(i);
			}
		});

		barname312.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// url is local to the click. No handler ever reassigns link, so all tiles share
				// the single prefix set in onCreate.
				String url = link+"com.drasaro.khoshkelsanj";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname311.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = link+"com.drasaro.ayatolkorsi";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname128.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Uri.parse does not check that the id exists. A mistyped id still parses and
				// launches, and any error only appears in the app that opens the URL.
				String url = link+"com.drasaro.kabab";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname129.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = link+"com.drasaro.shirini";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname61.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = link+"com.zhiwan.salamatmo";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname98.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Sized earlier with its own width and height pair rather than in the long lists;
				// its handler works the same way as the others.
				String url = link+"com.drasaro.salad";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname95.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = link+"com.drasaro.soup";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname283.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = link+"com.drasaro.kamardard";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname280.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = link+"com.drasaro.akharozaman";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname275.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Ids differ only in their final segment; the prefix and the intent action are the
				// same for every tile.
				String url = link+"com.drasaro.lovetest";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname267.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = link+"com.drasaro.hadsdanestani";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname266.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = link+"com.drasaro.azmoonfarsi";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname265.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The space before the plus sign changes nothing. The URL is still link followed
				// directly by the id.
				String url = link +"com.drasaro.hadsanimal";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname259.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = link+"com.drasaro.testhosh";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname258.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = link+"com.drasaro.zaban1";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname256.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A tile that is not in the collapsed set, like this one, shows and responds under
				// either prefix.
				String url = link+"com.drasaro.flag";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname255.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = link+"com.drasaro.hess";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname251.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = link+"com.drasaro.sofrearaei";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname250.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = link+"com.drasaro.doamojezegar";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname249.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = link+"com.drasaro.ranandegi";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname241.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Adding a new tile means three steps, in this order: look it up with
				// findViewById, give it its minimum sizes, then attach a handler like this one.
				String url = link+"com.drasaro.bozorgan";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname236.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = link+"com.drasaro.drogh";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname234.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = link+"com.drasaro.bini";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname233.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = link+"com.drasaro.badansazi";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname220.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = link+"com.drasaro.madahitorki";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname216.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = link+"com.drasaro.formolrang";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname210.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = link+"com.drasaro.baftmoo";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname208.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = link+"com.drasaro.boo";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname207.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = link+"com.drasaro.alerzhi";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname203.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = link+"com.drasaro.moezafi";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname202.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The handler does not check connectivity, unlike the site button. With no
				// network, the result depends on the app that receives the URL.
				String url = link+"com.drasaro.mask";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname197.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = link+"com.drasaro.lalaei";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname185.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = link+"com.drasaro.metaphisic";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname181.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = link+"com.drasaro.dandan2";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname180.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = link+"com.drasaro.josh";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname179.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = link+"com.drasaro.ehjaz";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname174.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = link+"com.drasaro.ghad";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname173.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = link+"com.drasaro.clash";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname170.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = link+"com.drasaro.fovri";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname164.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = link+"com.drasaro.sebohdi";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname162.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The target app is chosen by the system from the Uri scheme. With the http prefix
				// the user may be offered both a browser and any app that claims that host.
				String url = link+"com.drasaro.vahshat";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname158.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = link+"com.drasaro.talavat";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname145.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = link+"com.drasaro.name";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname144.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = link+"com.drasaro.rang";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname143.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = link+"com.drasaro.sms";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname140.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = link+"com.drasaro.sahife";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname136.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = link+"com.drasaro.drink";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname135.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = link+"com.drasaro.masaj";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname134.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = link+"com.drasaro.dastan";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname125.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = link+"com.drasaro.lak";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname124.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = link+"com.drasaro.javan";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname122.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = link+"com.drasaro.tarane";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname121.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = link+"com.drasaro.tahbir";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname117.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = link+"com.drasaro.rangmo";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname115.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = link+"com.drasaro.osol";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname113.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = link+"com.drasaro.pashaeiax";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname109.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = link+"com.drasaro.dekor";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname107.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = link+"com.drasaro.zhest";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname101.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = link+"com.drasaro.keyk";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname96.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = link+"com.drasaro.deser";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname93.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Ids under a different leading segment, as here, go through the same code; only
				// link is placed in front of them.
				String url = link+"com.zhiwan.bimariha";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname75.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = link+"com.drasaro.varzesh";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname68.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = link+"com.zhiwan.animal";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname63.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = link+"com.zhiwan.nama";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname62.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = link+"com.zhiwan.qese";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname61.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = link+"com.zhiwan.salamatmo";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname60.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = link+"com.zhiwan.dandan";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname57.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = link+"com.drasaro.alodegi";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname51.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = link+"com.zhiwan.tebsonati";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname49.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = link+"com.zhiwan.zanan";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname48.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = link+"com.zhiwan.soot";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname44.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = link+"com.zhiwan.madahi";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname43.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = link+"com.zhiwan.nostaljitone";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname42.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = link+"com.zhiwan.nini";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname41.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = link+"com.zhiwan.ravan";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname40.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = link+"com.zhiwan.post";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname38.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = link +"com.drasaro.cheshm";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname36.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = link+"com.zhiwan.soreh";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname34.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// barname34 is one of the tiles collapsed when bazaar is 1, so this listener only
				// has a visible effect when the flag is not 1.
				String url = link+"com.tafga.varzesh";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname33.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = link+"com.tafga.daro";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname32.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = link+"com.tafga.moo";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname31.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = link+"com.tafga.troll2";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname30.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = link+"com.tafga.nostalji2";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname27.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = link+"com.tafga.pishgiri";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname26.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = link+"com.tafga.hosh";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname20.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = link+"com.zhiwan.divarneveshte";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname19.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// barname19 is not in the collapsed set, so this tile shows and works with either
				// prefix.
				String url = link+"com.saro.poshak";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname18.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = link+"com.saro.arayesh";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname15.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// barname15 is collapsed when bazaar is 1. Its handler is still attached, so
				// restoring the tile's size would make it tappable again with this URL.
				String url = link+"com.saro.soxanan";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = link+"com.tafga.talehbii";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = link+"com.tafga.troll";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// This id contains upper-case letters and an underscore. It is appended exactly as
				// written, and Uri.parse keeps its case.
				String url = link+"com.tafga.AHJAZ_QURAN";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});

		barname3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = link+"com.tafga.khodro";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}

		});

		// barname1 gets the last handler attached in onCreate. It is also one of the tiles
		// collapsed when bazaar is 1.
		barname1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = link+"com.tafga.nostalji";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);

			}
		});

	}

	/**
	 * Back press closes this activity with finish, which returns the user to whatever activity
	 * lies below it in the task.
	 */
	@Override
	public void onBackPressed() {

		finish();
	}

	// A tile whose link no installed app opens (bazaar:// without Bazaar) only shows a short
	// toast instead of ending the activity.
	@Override
	public void startActivity(Intent intent) {
		// Overrides the activity's own startActivity, so every launch made from this class goes
		// through this catch. That includes the delayed site launch, the email chooser and all
		// tile handlers.
		try {
			super.startActivity(intent);
		} catch (ActivityNotFoundException ex) {
			// The activity stays open after the toast, and the same tap can be repeated.
			// LENGTH_SHORT keeps the message brief.
			Toast.makeText(this, "\u0628\u0631\u0646\u0627\u0645\u0647\u200c\u0627\u06cc \u0628\u0631\u0627\u06cc \u0628\u0627\u0632 \u06a9\u0631\u062f\u0646 \u0627\u06cc\u0646 \u0644\u06cc\u0646\u06a9 \u0646\u0635\u0628 \u0646\u06cc\u0633\u062a", Toast.LENGTH_SHORT).show();
		}
	}

}
