/*
 * Shows a screen of Persian text in custom fonts, with two buttons that open Telegram links in
 * another app. onCreate loads three typefaces from assets, binds the layout's text views and
 * buttons, sets their text and fonts, and attaches click handlers. Each handler animates its
 * button, shows a toast, sends a view intent for its link and then closes this activity.
 * onConfigurationChanged stores the orientation in the public static grafik, which other classes
 * can read. A helper writes a string to a named file under the app's external-storage data
 * directory.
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
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class telegram extends Activity{

	TextView descriptionText;
	TextView titleText;
	TextView websiteText;
	TextView marketText;
	TextView fontSampleText;
	Button channelButton;
	Button contactButton;
	// current orientation: 1 = portrait, 2 = landscape
	public static int grafik;
	Typeface nazaninTypeface;
	Typeface zarTypeface;
	Typeface fanteziTypeface;
	/**
	 * Package name used as the folder name in generateNoteOnSD's path.
	 */
	public static String nbarname="com.drasaro.taraneha";
	RelativeLayout layout;
	ProgressBar p;
	int time=0;
	public static int swipeyes=0;
	public static int displaywidth=0;
	public static int displayhigh=0;
	TextView copyrightText;

/** Called when the activity is first created. */
	
	@Override
	    public void onCreate(Bundle savedInstanceState){
	        super.onCreate(savedInstanceState);
	       
	        // Window features must be requested before setContentView, or Android throws an
	        // exception.
	        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
	        setContentView(R.layout.telegram);
	       
	        nazaninTypeface = Typeface.createFromAsset(getAssets(),"font/bnazanin.TTF");
	        zarTypeface = Typeface.createFromAsset(getAssets(),"font/zar.TTF");
	        fanteziTypeface = Typeface.createFromAsset(getAssets(),"font/fantezi.TTF");
	       
		    // These lookups need the layout set above, and each id must exist in R.layout.telegram
		    // or the following setText gets null.
		    titleText = (TextView) findViewById(R.id.roj0);
		    
		    titleText.setText("کانال ما در تلگرام");
		    titleText.setTypeface(fanteziTypeface);
		    
		    descriptionText = (TextView) findViewById(R.id.roj1);
		    
		    descriptionText.setText("جدیدترین برنامه ها رو از کانال رسمی ما در تلگرام دنبال کنید\n\n" +
		    		"اگه اطلاعات و فایل هایی  دارید و میخواهید به برنامه اندرویدی تبدیل کنید میتونید به ما اطلاع بدید\n\n"+
		    		"همچنین اگه انتقاد یا پیشنهادی دارید از طریق تلگرام با ما در میان بگذارید\n");
		    descriptionText.setTypeface(fanteziTypeface);
		    
		    marketText = (TextView) findViewById(R.id.roj2);
		    marketText.setText("مارکت روژ");
		    marketText.setTypeface(nazaninTypeface);
		    
		    fontSampleText = (TextView) findViewById(R.id.roj3);
		    fontSampleText.setTypeface(zarTypeface);
		   
		    websiteText = (TextView) findViewById(R.id.roj4);
		    websiteText.setText("از سایت ما هم بازدید کنید :\n\n" +
		    		"www.appsite.example");
		    websiteText.setTypeface(zarTypeface);
		    
		    
		    copyrightText = (TextView) findViewById(R.id.roj5);
		    copyrightText.setText("Copyright © 2010-2015");
		    channelButton = (Button) findViewById(R.id.b1);
	      
		    channelButton.setText("کانال ما در تلگرام");

		    channelButton.setTypeface(fanteziTypeface);
		    contactButton = (Button) findViewById(R.id.b2);
	      
		    contactButton.setText("تماس با ما");

		    contactButton.setTypeface(fanteziTypeface);
		    // After the animation and toast, the link opens through ACTION_VIEW; if no installed
		    // app can handle it, startActivity throws ActivityNotFoundException.
		    channelButton.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v){
						channelButton.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.zoom_new2));
						Toast.makeText(getApplicationContext(), "تلگرام رو انتخاب کنید", Toast.LENGTH_LONG).show();
						String url = "https://telegram.me/joinchat/INVITE_CODE";
						Intent i = new Intent(Intent.ACTION_VIEW);
						i.setData(Uri.parse(url));
						startActivity(i);
						// Closing this activity means pressing back from the opened app does not
						// return to this screen.
						finish();
				   }
				 });
			// Same flow as the channel button, but with a different link.
			contactButton.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v){
							contactButton.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.zoom_new2));
							Toast.makeText(getApplicationContext(), "تلگرام رو انتخاب کنید", Toast.LENGTH_LONG).show();
							String url = "http://telegram.me/examplegroup";
							Intent i = new Intent(Intent.ACTION_VIEW);
							i.setData(Uri.parse(url));
							startActivity(i);
							finish();
					   }
					 });
	        
	    }
	 @Override
	    public void onConfigurationChanged( Configuration newConfig )
	    {
	        super.onConfigurationChanged( newConfig );
	        // Only the landscape and portrait values change grafik; any other orientation value
	        // leaves the previous one in place.
	        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
	            grafik=2;
	            

	        }
	        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
	        	grafik=1;
	            
	        }
	    }
	    
	    
	    /**
	     * Builds the file under the app's data folder on external storage. For example,
	     * generateNoteOnSD("a.txt","hi") writes "hi" to
	     * <external>/Android/data/com.drasaro.taraneha/a.txt.
	     */
	    public void generateNoteOnSD(String sFileName, String sBody){
	    	  try
	    	  {
	    	    File root = new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/");
	    	    if (!root.exists()) 
	    	    {
	    	        // Creates any missing parent folders; the boolean result is not checked, so a
	    	        // failure shows up later as an IOException from FileWriter.
	    	        root.mkdirs();
	    	    }
	    	    File gpxfile = new File(root, sFileName);
	    	    // This FileWriter constructor truncates an existing file with the same name rather
	    	    // than appending to it.
	    	    FileWriter writer = new FileWriter(gpxfile);
	    	    try {
	    	    writer.append(sBody);
	    	    writer.flush();
	    	    } finally {
	    	    // Closing in finally releases the file handle even when append or flush throws.
	    	    writer.close();
	    	    }
	    	  }
	    	  catch(IOException e)
	    	  {
	    	     // The exception is only printed, so the caller gets no sign that the write
	    	     // failed.
	    	     e.printStackTrace();

	    	  }
	    	  
	     }//end method
	    
	    
}
