/*
 * Builds an about-and-contact screen: onCreate sets bundled fonts and fixed text on several
 * TextViews and starts a ViewFlipper that cycles two slide images every 2200 ms. Every touch on
 * the flipper goes to the detector field, whose SwipeGestureDetector turns a fast horizontal fling
 * into showNext or showPrevious using mViewFlipper, mContext and mAnimationListener. Those fields
 * are set in onCreate before the touch listener can fire. Of the six contact buttons, two check
 * connectivity and open a web page after a short delay, one opens an email chooser, one opens a
 * view intent, and two only show a toast.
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
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

public class help extends Activity {
	
	/**
	 * Created in onCreate from imageDrawable; the shown code never places it in the layout.
	 */
	protected GestureImageView zoomImageView;
	/**
	 * Resolved in onCreate, first as a raw resource named by imageName, then as a drawable.
	 */
	Drawable imageDrawable;
	String imageName;
	/**
	 * Long body text put into aboutText at the end of onCreate.
	 */
	String aboutContent;
	
	TextView titleText;
	TextView descriptionText;
	TextView marketText;
	TextView fontSampleText;
	TextView websiteText;
    ImageView androidirSiteButton;
    ImageView emailButton;
    ImageView smsButton;
    ImageView phoneButton;
    ImageView telegramButton;
    ImageView tabrizSiteButton;
    Typeface bnazaninFont ;
	Typeface zarFont ;
	Typeface decorativeFont ;
	Typeface scriptFont ;
	TextView copyrightText;
	TextView aboutText;
	
	ImageView slide1;
	ImageView slide2;
	ImageView slide3;
	/**
	 * Holds this activity so the inner gesture class can load animations with it.
	 */
	private Context mContext;
    private ViewFlipper mViewFlipper;
    /**
     * Minimum horizontal travel, in pixels, between the fling's down and up events for it to count
     * as a swipe.
     */
    private static final int SWIPE_MIN_DISTANCE = 120;
    /**
     * Minimum absolute horizontal fling speed, in pixels per second, that onFling accepts.
     */
    private static final int SWIPE_THRESHOLD_VELOCITY = 200;
    /**
     * Built during field initialisation, before onCreate runs; the listener reads mViewFlipper
     * only when a fling arrives, so a null flipper is never touched.
     */
    private final GestureDetector detector = new GestureDetector(new SwipeGestureDetector());
    /**
     * Attached to the flipper's in-animation on each swipe; all three callbacks have empty bodies,
     * so attaching it changes nothing visible.
     */
    private Animation.AnimationListener mAnimationListener;
	
	@Override
	  public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    // The layout must be set first, because every findViewById below searches it and would
	    // return null otherwise.
	    setContentView(R.layout.darbare);
	    
	    // Loads the four typefaces from the app's assets folder; only decorativeFont and
	    // scriptFont are applied to views in the shown code.
	    bnazaninFont = Typeface.createFromAsset(getAssets(), "font/bnazanin.TTF");
	    zarFont = Typeface.createFromAsset(getAssets(), "font/zar.TTF");
	    decorativeFont = Typeface.createFromAsset(getAssets(), "font/fantezi.TTF");
	    scriptFont = Typeface.createFromAsset(getAssets(), "font/dastnevis.TTF");
	    
	    bnazaninFont = Typeface.createFromAsset(getAssets(), "font/bnazanin.TTF");
	    zarFont = Typeface.createFromAsset(getAssets(), "font/zar.TTF");
	    
	    // Each text view below receives a fixed string and one of the typefaces.
	    titleText = (TextView)findViewById(R.id.roj0);
	    titleText.setText("\u0628\u0631\u0627\u06cc \u0633\u0627\u062e\u062a \u0627\u067e\u0644\u06cc\u06a9\u0634\u0646 \u0647\u0627\u06cc \u062c\u062f\u06cc\u062f \u0645\u0627 \u0631\u0627 \u0647\u0645\u0631\u0627\u0647\u06cc \u06a9\u0646\u06cc\u062f");
	    titleText.setTypeface(decorativeFont);
  	    
	    descriptionText = (TextView)findViewById(R.id.roj1);
	    descriptionText.setText("\u0628\u0632\u0631\u06af\u062a\u0631\u064a\u0646 \u0648 \u0628\u0647\u062a\u0631\u064a\u0646 \u0645\u062c\u0645\u0648\u0639\u0647 \u062a\u0631\u0627\u0646\u0647 \u0647\u0627\u064a \u0634\u0627\u062f \u0643\u0648\u062f\u0643\u0627\u0646\u0647 ");
	    descriptionText.setTypeface(decorativeFont);
	   
	    marketText = (TextView)findViewById(R.id.roj2);
	    marketText.setText("200 \u062a\u0631\u0627\u0646\u0647 \u06a9\u0648\u062f\u06a9\u0627\u0646\u0647 \u0628\u0627 \u0634\u0639\u0631");
	    marketText.setTypeface(decorativeFont);
	    
	    fontSampleText = (TextView)findViewById(R.id.roj3);
	    fontSampleText.setText("\u0634\u0627\u062f\u062a\u0631\u06cc\u0646 \u0648 \u0632\u06cc\u0628\u0627\u062a\u0631\u06cc\u0646 \u062a\u0631\u0627\u0646\u0647 \u0647\u0627\u06cc \u06a9\u0648\u062f\u06a9\u0627\u0646\u0647");
	    fontSampleText.setTypeface(scriptFont);
	    
	    websiteText = (TextView)findViewById(R.id.roj4);
	    websiteText.setText("\ud83d\udce2 \u06af\u0631\u0648\u0647 \u0646\u0645\u0648\u0646\u0647 \u0622\u0645\u0627\u062f\u06af\u06cc \u06a9\u0627\u0645\u0644 \u0628\u0631\u0627\u06cc \u0637\u0631\u0627\u062d\u06cc \u0648 \u0633\u0627\u062e\u062a \u0628\u0631\u0646\u0627\u0645\u0647 \u0647\u0627\u06cc \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u0634\u0645\u0627 \u0631\u0627 \u062f\u0627\u0631\u062f\n\n\n\ud83d\udd34 \u0627\u0632  \u0637\u0631\u06cc\u0642 \u0627\u06cc\u0645\u06cc\u0644 \u0648 \u06cc\u0627 \u062a\u0644\u06af\u0631\u0627\u0645 (\u062f\u06af\u0645\u0647 \u0647\u0627\u06cc \u067e\u0627\u06cc\u06cc\u0646 \ud83d\udc47\ud83d\udc47 )  \u0628\u0627 \u0645\u0627 \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627\u0634\u06cc\u062f\n\n\u267b \u0645\u0627 \u0645\u0646\u062a\u0638\u0631 \u0627\u0646\u062a\u0642\u0627\u062f\u0627\u062a\u060c \u067e\u06cc\u0634\u0646\u0647\u0627\u062f\u0627\u062a \u0648 \u0647\u0645\u06a9\u0627\u0631\u06cc \u0634\u0645\u0627 \u0639\u0632\u06cc\u0632\u0627\u0646 \u0647\u0633\u062a\u06cc\u0645\n");
	    websiteText.setTypeface(decorativeFont);
	    
	    copyrightText =(TextView)findViewById(R.id.roj5);
	    copyrightText.setText("Copyright @ 2010-2016");
  	    
	    // The flipper and slide images come from the same layout as the text views.
	    mContext = this;
        mViewFlipper = (ViewFlipper) this.findViewById(R.id.view_flipper);
        slide1 = (ImageView)findViewById(R.id.img1);
        slide2 = (ImageView)findViewById(R.id.img2);
        
        // Returning true claims the whole touch stream, so the move and up events of a gesture
        // keep arriving and the detector can recognise a fling. Returning false after the down
        // event would stop later events and no fling would ever be seen.
        mViewFlipper.setOnTouchListener(new View.OnTouchListener() {
        	    @Override
        	    public boolean onTouch(View v, MotionEvent event) {
        	        detector.onTouchEvent(event);
        	        return true;
        	    }
        	});
        
        // Only two slides get images here, so the flipper cycles between r1 and r2.
        slide1.setImageResource(R.drawable.r1);
        slide2.setImageResource(R.drawable.r2);
        
        // Auto start makes the flipper begin cycling when it is attached to the window;
        // startFlipping starts it at once. Either way it advances every 2200 ms with the
        // left-sliding animations, the same ones a right-to-left swipe uses.
        mViewFlipper.setAutoStart(true);
        mViewFlipper.setFlipInterval(2200);
        mViewFlipper.setInAnimation(AnimationUtils.loadAnimation(mContext,
                R.anim.left_in));
        mViewFlipper.setOutAnimation(AnimationUtils.loadAnimation(mContext,
                R.anim.left_out));
        mViewFlipper.startFlipping();

        // Listener assigned after the flipper is already running, but it is only used in onFling,
        // which can run only after onCreate returns.
        mAnimationListener = new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        };
	    
        tabrizSiteButton = (ImageView)findViewById(R.id.site2);
        tabrizSiteButton.setOnClickListener(new View.OnClickListener(){
        	
            	  @Override
            	  public void onClick(View view) {
            		  // The tap first plays a zoom animation on the tapped button itself.
            		  tabrizSiteButton.startAnimation(AnimationUtils.loadAnimation(
        	            		getApplicationContext(),  R.anim.zoom_new2));
            		  boolean conn;    
            		  // getActiveNetworkInfo returns null when there is no active network, so the
            		  // null check must come first. All three conditions must hold for conn to be
            		  // true.
            		  ConnectivityManager conMgr =  (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
            		  NetworkInfo networkInfo = conMgr.getActiveNetworkInfo();
            		  // Open the site only when a network connection is available
            		  if (networkInfo != null && networkInfo.isConnected() && networkInfo.isAvailable()) {
		                  conn = true;
            		  } else {
		                  conn = false;
            		  }

		          if (conn == true){   			  
		              // The browser launch is posted to a Handler made on the UI thread, so it
		              // runs on that thread 500 ms after the tap.
		              int delay = 500;
		              new Handler().postDelayed(new Runnable() {
		                  @Override
		                  public void run() {
		                	  Toast.makeText(help.this, "** \u0645\u0634\u0627\u0647\u062f\u0647 \u0648\u0628 \u0633\u0627\u06cc\u062a  \u0645\u0627 **", 20).show();
		              
		                	  // An ACTION_VIEW intent with an http URI lets the system pick an
		                	  // installed browser to show the page.
		                	  String url = "http://www.first-site.example";
			                  Intent i = new Intent(Intent.ACTION_VIEW);
			                  i.setData(Uri.parse(url));
			                  startActivity(i);
			                  
	              }
		              }, delay);
		              }
		          // With no usable network, only a toast is shown and no intent is started.
		          if (conn == false){
		              Toast.makeText(help.this, "\u062c\u0647\u062a \u0645\u0634\u0627\u0647\u062f\u0647 \u0633\u0627\u064a\u062a \u0645\u0627 \u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0627\u064a\u0646\u062a\u0631\u0646\u062a \u0631\u0648 \u0641\u0639\u0627\u0644 \u0643\u0646\u064a\u062f", 20).show(); 
		          }
            	  }});       
	    
        
        emailButton = (ImageView)findViewById(R.id.email);
        emailButton.setOnClickListener(new View.OnClickListener(){
        	
          	  @Override
          	  public void onClick(View view) {
          		// Same zoom feedback as the other buttons, followed by a long toast shown before
          		// the chooser opens.
          		emailButton.startAnimation(AnimationUtils.loadAnimation(
	            		getApplicationContext(),  R.anim.zoom_new2));
          		Toast.makeText(getApplicationContext(),
                          "\u0628\u0631\u0646\u0627\u0645\u0647 \u0627\u0631\u0633\u0627\u0644 \u0627\u06cc\u0645\u06cc\u0644 \u0631\u0648 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f", Toast.LENGTH_LONG).show();
      			final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
      			// The message/rfc822 type limits the offered targets to apps that handle email
      			// messages.
      			emailIntent.setType("message/rfc822");
				// EXTRA_EMAIL takes an array of recipient addresses; here it holds one address.
				// The subject and the chooser title use the same fixed string.
				emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
                new String[] { "support@apps.example" });
                emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
                    "\u0645\u0634\u0627\u0648\u0631\u0647 \u0648 \u0631\u0627\u0647\u0646\u0645\u0627\u06cc\u06cc");

                // createChooser shows the app picker on every tap, and the catch turns the case of
                // no matching app into a short toast instead of a crash.
                try {
                    startActivity(Intent.createChooser(emailIntent, "\u0645\u0634\u0627\u0648\u0631\u0647 \u0648 \u0631\u0627\u0647\u0646\u0645\u0627\u06cc\u06cc")); 
                    
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(help.this,
                        "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                }
          	  }});        

        
        telegramButton = (ImageView)findViewById(R.id.telegram);
        telegramButton.setOnClickListener(new View.OnClickListener(){
 
          	  @Override
          	  public void onClick(View view) {
          		telegramButton.startAnimation(AnimationUtils.loadAnimation(
          				getApplicationContext(),  R.anim.zoom_new2));
          		Toast.makeText(getApplicationContext(),
                          "\u062a\u0644\u06af\u0631\u0627\u0645 \u0631\u0648 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f", Toast.LENGTH_LONG).show();
                  
                  // Unlike the two site buttons, this one does no connectivity check and has no
                  // delay; the view intent starts as soon as the toast is shown.
                  String url = "http://telegram.me/examplechannel";
                  Intent j = new Intent(Intent.ACTION_VIEW);
                  j.setData(Uri.parse(url));
                  startActivity(j);
          	  }});        
        
	      smsButton = (ImageView)findViewById(R.id.sms);
	      smsButton.setOnClickListener(new View.OnClickListener(){
	      	
		          @Override
		          public void onClick(View view) {
		        		// The SMS and phone buttons share the same fixed toast text and start no
		        		// intent.
		        		smsButton.startAnimation(AnimationUtils.loadAnimation(
				           		getApplicationContext(),  R.anim.zoom_new2));
		        		Toast.makeText(getApplicationContext(),
		                          "\u0627\u06cc\u0646 \u06af\u0632\u06cc\u0646\u0647 \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0646\u06cc\u0633\u062a\n\n\u0627\u0632 \u06af\u0632\u06cc\u0646\u0647 \u0647\u0627\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0627\u0632 \u0637\u0631\u06cc\u0642 \u062a\u0644\u06af\u0631\u0627\u0645 \u0648 \u0627\u06cc\u0645\u06cc\u0644 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u06a9\u0646\u06cc\u062f\n", Toast.LENGTH_LONG).show();	
		          }});
		      
		      phoneButton = (ImageView)findViewById(R.id.tel);
		      phoneButton.setOnClickListener(new View.OnClickListener(){
		      	
			          @Override
			          public void onClick(View view) {
			        	phoneButton.startAnimation(AnimationUtils.loadAnimation(
					           		getApplicationContext(),  R.anim.zoom_new2));
			        	Toast.makeText(getApplicationContext(),
			                          "\u0627\u06cc\u0646 \u06af\u0632\u06cc\u0646\u0647 \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0646\u06cc\u0633\u062a\n\n\u0627\u0632 \u06af\u0632\u06cc\u0646\u0647 \u0647\u0627\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0627\u0632 \u0637\u0631\u06cc\u0642 \u062a\u0644\u06af\u0631\u0627\u0645 \u0648 \u0627\u06cc\u0645\u06cc\u0644 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u06a9\u0646\u06cc\u062f\n", Toast.LENGTH_LONG).show();	
			          }});
		      
        androidirSiteButton = (ImageView)findViewById(R.id.site);
        androidirSiteButton.setOnClickListener(new View.OnClickListener(){
        	
      	  @Override
      	  public void onClick(View view) {
      		  // Same connectivity test as the first site button, but this button plays no zoom
      		  // animation before checking.
      		  boolean established;   		   
              ConnectivityManager connec = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
              NetworkInfo networkInfo = connec.getActiveNetworkInfo();
              if (networkInfo != null && networkInfo.isConnected() && networkInfo.isAvailable()) {
                established = true;
              } else {
                established = false;
              }

              if (established == true){	  
                  int delay = 500; 
                  // Runs after 500 ms, as in the first site button, opening a different URI.
                  new Handler().postDelayed(new Runnable() {
                      @Override
                      public void run() {
                          Toast.makeText(help.this, "** \u0645\u0634\u0627\u0647\u062f\u0647 \u0648\u0628 \u0633\u0627\u06cc\u062a  \u0645\u0627 **",
                                  20).show();
                          String url = "http://www.second-site.example";
                          Intent i = new Intent(Intent.ACTION_VIEW);
                          i.setData(Uri.parse(url));
                          startActivity(i); 
              }
                  }, delay);
                  }
              if (established == false){
                  Toast.makeText(help.this, "\u062c\u0647\u062a \u0645\u0634\u0627\u0647\u062f\u0647 \u0633\u0627\u064a\u062a \u0645\u0627 \u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0627\u064a\u0646\u062a\u0631\u0646\u062a \u0631\u0648 \u0641\u0639\u0627\u0644 \u0643\u0646\u064a\u062f",
                          20).show();  
              }
      	  }});   
        
        // Worked case: getIdentifier returns 0 when no raw resource named ic exists,
        // getDrawable(0) throws Resources.NotFoundException, and the catch retries the same name
        // as a drawable. If that also fails, the exception leaves onCreate.
        imageName = "ic";
	    aboutContent = "\n\u267b \u0642\u0627\u0628\u0644\u064a\u062a \u0647\u0627 :\n\n\u2705 \u0634\u0627\u0645\u0644 200 \u062a\u0631\u0627\u0646\u0647 \u0643\u0648\u062f\u0643\u0627\u0646\u0647  \u0628\u0627 \u0641\u0631\u0645\u062a mp3 \u0648 \u0643\u064a\u0641\u064a\u062a \u0645\u0646\u0627\u0633\u0628 \u0628\u0627 \u0645\u062a\u0646 \u0634\u0639\u0631 \u0648  \u0628\u0647\u0645\u0631\u0627\u0647 \u062a\u0635\u0627\u0648\u064a\u0631 \u0632\u064a\u0628\u0627\n\u2705 \u0642\u0627\u0628\u0644\u064a\u062a \u0628\u0647 \u0627\u0634\u062a\u0631\u0627\u0643 \u06af\u0630\u0627\u0631\u064a \u0622\u0647\u0646\u06af \u0647\u0627\n\u2705 \u0642\u0627\u0628\u0644\u064a\u062a \u0627\u0646\u062a\u062e\u0627\u0628 \u0628\u0647 \u0639\u0646\u0648\u0627\u0646 \u0632\u0646\u06af \u06af\u0648\u0634\u064a\n\u2705 \u0642\u0627\u0628\u0644\u064a\u062a \u062a\u063a\u064a\u064a\u0631 \u0641\u0648\u0646\u062a \u0648 \u0627\u0646\u062f\u0627\u0632\u0647 \u0622\u0646\n\u2705 \u062f\u0627\u0631\u0627\u064a \u067e\u0644\u064a\u0631 \u062d\u0631\u0641\u0647 \u0627\u064a \u0628\u0627 \u0642\u0627\u0628\u0644\u064a\u062a \u0647\u0627\u064a \u062e\u0627\u0635\n\u2705 \u062f\u0627\u0631\u0627\u064a \u062f\u0627\u0646\u0644\u0648\u062f \u0645\u0646\u064a\u062c\u0631 \u062d\u0631\u0641\u0647 \u0627\u064a \u062c\u0647\u062a \u0627\u062f\u0627\u0645\u0647 \u062f\u0627\u0646\u0644\u0648\u062f\u0647\u0627\u064a \u0646\u0627\u0642\u0635\n\u2705 \u062f\u0627\u0631\u0627\u064a \u06af\u0631\u0627\u0641\u064a\u0643 \u0645\u0646\u062d\u0635\u0631 \u0628\u0641\u0631\u062f\n\u2705 \u062f\u0627\u0631\u0627\u064a 2 \u0633\u0631\u0648\u0631 \u062c\u062f\u0627\u06af\u0627\u0646\u0647 \u0628\u0627 \u0642\u0627\u0628\u0644\u064a\u062a \u0633\u0631\u0639\u062a \u0628\u0633\u064a\u0627\u0631 \u0628\u0627\u0644\u0627\u064a \u062f\u0627\u0646\u0644\u0648\u062f\n\u2705 \u0628\u0647 \u0647\u0645\u0631\u0627\u0647 \u0628\u0627\u0646\u0643 355 \u062a\u0627\u064a\u064a \u0628\u0631\u0646\u0627\u0645\u0647 \u0647\u0627\u064a \u0645\u0627\n\n\ud83d\udd35  \u062f\u0631 \u0627\u064a\u0646 \u0628\u0631\u0646\u0627\u0645\u0647 5 \u0622\u0647\u0646\u06af \u0627\u0648\u0644 \u0628\u0635\u0648\u0631\u062a \u0622\u0641\u0644\u0627\u064a\u0646 \u062f\u0631 \u0628\u0631\u0646\u0627\u0645\u0647 \u0642\u0631\u0627\u0631 \u062f\u0627\u062f\u0647 \u0634\u062f\u0647 \u0627\u0633\u062a \u0648 \u0628\u0642\u064a\u0647 \u0622\u0647\u0646\u06af \u0647\u0627 \u0628\u0627 \u0643\u0644\u064a\u0643 \u0643\u0631\u062f\u0646 \u0631\u0648\u064a \u0622\u0646\u0647\u0627 \u0627\u0632 \u0633\u0631\u0648\u0631 \u0645\u0631\u0643\u0632\u064a \u062f\u0627\u0646\u0644\u0648\u062f \u0648 \u0630\u062e\u064a\u0631\u0647 \u0645\u064a\u0634\u0648\u0646\u062f. \u0647\u062f\u0641 \u0627\u0632 \u0627\u064a\u0646 \u0643\u0627\u0631 \u0633\u0647\u0648\u0644\u062a \u0628\u0627\u0632\u062f\u064a\u062f \u0643\u0627\u0631\u0628\u0631\u0627\u0646 \u0627\u0632 \u0645\u062d\u064a\u0637 \u0628\u0631\u0646\u0627\u0645\u0647(\u0628\u0631\u0646\u0627\u0645\u0647 \u0628\u0627 \u062d\u062c\u0645 \u067e\u0627\u064a\u064a\u0646 \u062a\u0631) \u0642\u0628\u0644 \u0627\u0632 \u062e\u0631\u064a\u062f \u0635\u0648\u0631\u062a \u06af\u0631\u0641\u062a\u0647 \u0648 \u062f\u0631 \u0635\u0648\u0631\u062a \u062a\u0645\u0627\u064a\u0644 \u0628\u0647 \u062e\u0631\u064a\u062f \u0645\u064a\u062a\u0648\u0627\u0646\u064a\u062f \u0628\u0642\u064a\u0647 \u0622\u0647\u0646\u06af \u0647\u0627 \u0631\u0627 \u0627\u0632 \u062f\u0627\u062e\u0644 \u0628\u0631\u0646\u0627\u0645\u0647 \u062f\u0627\u0646\u0644\u0648\u062f \u0643\u0646\u064a\u062f.\n\n\ud83d\udd35 \u0627\u064a\u0646 \u0627\u0645\u0643\u0627\u0646 \u0628\u0631\u0627\u064a \u0634\u0645\u0627 \u0641\u0631\u0627\u0647\u0645 \u0634\u062f\u0647 \u0627\u0633\u062a \u0643\u0647 \u0627\u0628\u062a\u062f\u0627 \u0628\u062e\u0634\u06cc \u0627\u0632 \u0647\u0631 \u0622\u0647\u0646\u06af \u0631\u0627 \u062f\u0627\u0646\u0644\u0648\u062f \u06a9\u0631\u062f\u0647 \u0648 \u06af\u0648\u0634 \u06a9\u0646\u06cc\u062f(\u0628\u0627 \u0632\u062f\u0646 \u062f\u06af\u0645\u0647 \u062a\u0648\u0642\u0641 \u064a\u0627 \u0628\u0631\u06af\u0634\u062a \u062f\u0631 \u062d\u06cc\u0646 \u062f\u0627\u0646\u0644\u0648\u062f) \u0648 \u0627\u06af\u0631 \u0645\u0648\u0631\u062f \u067e\u0633\u0646\u062f\u062a\u0627\u0646 \u0628\u0648\u062f \u0627\u062f\u0627\u0645\u0647 \u0622\u0647\u0646\u06af \u0631\u0627 \u0646\u06cc\u0632 \u062f\u0627\u0646\u0644\u0648\u062f \u06a9\u0646\u06cc\u062f(\u0628\u0627 \u0632\u062f\u0646 \u062f\u06af\u0645\u0647 \u0627\u062f\u0627\u0645\u0647 \u062f\u0627\u0646\u0644\u0648\u062f).\n\u0644\u0637\u0641\u0627 \u0642\u0628\u0644 \u0627\u0632 \u062e\u0631\u064a\u062f \u0628\u0631\u0646\u0627\u0645\u0647 \u060c \u062a\u0648\u0627\u0646\u0627\u064a\u064a \u067e\u062e\u0634 \u0641\u0631\u0645\u062a mp3 \u062f\u0631 \u06af\u0648\u0634\u064a \u062a\u0627\u0646 \u0631\u0627 \u0628\u0627 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u062a\u0639\u062f\u0627\u062f \u0628\u062e\u0634 \u0647\u0627\u064a \u0631\u0627\u064a\u06af\u0627\u0646 \u0645\u0648\u062c\u0648\u062f \u062f\u0631 \u0628\u0631\u0646\u0627\u0645\u0647 \u0622\u0632\u0645\u0627\u064a\u0634 \u0643\u0646\u064a\u062f \u062a\u0627  \u0627\u0632 \u0627\u062c\u0631\u0627\u064a \u0622\u0646\u0647\u0627 \u0645\u0637\u0645\u064a\u0646 \u0634\u0648\u064a\u062f \u0648 \u0628\u0639\u062f\u0627 \u0627\u0642\u062f\u0627\u0645 \u0628\u0647 \u062e\u0631\u064a\u062f \u0646\u0645\u0627\u064a\u064a\u062f.\n\n\u0627\u0645\u064a\u062f\u0648\u0627\u0631\u064a\u0645 \u0645\u0648\u0631\u062f \u067e\u0633\u0646\u062f \u0634\u0645\u0627 \u0642\u0631\u0627\u0631 \u06af\u064a\u0631\u062f.\n\n\u0645\u0646\u0628\u0639 :\nwww.koodakaneh.com/\n\u0628\u0627 \u062a\u0634\u0643\u0631\n";
        try
        {
            imageDrawable = getResources().getDrawable(getResources().getIdentifier(imageName, "raw", getPackageName()));
        }
        catch (Exception exception)
        {
            imageDrawable = getResources().getDrawable(getResources().getIdentifier("ic", "drawable", getPackageName()));
        }

        // The view gets the resolved drawable; it is built with this activity as its context.
        zoomImageView = new GestureImageView(this);
        zoomImageView.setImageDrawable(imageDrawable);
    
       // The about text uses the decorative typeface like most labels above.
       aboutText = (TextView)findViewById(R.id.darbaretxt);
        aboutText.setTypeface(decorativeFont);
        aboutText.setText(aboutContent);
	  }	  
	  /**
	   * Gesture listener for the flipper; only onFling is overridden, so taps, scrolls and long
	   * presses fall back to the SimpleOnGestureListener defaults.
	   */
	  class SwipeGestureDetector extends GestureDetector.SimpleOnGestureListener {
      	
      	/**
      	 * Compares the x positions of the down event e1 and the up event e2. Example: e1 at 400
      	 * and e2 at 250 gives 150 > 120; with velocityX of -900, |−900| > 200, so showNext runs. A
      	 * 100-pixel move, or 300 pixels at 150 px/s, matches neither branch.
      	 */
      	@Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                float velocityY) {
            // Any exception from the checks or the flipper calls is printed and the method falls
            // through to return false.
            try {
                // right to left swipe
                if(e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                	 // set the required Animation type to ViewFlipper
                    mViewFlipper.setInAnimation(AnimationUtils.loadAnimation(mContext,
                            R.anim.left_in));
                    // These animations replace the ones set in onCreate and stay in force for
                    // later automatic flips as well.
                    mViewFlipper.setOutAnimation(AnimationUtils.loadAnimation(mContext,
                            R.anim.left_out));
                    // set the Animation Listener to Animation
                    mViewFlipper.getInAnimation().setAnimationListener(mAnimationListener);
                    // Show the Next Screen
                    mViewFlipper.showNext();
                                        // Returning true reports the fling as consumed.
                                        return true;
                }
                // left to right swipe
                else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                	// set the required Animation type to ViewFlipper
                    mViewFlipper.setInAnimation(AnimationUtils.loadAnimation(mContext,
                            R.anim.right_in));
                    mViewFlipper.setOutAnimation(AnimationUtils.loadAnimation(mContext,
                            R.anim.right_out));
                    // set the Animation Listener to Animation
                    mViewFlipper.getInAnimation().setAnimationListener(mAnimationListener);
                    // Show the Previous Screen
                    mViewFlipper.showPrevious();
                    // Consumed, as in the other branch.
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached when neither the distance and speed tests pass nor an exception is caught,
            // leaving the flipper unchanged.
            return false;
        }
      }  
}
