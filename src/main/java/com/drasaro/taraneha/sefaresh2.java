/*
 * Shows a screen that offers custom app development. onCreate loads three asset fonts, then fills
 * the title, the texts and two buttons. Each button hands off to another app and then closes the
 * screen. The first button opens a chooser for an email draft with a fixed recipient and subject.
 * The second opens a web link through ACTION_VIEW. onConfigurationChanged records the orientation
 * in the static grafik, and generateNoteOnSD is a standalone helper that writes text to external
 * storage.
 */
package com.drasaro.taraneha;

import android.app.Activity;
import android.content.ActivityNotFoundException;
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

public class sefaresh2 extends Activity {

	/**
	 * Static, so the value is shared by every instance of this class and outlives the activity;
	 * grafik becomes 2 after a change to landscape and 1 after portrait, and otherwise keeps its
	 * prior value (0 by default).
	 */
	public static int grafik,displaywidth=0,displayhigh=0,swipeyes=0;
	RelativeLayout relativeLayout;
	Button channelButton,contactButton;
	ProgressBar prog;
	TextView titleText,descriptionText,marketText,fontSampleText,websiteText,copyrightText;
	Typeface face,face1,face2;
    String base64,nbarname1="taraneha",nbarname = "com.drasaro.taraneha";
    String preference="LalaeiRojKharid";
    String sku="RojP114";
    String skugoogle="RojP114";
    int counter=0;
  
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.sefaresh2);		
		// createFromAsset throws if the asset is missing, so these paths must match the asset file
		// names exactly.
		face=Typeface.createFromAsset(getAssets(), "font/bnazanin.TTF");	
		face1=Typeface.createFromAsset(getAssets(), "font/zar.TTF");	
		face2=Typeface.createFromAsset(getAssets(), "font/fantezi.TTF");
		
		titleText=(TextView)findViewById(R.id.roj0);	
		titleText.setText("سفارش ساخت برنامه");
		titleText.setTypeface(face2);
		descriptionText=(TextView)findViewById(R.id.roj1);
		descriptionText.setText("گروه نمونه با بهره گیری از برنامه نویسان مجرب و حرفه ای و با تجربه ساخت بیش از 330 برنامه اندرویدی آنلاین و آفلاین، آماده ساخت برنامه های اندرویدی مطابق با خواسته شما دارد.\n\nبرای این کار کافیه سفارش خودتون رو از طریق ایمیل ارسال کنید.\n\nما در سریعترین زمان جوابگوی شما خواهیم بود\n\nبا تشکر\nگروه نمونه");
		descriptionText.setTypeface(face2);
		marketText=(TextView)findViewById(R.id.roj2);
		marketText.setText("مارکت نمونه");		
		marketText.setTypeface(face);
		fontSampleText=(TextView)findViewById(R.id.roj3);
		fontSampleText.setTypeface(face1);	
		websiteText=(TextView)findViewById(R.id.roj4);
		websiteText.setText("از سایت ما هم بازدید کنید :\n\nwww.apps.example");
		websiteText.setTypeface(face1);		
		copyrightText=(TextView)findViewById(R.id.roj5);
		copyrightText.setText("Copyright © 2010-2015");	
		
		channelButton=(Button)findViewById(R.id.b1);
		channelButton.setText("سفارش برنامه");
		channelButton.setTypeface(face2);
		contactButton=(Button)findViewById(R.id.b2);
		contactButton.setText("مشاوره در تلگرام");
		contactButton.setTypeface(face2);
				
		channelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {				
				channelButton.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.zoom_new2));
				Toast.makeText(getApplicationContext(), "ارسال سفارش برنامه از طریق ایمیل", Toast.LENGTH_LONG).show();
			    Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
			    // The rfc822 MIME type narrows the chooser to apps that handle email messages, and
			    // EXTRA_EMAIL must be a String array even for one address.
			    emailIntent.setType("message/rfc822");
			    emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"studio_apk@mail.example"});
			    emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "سفارش برنامه :   ");
			    try {
			      // createChooser shows the picker every time, even when a default mail app is
			      // set; if no app matches, startActivity throws and the catch shows a short toast
			      // instead.
			      startActivity(Intent.createChooser(emailIntent, "سفارش برنامه..."));
			    } catch (ActivityNotFoundException ex) {
			      Toast.makeText(sefaresh2.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
			    }
			    
				// Runs whether or not an app was started, so the screen closes after either
				// outcome and the user returns to the previous activity.
				finish();		
			}			
		});	 


		contactButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {				
				contactButton.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.zoom_new2));
				Toast.makeText(getApplicationContext(), "تلگرام رو انتخاب کنید", Toast.LENGTH_LONG).show();
	               String url = "http://telegram.me/example_group";
			        Intent i = new Intent(Intent.ACTION_VIEW);
			        i.setData(Uri.parse(url));
			        // No chooser here, so the system's default handler for http links opens the
			        // URL; with none, only the toast below shows, as for the email button.
			        try {
			        startActivity(i);	              
			        } catch (ActivityNotFoundException ex) {
			        Toast.makeText(sefaresh2.this, "There are no apps installed to open the link.", Toast.LENGTH_SHORT).show();
			        }
				finish();		
			}			
		});	
		
	}	
	
	@Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
 
		// Two separate checks: an orientation that is neither landscape nor portrait, such as
		// undefined, leaves grafik as it was.
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE){
			grafik=2;
		}
		if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT){
			grafik=1;
		}
 
    }	

	// Writes sBody to a file in the app's folder on external storage.
	public void generateNoteOnSD(String sFileName, String sBody){
		   try
		   {
		      // File(parent, child) joins the two, so the leading slash still yields a path under
		      // the external storage root, e.g. <root>/Android/data/com.drasaro.taraneha/.
		      File root = new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/");
		      if (!root.exists()){
		         root.mkdirs();
		      }
		      File gpxfile = new File(root, sFileName);
		      // FileWriter without an append flag truncates an existing file of the same name and
		      // uses the platform default charset.
		      FileWriter writer = new FileWriter(gpxfile);
		      try {
		      writer.append(sBody);
		      writer.flush();
		      } finally {
		      // The finally block closes the writer even when append or flush throws; that
		      // exception then reaches the outer catch.
		      writer.close();
		      }
		   }
		   catch(IOException e)
		   {
		      // Every IOException, including one caused by a folder that could not be created,
		      // ends here as a stack trace, so the caller cannot tell whether the file was
		      // written.
		      e.printStackTrace();
		   } 
		}	
		
}
