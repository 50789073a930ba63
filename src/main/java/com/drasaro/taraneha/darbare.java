/*
 * Builds an about-and-contact screen. onCreate loads typefaces from assets, fills several text
 * views with fixed escaped text, and starts a ViewFlipper that advances on a timer. It also wires
 * image buttons to a browser, a mail chooser or a toast. Touches on the flipper go through the
 * GestureDetector to SwipeGestureDetector.onFling, which swaps the flipper's in and out animations
 * and steps it forward or back. The inner class reads mViewFlipper, mContext and
 * mAnimationListener, which onCreate assigns before any touch event can be dispatched on the main
 * thread.
 */
package com.drasaro.taraneha;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.GestureDetector.SimpleOnGestureListener;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

public class darbare extends Activity {


	TextView titleText, descriptionText, marketText,fontSampleText,websiteText,copyrightText,darbaretxt;
	/**
	 * Typefaces loaded in onCreate from the assets folder; the text views use fontFantezi, except
	 * fontSampleText, which uses fontDastnevis.
	 */
	Typeface fontBnazanin,fontZar,fontFantezi,fontDastnevis;
	private ViewFlipper mViewFlipper;
	private Context mContext;
	private AnimationListener mAnimationListener;
	protected GestureImageView view;
	/**
	 * Minimum horizontal travel, in pixels, between the first and last events of a fling for
	 * onFling to treat it as a swipe.
	 */
	private static final int SWIPE_MIN_DISTANCE = 120;
	/**
	 * Minimum horizontal fling speed, in pixels per second as GestureDetector reports it; onFling
	 * drops the sign with Math.abs, so both directions share this bound.
	 */
	private static final int SWIPE_THRESHOLD_VELOCITY = 200;
	/**
	 * Created with the instance; the inner listener reads the activity's fields only when a fling
	 * arrives, by which time onCreate has assigned them.
	 */
	private final GestureDetector detector = new GestureDetector(new SwipeGestureDetector());
	ImageView img1,img2,img3,email,telegram,sms,tel,site,site2;
	/**
	 * imageselect names the resource tried first for the drawable; textselect holds the long text
	 * shown in darbaretxt.
	 */
	String imageselect,textselect;
    Drawable drawable;
 	/**
 	 * Wires the whole screen in one pass and restores nothing from savedInstanceState, so every
 	 * recreation rebuilds the texts, listeners and flipper from scratch.
 	 */
 	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must come before the findViewById calls below, which return null until the layout is
		// inflated.
		setContentView(R.layout.darbare);

		// Asset paths are relative to the assets folder and matched case-sensitively, so the
		// upper-case extension must match the packaged file name.
		fontBnazanin = Typeface.createFromAsset(getAssets(), "font/bnazanin.TTF");
		fontZar = Typeface.createFromAsset(getAssets(), "font/zar.TTF");

		fontFantezi = Typeface.createFromAsset(getAssets(), "font/fantezi.TTF");
		fontDastnevis = Typeface.createFromAsset(getAssets(),"font/dastnevis.TTF");
		fontBnazanin = Typeface.createFromAsset(getAssets(), "font/bnazanin.TTF");
		fontZar = Typeface.createFromAsset(getAssets(), "font/zar.TTF");
		// The roj0 to roj5 views each get fixed escaped text set in code, which replaces whatever
		// text the layout declares.
		titleText = (TextView) findViewById(R.id.roj0);
		titleText.setText("\u0628\u0631\u0627\u06cc \u0633\u0627\u062e\u062a \u0627\u067e\u0644\u06cc\u06a9\u0634\u0646 \u0647\u0627\u06cc \u062c\u062f\u06cc\u062f \u0645\u0627 \u0631\u0627 \u0647\u0645\u0631\u0627\u0647\u06cc \u06a9\u0646\u06cc\u062f");
		titleText.setTypeface(fontFantezi);

