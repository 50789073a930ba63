/*
 * Shows a screen that asks the user to share the app. onCreate loads the asset fonts, fills the
 * texts and two buttons, and wires them. The first button builds a plain-text message whose
 * download link depends on store flags copied from list0, then opens a share chooser and leaves
 * the screen open. The second button shows a toast and closes the screen. onConfigurationChanged
 * and generateNoteOnSD work like the same-named members of sefaresh2, but grafik here is this
 * class's own static field.
 */
package com.drasaro.taraneha;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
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

public class share extends Activity {

	/**
	 * Declared separately from sefaresh2.grafik, so each class keeps its own orientation value.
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
	/**
	 * Copied from list0 once, when the activity object is created; a later change to list0's
	 * values is not seen by an existing instance.
	 */
	int bazaar=list0.bazaar;
	int candoe=list0.candoe;
	int mykete=list0.mykete;	
	int hamppy=list0.hamppy;
    
    int counter=0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.share);		
		face=Typeface.createFromAsset(getAssets(), "font/bnazanin.TTF");	
		face1=Typeface.createFromAsset(getAssets(), "font/zar.TTF");	
		face2=Typeface.createFromAsset(getAssets(), "font/fantezi.TTF");
		
		titleText=(TextView)findViewById(R.id.roj0);	
		titleText.setText("اشتراک گزاری برنامه");
		titleText.setTypeface(face2);
		descriptionText=(TextView)findViewById(R.id.roj1);
		descriptionText.setText("اگه از این برنامه  خوشتون اومده ازتون یک خواهش داریم :\n\nلطف کنید با اشتراک گزاری لینک دانلود برنامه به دوستانتان از طریق اسمس,وایبر,تلگرام یا واتس آپ ما را حمایت کنید\n\nبا تشکر");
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
		channelButton.setText("کاملا موافقم...");
		channelButton.setTypeface(face2);
		contactButton=(Button)findViewById(R.id.b2);
		contactButton.setText("نمیخوام");
		contactButton.setTypeface(face2);
				
		channelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {				
				channelButton.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.zoom_new2));
				Toast.makeText(getApplicationContext(), "اشتراک کذاری لینک دانلود برنامه", Toast.LENGTH_LONG).show();
				// The shared link depends on the store the build targets
                if(bazaar==1)
					{
	
	                    // The package name in nbarname becomes the last segment of the store page
	                    // link, e.g. .../app/com.drasaro.taraneha.
	                    String shareBody="برنامه اندرویدی 200 ترانه کودکانه بهمراه متن اشعار  \n\nدانلود{روی لینک کلیک کنید}:\uD83D\uDC47\uD83D\uDC47\n\nhttps://cafebazaar.ir/app/"+nbarname;
	                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
	                    sharingIntent.setType("text/plain");
	                    // The store cases send an empty subject; the fallback case below puts
	                    // nbarname1 there instead.
	                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "");
	                    sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
	                    // The activity is not finished after sharing, so the user comes back to
	                    // this screen and can share again.
	                    startActivity(Intent.createChooser(sharingIntent, "Share"));
					}
                if(candoe==1)
					{
	
	                    String shareBody="برنامه اندرویدی 200 ترانه کودکانه بهمراه متن اشعار  \n\nدانلود{روی لینک کلیک کنید}:\uD83D\uDC47\uD83D\uDC47\n\ncando://leave-review?id="+nbarname;
	                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
	                    sharingIntent.setType("text/plain");
	                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "");
	                    sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
	                    startActivity(Intent.createChooser(sharingIntent, "Share"));
					}
                // Fallback when neither store flag is set: the link points to a direct APK
                // download instead of a store page.
                if(bazaar==0 && candoe==0)
					{
						String shareBody="برنامه اندرویدی 200 ترانه کودکانه بهمراه متن اشعار  \n\n"
								+ "دانلود{روی لینک کلیک کنید}:\uD83D\uDC47\uD83D\uDC47\n\n"
			          		  + "http://apk.studio.example/apk/studio/"+"taraneha"+".apk"+"\n";
			            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
			            sharingIntent.setType("text/plain");
			            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, nbarname1);
			            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
			            startActivity(Intent.createChooser(sharingIntent, "Share"));	
					}			
										    				   						
			}			
		});


		contactButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {				
				contactButton.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.zoom_new2));
				Toast.makeText(getApplicationContext(), "موفق باشید", Toast.LENGTH_LONG).show();
				// Only this button finishes the activity; the toast still shows afterwards because
				// it uses the application context.
				finish();		
			}			
		});	
		
	}	
	
	@Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
 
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
		      // Resolves to <external storage>/Android/data/com.drasaro.taraneha/ and creates
		      // missing folders; the writer below then replaces any existing file of that name.
		      File root = new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/");
		      if (!root.exists()){
		         root.mkdirs();
		      }
		      File gpxfile = new File(root, sFileName);
		      FileWriter writer = new FileWriter(gpxfile);
		      try {
		      writer.append(sBody);
		      writer.flush();
		      } finally {
		      writer.close();
		      }
		   }
		   catch(IOException e)
		   {
		      // Any IOException stops here with only a stack trace, so the caller gets no sign
		      // that the write failed.
		      e.printStackTrace();
		   } 
		}	
}