		descriptionText = (TextView) findViewById(R.id.roj1);
		descriptionText.setText("\u0628\u0632\u0631\u06af\u062a\u0631\u064a\u0646 \u0648 \u0628\u0647\u062a\u0631\u064a\u0646 \u0645\u062c\u0645\u0648\u0639\u0647 \u062a\u0631\u0627\u0646\u0647 \u0647\u0627\u064a \u0634\u0627\u062f \u0643\u0648\u062f\u0643\u0627\u0646\u0647 ");
		descriptionText.setTypeface(fontFantezi);

		marketText = (TextView) findViewById(R.id.roj2);
		marketText.setText("200 \u062a\u0631\u0627\u0646\u0647 \u06a9\u0648\u062f\u06a9\u0627\u0646\u0647 \u0628\u0627 \u0634\u0639\u0631");
		marketText.setTypeface(fontFantezi);

		fontSampleText = (TextView) findViewById(R.id.roj3);
		fontSampleText.setText("\u0634\u0627\u062f\u062a\u0631\u06cc\u0646 \u0648 \u0632\u06cc\u0628\u0627\u062a\u0631\u06cc\u0646 \u062a\u0631\u0627\u0646\u0647 \u0647\u0627\u06cc \u06a9\u0648\u062f\u06a9\u0627\u0646\u0647");
		// This view alone uses fontDastnevis.
		fontSampleText.setTypeface(fontDastnevis);

		websiteText = (TextView) findViewById(R.id.roj4);
		websiteText.setText("\ud83d\udce2 \u0634\u0631\u06a9\u062a \u0646\u0645\u0648\u0646\u0647 \u0622\u0645\u0627\u062f\u06af\u06cc \u06a9\u0627\u0645\u0644 \u0628\u0631\u0627\u06cc \u0637\u0631\u0627\u062d\u06cc \u0648 \u0633\u0627\u062e\u062a \u0628\u0631\u0646\u0627\u0645\u0647 \u0647\u0627\u06cc \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u0634\u0645\u0627 \u0631\u0627 \u062f\u0627\u0631\u062f"
								+ "\n\n\n\ud83d\udd34 \u0627\u0632  \u0637\u0631\u06cc\u0642 \u0627\u06cc\u0645\u06cc\u0644 \u0648 \u06cc\u0627 \u062a\u0644\u06af\u0631\u0627\u0645 (\u062f\u06af\u0645\u0647 \u0647\u0627\u06cc \u067e\u0627\u06cc\u06cc\u0646 \ud83d\udc47\ud83d\udc47 )  \u0628\u0627 \u0645\u0627 \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627\u0634\u06cc\u062f" +
								"\n\n\u267b \u0645\u0627 \u0645\u0646\u062a\u0638\u0631 \u0627\u0646\u062a\u0642\u0627\u062f\u0627\u062a\u060c \u067e\u06cc\u0634\u0646\u0647\u0627\u062f\u0627\u062a \u0648 \u0647\u0645\u06a9\u0627\u0631\u06cc \u0634\u0645\u0627 \u0639\u0632\u06cc\u0632\u0627\u0646 \u0647\u0633\u062a\u06cc\u0645" +
			     						"\n");
		websiteText.setTypeface(fontFantezi);

		copyrightText = (TextView) findViewById(R.id.roj5);
		// No setTypeface call here, so this view keeps the typeface given by the layout.
		copyrightText.setText("Copyright @ 2010-2016");


		// Kept so SwipeGestureDetector can load animations through the activity after onCreate
		// returns.
		mContext = this;
		mViewFlipper = (ViewFlipper) this.findViewById(R.id.view_flipper);
		img1 = (ImageView)findViewById(R.id.img1);
	    img2 = (ImageView)findViewById(R.id.img2);



		// Every event goes to the detector, and the method returns true so the flipper keeps
		// receiving the move and up events after ACTION_DOWN. Returning false on the down event
		// would end the stream, and the detector would never see a fling.
		mViewFlipper.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				detector.onTouchEvent(event);
				return true;
			}
		});

	    img1.setImageResource(R.drawable.r1);
	    img2.setImageResource(R.drawable.r2);

		// The flipper advances itself every 2200 ms with the left animations set here. onFling
		// replaces these animations, so after a left-to-right swipe the timed flips keep using
		// right_in and right_out until a right-to-left swipe sets the left ones again.
		mViewFlipper.setAutoStart(true);
		mViewFlipper.setFlipInterval(2200);
		mViewFlipper.setInAnimation(AnimationUtils.loadAnimation(mContext,R.anim.left_in));
		mViewFlipper.setOutAnimation(AnimationUtils.loadAnimation(mContext, R.anim.left_out));
		mViewFlipper.startFlipping();

		// All three callbacks are empty; onFling attaches this listener to each freshly loaded
		// in-animation, so per-swipe work at the start or end of a transition belongs here.
		mAnimationListener = new AnimationListener() {

			public void onAnimationStart(Animation animation) {
			}

			public void onAnimationRepeat(Animation animation) {
			}

			public void onAnimationEnd(Animation animation) {
			}
		};

		// Plays the zoom animation and checks for a live network. If one is found, it opens the
		// first site after a 500 ms delay, which lets the animation begin before the browser
		// covers the screen; without a network it shows a toast instead.
		site2 = (ImageView) findViewById(R.id.site2);
        site2.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                site2.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
                boolean connectast = false ;
                ConnectivityManager m1 = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                // getActiveNetworkInfo returns null when there is no default network, which is why
                // n1 is tested before its methods are called.
                NetworkInfo n1 = m1.getActiveNetworkInfo();
                if (n1 != null && n1.isConnected() && n1.isAvailable()) {
                    connectast = true ;
                }
                if(connectast==true)
                {
                    int t = 500;
                    // The Handler is created inside a click callback on the main thread, so it
                    // posts to the main looper, where the Runnable may show a toast and start an
                    // activity.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            Toast.makeText(darbare.this, "** \u0645\u0634\u0627\u0647\u062f\u0647 \u0648\u0628 \u0633\u0627\u06cc\u062a  \u0645\u0627 **", 20).show();
                            String url = "http://www.site-one.example";
                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.setData(Uri.parse(url));
                            startActivity(i);

                        }
                    }, t);

                }

                // connectast is only ever true or false, so exactly one of the two branches runs
                // per click.
                if(connectast==false)
                    Toast.makeText(darbare.this, "\u062c\u0647\u062a \u0645\u0634\u0627\u0647\u062f\u0647 \u0633\u0627\u064a\u062a \u0645\u0627 \u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0627\u064a\u0646\u062a\u0631\u0646\u062a \u0631\u0648 \u0641\u0639\u0627\u0644 \u0643\u0646\u064a\u062f", 20).show();

            }
        });



		// The message/rfc822 type limits the chooser to apps that handle mail, and EXTRA_EMAIL
		// takes a String array of recipients. createChooser shows the picker on every click
		// instead of reusing a default app. If startActivity throws ActivityNotFoundException, the
		// catch shows a short toast.
		email = (ImageView) findViewById(R.id.email);
		email.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				email.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
				Toast.makeText(getApplicationContext(), "\u0628\u0631\u0646\u0627\u0645\u0647 \u0627\u0631\u0633\u0627\u0644 \u0627\u06cc\u0645\u06cc\u0644 \u0631\u0648 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f", Toast.LENGTH_LONG).show();
				Intent i = new Intent(Intent.ACTION_SEND);
				i.setType("message/rfc822");
				i.putExtra(Intent.EXTRA_EMAIL, new String[]{"contact@app.example"});
				i.putExtra(Intent.EXTRA_SUBJECT, "\u0645\u0634\u0627\u0648\u0631\u0647 \u0648 \u0631\u0627\u0647\u0646\u0645\u0627\u06cc\u06cc");
				try {
					startActivity(Intent.createChooser(i, "\u0645\u0634\u0627\u0648\u0631\u0647 \u0648 \u0631\u0627\u0647\u0646\u0645\u0627\u06cc\u06cc"));
				} catch (ActivityNotFoundException ex) {
					Toast.makeText(darbare.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
				}
			}
		});

		// Shows a toast and opens the channel link with ACTION_VIEW, letting the system pick an
		// app that handles the link; unlike the two site buttons, no connectivity check is made
		// here.
		telegram = (ImageView) findViewById(R.id.telegram);
		telegram.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				telegram.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
				Toast.makeText(getApplicationContext(), "\u062a\u0644\u06af\u0631\u0627\u0645 \u0631\u0648 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f", Toast.LENGTH_LONG).show();

				String url = "http://telegram.me/example_channel";
				Intent j = new Intent(Intent.ACTION_VIEW);
				j.setData(Uri.parse(url));
				startActivity(j);
			}
		});

		// This button and tel below launch no intent; each only plays the zoom animation and shows
		// the same long escaped-text toast.
		sms = (ImageView) findViewById(R.id.sms);
		sms.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				sms.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
				Toast.makeText(getApplicationContext(), "\u0627\u06cc\u0646 \u06af\u0632\u06cc\u0646\u0647 \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0646\u06cc\u0633\u062a\n\n"+"\u0627\u0632 \u06af\u0632\u06cc\u0646\u0647 \u0647\u0627\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0627\u0632 \u0637\u0631\u06cc\u0642 \u062a\u0644\u06af\u0631\u0627\u0645 \u0648 \u0627\u06cc\u0645\u06cc\u0644 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u06a9\u0646\u06cc\u062f"+"\n", Toast.LENGTH_LONG).show(); }
		});

		tel = (ImageView) findViewById(R.id.tel);
		tel.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				tel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
				Toast.makeText(getApplicationContext(), "\u0627\u06cc\u0646 \u06af\u0632\u06cc\u0646\u0647 \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0646\u06cc\u0633\u062a\n\n"+"\u0627\u0632 \u06af\u0632\u06cc\u0646\u0647 \u0647\u0627\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0627\u0632 \u0637\u0631\u06cc\u0642 \u062a\u0644\u06af\u0631\u0627\u0645 \u0648 \u0627\u06cc\u0645\u06cc\u0644 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u06a9\u0646\u06cc\u062f"+"\n", Toast.LENGTH_LONG).show(); }
		});

		// Same connectivity check and 500 ms delayed launch as site2, but with its own URL and
		// without the zoom animation.
		site = (ImageView) findViewById(R.id.site);
		site.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				boolean connectast = false ;
				ConnectivityManager m2 = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo n2 = m2.getActiveNetworkInfo();
				if (n2 != null && n2.isConnected() && n2.isAvailable()) {
					connectast = true ;
				}
				if(connectast==true)
				{
					int t = 500;
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {

							Toast.makeText(darbare.this, "** \u0645\u0634\u0627\u0647\u062f\u0647 \u0648\u0628 \u0633\u0627\u06cc\u062a  \u0645\u0627 **", 20).show();
							String url = "http://www.site-two.example";
							Intent i = new Intent(Intent.ACTION_VIEW);
							i.setData(Uri.parse(url));
							startActivity(i);

						}
					}, t);

				}

				if(connectast==false)
					Toast.makeText(darbare.this, "\u062c\u0647\u062a \u0645\u0634\u0627\u0647\u062f\u0647 \u0633\u0627\u064a\u062a \u0645\u0627 \u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0627\u064a\u0646\u062a\u0631\u0646\u062a \u0631\u0648 \u0641\u0639\u0627\u0644 \u0643\u0646\u064a\u062f", 20).show();


			}
		});

		// Resource name resolved at runtime below; changing it changes which raw resource is tried
		// first.
		imageselect="ic";
		// Built by concatenation and only displayed, through darbaretxt, at the end of onCreate.
		textselect="\n\u267b \u0642\u0627\u0628\u0644\u064a\u062a \u0647\u0627 :\n\n"
						+"\u2705 \u0634\u0627\u0645\u0644 200 \u062a\u0631\u0627\u0646\u0647 \u0643\u0648\u062f\u0643\u0627\u0646\u0647  \u0628\u0627 \u0641\u0631\u0645\u062a mp3 \u0648 \u0643\u064a\u0641\u064a\u062a \u0645\u0646\u0627\u0633\u0628 \u0628\u0627 \u0645\u062a\u0646 \u0634\u0639\u0631 \u0648  \u0628\u0647\u0645\u0631\u0627\u0647 \u062a\u0635\u0627\u0648\u064a\u0631 \u0632\u064a\u0628\u0627"+"\n"
						+"\u2705 \u0642\u0627\u0628\u0644\u064a\u062a \u0628\u0647 \u0627\u0634\u062a\u0631\u0627\u0643 \u06af\u0630\u0627\u0631\u064a \u0622\u0647\u0646\u06af \u0647\u0627"+"\n"
						+"\u2705 \u0642\u0627\u0628\u0644\u064a\u062a \u0627\u0646\u062a\u062e\u0627\u0628 \u0628\u0647 \u0639\u0646\u0648\u0627\u0646 \u0632\u0646\u06af \u06af\u0648\u0634\u064a"+"\n"
						+"\u2705 \u0642\u0627\u0628\u0644\u064a\u062a \u062a\u063a\u064a\u064a\u0631 \u0641\u0648\u0646\u062a \u0648 \u0627\u0646\u062f\u0627\u0632\u0647 \u0622\u0646"+"\n"
						+"\u2705 \u062f\u0627\u0631\u0627\u064a \u067e\u0644\u064a\u0631 \u062d\u0631\u0641\u0647 \u0627\u064a \u0628\u0627 \u0642\u0627\u0628\u0644\u064a\u062a \u0647\u0627\u064a \u062e\u0627\u0635"+"\n"
						+"\u2705 \u062f\u0627\u0631\u0627\u064a \u062f\u0627\u0646\u0644\u0648\u062f \u0645\u0646\u064a\u062c\u0631 \u062d\u0631\u0641\u0647 \u0627\u064a \u062c\u0647\u062a \u0627\u062f\u0627\u0645\u0647 \u062f\u0627\u0646\u0644\u0648\u062f\u0647\u0627\u064a \u0646\u0627\u0642\u0635"+"\n"
						+"\u2705 \u062f\u0627\u0631\u0627\u064a \u06af\u0631\u0627\u0641\u064a\u0643 \u0645\u0646\u062d\u0635\u0631 \u0628\u0641\u0631\u062f"+"\n"
						+"\u2705 \u062f\u0627\u0631\u0627\u064a 2 \u0633\u0631\u0648\u0631 \u062c\u062f\u0627\u06af\u0627\u0646\u0647 \u0628\u0627 \u0642\u0627\u0628\u0644\u064a\u062a \u0633\u0631\u0639\u062a \u0628\u0633\u064a\u0627\u0631 \u0628\u0627\u0644\u0627\u064a \u062f\u0627\u0646\u0644\u0648\u062f"+"\n"
						+"\u2705 \u0628\u0647 \u0647\u0645\u0631\u0627\u0647 \u0628\u0627\u0646\u0643 355 \u062a\u0627\u064a\u064a \u0628\u0631\u0646\u0627\u0645\u0647 \u0647\u0627\u064a \u0645\u0627"+"\n"+"\n"

						+"\ud83d\udd35  \u062f\u0631 \u0627\u064a\u0646 \u0628\u0631\u0646\u0627\u0645\u0647 5 \u0622\u0647\u0646\u06af \u0627\u0648\u0644 \u0628\u0635\u0648\u0631\u062a \u0622\u0641\u0644\u0627\u064a\u0646 \u062f\u0631 \u0628\u0631\u0646\u0627\u0645\u0647 \u0642\u0631\u0627\u0631 \u062f\u0627\u062f\u0647 \u0634\u062f\u0647 \u0627\u0633\u062a \u0648 \u0628\u0642\u064a\u0647 \u0622\u0647\u0646\u06af \u0647\u0627 \u0628\u0627 \u0643\u0644\u064a\u0643 \u0643\u0631\u062f\u0646 \u0631\u0648\u064a \u0622\u0646\u0647\u0627 \u0627\u0632 \u0633\u0631\u0648\u0631 \u0645\u0631\u0643\u0632\u064a \u062f\u0627\u0646\u0644\u0648\u062f \u0648 \u0630\u062e\u064a\u0631\u0647 \u0645\u064a\u0634\u0648\u0646\u062f. \u0647\u062f\u0641 \u0627\u0632 \u0627\u064a\u0646 \u0643\u0627\u0631 \u0633\u0647\u0648\u0644\u062a \u0628\u0627\u0632\u062f\u064a\u062f \u0643\u0627\u0631\u0628\u0631\u0627\u0646 \u0627\u0632 \u0645\u062d\u064a\u0637 \u0628\u0631\u0646\u0627\u0645\u0647(\u0628\u0631\u0646\u0627\u0645\u0647 \u0628\u0627 \u062d\u062c\u0645 \u067e\u0627\u064a\u064a\u0646 \u062a\u0631) \u0642\u0628\u0644 \u0627\u0632 \u062e\u0631\u064a\u062f \u0635\u0648\u0631\u062a \u06af\u0631\u0641\u062a\u0647 \u0648 \u062f\u0631 \u0635\u0648\u0631\u062a \u062a\u0645\u0627\u064a\u0644 \u0628\u0647 \u062e\u0631\u064a\u062f \u0645\u064a\u062a\u0648\u0627\u0646\u064a\u062f \u0628\u0642\u064a\u0647 \u0622\u0647\u0646\u06af \u0647\u0627 \u0631\u0627 \u0627\u0632 \u062f\u0627\u062e\u0644 \u0628\u0631\u0646\u0627\u0645\u0647 \u062f\u0627\u0646\u0644\u0648\u062f \u0643\u0646\u064a\u062f."+"\n"+"\n"

						+"\ud83d\udd35 \u0627\u064a\u0646 \u0627\u0645\u0643\u0627\u0646 \u0628\u0631\u0627\u064a \u0634\u0645\u0627 \u0641\u0631\u0627\u0647\u0645 \u0634\u062f\u0647 \u0627\u0633\u062a \u0643\u0647 \u0627\u0628\u062a\u062f\u0627 \u0628\u062e\u0634\u06cc \u0627\u0632 \u0647\u0631 \u0622\u0647\u0646\u06af \u0631\u0627 \u062f\u0627\u0646\u0644\u0648\u062f \u06a9\u0631\u062f\u0647 \u0648 \u06af\u0648\u0634 \u06a9\u0646\u06cc\u062f(\u0628\u0627 \u0632\u062f\u0646 \u062f\u06af\u0645\u0647 \u062a\u0648\u0642\u0641 \u064a\u0627 \u0628\u0631\u06af\u0634\u062a \u062f\u0631 \u062d\u06cc\u0646 \u062f\u0627\u0646\u0644\u0648\u062f) \u0648 \u0627\u06af\u0631 \u0645\u0648\u0631\u062f \u067e\u0633\u0646\u062f\u062a\u0627\u0646 \u0628\u0648\u062f \u0627\u062f\u0627\u0645\u0647 \u0622\u0647\u0646\u06af \u0631\u0627 \u0646\u06cc\u0632 \u062f\u0627\u0646\u0644\u0648\u062f \u06a9\u0646\u06cc\u062f(\u0628\u0627 \u0632\u062f\u0646 \u062f\u06af\u0645\u0647 \u0627\u062f\u0627\u0645\u0647 \u062f\u0627\u0646\u0644\u0648\u062f)."+"\n"
						+"\u0644\u0637\u0641\u0627 \u0642\u0628\u0644 \u0627\u0632 \u062e\u0631\u064a\u062f \u0628\u0631\u0646\u0627\u0645\u0647 \u060c \u062a\u0648\u0627\u0646\u0627\u064a\u064a \u067e\u062e\u0634 \u0641\u0631\u0645\u062a mp3 \u062f\u0631 \u06af\u0648\u0634\u064a \u062a\u0627\u0646 \u0631\u0627 \u0628\u0627 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u062a\u0639\u062f\u0627\u062f \u0628\u062e\u0634 \u0647\u0627\u064a \u0631\u0627\u064a\u06af\u0627\u0646 \u0645\u0648\u062c\u0648\u062f \u062f\u0631 \u0628\u0631\u0646\u0627\u0645\u0647 \u0622\u0632\u0645\u0627\u064a\u0634 \u0643\u0646\u064a\u062f \u062a\u0627  \u0627\u0632 \u0627\u062c\u0631\u0627\u064a \u0622\u0646\u0647\u0627 \u0645\u0637\u0645\u064a\u0646 \u0634\u0648\u064a\u062f \u0648 \u0628\u0639\u062f\u0627 \u0627\u0642\u062f\u0627\u0645 \u0628\u0647 \u062e\u0631\u064a\u062f \u0646\u0645\u0627\u064a\u064a\u062f."+"\n"+"\n"
			         	   +"\u0627\u0645\u064a\u062f\u0648\u0627\u0631\u064a\u0645 \u0645\u0648\u0631\u062f \u067e\u0633\u0646\u062f \u0634\u0645\u0627 \u0642\u0631\u0627\u0631 \u06af\u064a\u0631\u062f."+"\n"+"\n"
						   		+"\u0645\u0646\u0628\u0639 :"+"\n"+"www.koodakaneh.com/"+"\n"
						   		+"\u0628\u0627 \u062a\u0634\u0643\u0631\n";

		// getIdentifier returns 0 when no raw resource named by imageselect exists, and
		// getDrawable(0) then throws, which sends control to the catch. With imageselect set to
		// "ic", a build with only drawable/ic resolves the image in the catch. If neither exists,
		// the second lookup also throws, and onCreate fails because nothing catches it.
		try{
			drawable = getResources().getDrawable(getResources().getIdentifier(
					imageselect,"raw",getPackageName()));
		}
		catch (Exception e) {
			drawable = getResources().getDrawable(getResources().getIdentifier(
					"ic", "drawable", getPackageName()
			));
		}
		// The drawable resolved above is handed to a new GestureImageView stored in the view
		// field.
		view = new GestureImageView(this);
		view.setImageDrawable(drawable);

		darbaretxt = (TextView) findViewById(R.id.darbaretxt);
		darbaretxt.setTypeface(fontFantezi);
		darbaretxt.setText(textselect);

	}
	/**
	 * Turns a fling on the flipper into one step. Only horizontal distance and horizontal velocity
	 * are compared, so a diagonal fling counts as long as its x part passes both thresholds.
	 */
	class SwipeGestureDetector extends SimpleOnGestureListener {
		/**
		 * Returns true only when it moved the flipper; any other fling, such as one covering 100
		 * px, falls through to false.
		 */
		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
							   float velocityY) {
			// The catch prints and swallows any exception, including one from a null first event,
			// so a bad gesture leaves the flipper where it was and the method returns false.
			try {
				// right to left swipe
				if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE
						&& Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
					// Example: a fling from x=400 to x=250 gives 400-250=150, which is over 120,
					// and a velocityX of -900 gives 900, which is over 200, so this branch shows
					// the next child with the left_in and left_out animations.
					mViewFlipper.setInAnimation(AnimationUtils.loadAnimation(
							mContext, R.anim.left_in));
					mViewFlipper.setOutAnimation(AnimationUtils.loadAnimation(
							mContext, R.anim.left_out));
					// getInAnimation returns the animation loaded just above, so the listener is
					// attached to a fresh instance on each swipe.
					mViewFlipper.getInAnimation().setAnimationListener(
							mAnimationListener);
					mViewFlipper.showNext();

					return true;
				} else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE
						&& Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
					// Mirror case: a fling from x=250 to x=400 passes the same thresholds and
					// steps back with showPrevious, using the right_in and right_out animations.
					mViewFlipper.setInAnimation(AnimationUtils.loadAnimation(
							mContext, R.anim.right_in));
					mViewFlipper.setOutAnimation(AnimationUtils.loadAnimation(
							mContext, R.anim.right_out));
					mViewFlipper.getInAnimation().setAnimationListener(
							mAnimationListener);
					mViewFlipper.showPrevious();
					return true;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Reached when neither horizontal test passes or an exception was caught; false
			// reports the fling as unhandled to the GestureDetector.
			return false;
		}
	}
}
