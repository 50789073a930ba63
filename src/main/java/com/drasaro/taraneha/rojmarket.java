/*
 * Shows a fixed promotional screen in Persian with custom asset fonts, then sends the user to
 * outside apps. onCreate binds six text views and two buttons from the layout and styles them.
 * Each button opens a web link through an ACTION_VIEW intent and closes this activity.
 * onConfigurationChanged records the orientation in a static field, and generateNoteOnSD writes a
 * text file under the app's folder on external storage.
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

/**
 * 
 * Promotes the market app with a direct download link and a Telegram link
 * 
 */
public class rojmarket extends Activity  {

	RelativeLayout rootLayout;
	public static int displaywidth = 0;
	public static int displayhigh = 0;
	ProgressBar prog;
	Button downloadButton;
	Button backButton;
	public static int swipeyes=0 ;
	/**
	 * Written only by onConfigurationChanged: 2 after a switch to landscape, 1 after portrait. It
	 * keeps its default 0 until the first change, and because it is static it is shared by every
	 * instance.
	 */
	public static int grafik;
	Typeface face;
	Typeface face1;
	Typeface face2;
	String nbarname1="taraneha";
	/**
	 * Used by generateNoteOnSD as the folder name under Android/data on external storage.
	 */
	String nbarname="com.drasaro.taraneha";
	String preference="LalaeiRojKharid";

	TextView roj0;
	TextView roj1;
	TextView roj2;
	TextView roj3;
	TextView roj4;
	TextView roj5;
    String base64;
    String sku = "RojP114";
    String skugoogle="RojP114";

    int t = 0;
	@Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);    	
        requestWindowFeature(Window.FEATURE_NO_TITLE); 
        setContentView(R.layout.rojmarket);
        
        
        
        
        // Each face is loaded once per creation: face goes to roj2, face1 to roj3 and roj4, and
        // face2 to the title, the body text and both buttons. roj5 keeps the layout's font.
        face = Typeface.createFromAsset(getAssets(), "font/bnazanin.TTF");
        face1 = Typeface.createFromAsset(getAssets(), "font/zar.TTF");
        face2 = Typeface.createFromAsset(getAssets(), "font/fantezi.TTF");
        

        roj0 = (TextView)findViewById(R.id.roj0);
        roj0.setText("دانلود مارکت اندرویدی نمونه");    
        roj0.setTypeface(face2);
        
        roj1 = (TextView)findViewById(R.id.roj1);
        roj1.setText("دسترسی به بیش از 350 برنامه اندرویدی ساخته شده توسط گروه نمونه\n"+"\n"+"با امکان بررسی و مشاهده اطلاعات و تصاویری از محیط برنامه ها"+"\n"+"\n"+"برنامه ای بسیار کم حجم (600 کیلوبایت)"+"\n"+"\n"+"لطفا جهت حمایت از ما برنامه رو نصب کنید"+"\n"+"\n"+"با تشکر");       
        roj1.setTypeface(face2);
        
     
        roj2 = (TextView)findViewById(R.id.roj2);
        roj2.setText("مارکت نمونه");       
        roj2.setTypeface(face);
    
        
        
        // Only the font is set here, so roj3 shows whatever text the layout defines.
        roj3 = (TextView)findViewById(R.id.roj3);
        roj3.setTypeface(face1);
        
        

        roj4 = (TextView)findViewById(R.id.roj4);
        roj4.setText("از سایت ما هم بازدید کنید :" + "\n"
 		       + "\n" + "www.apps.example");       
        roj4.setTypeface(face1);
        
        roj5 = (TextView)findViewById(R.id.roj5);
        roj5.setText("Copyright © 2010-2015");       
        
        
        downloadButton = (Button) findViewById(R.id.b1);
        downloadButton.setText("دانلود مستقیم");
        downloadButton.setTypeface(face2);
        
        backButton = (Button) findViewById(R.id.b2);
        backButton.setText("برگشت");
        backButton.setTypeface(face2);

        
        
        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
        		downloadButton.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.zoom_new2));//apply animation to button
        		// The toast uses the application context, so it stays on screen after finish()
        		// below closes this activity.
        		Toast pesan = Toast.makeText(getApplicationContext(),"برای شروع دانلود، یکی از مرورگر ها رو انتخاب کنید", Toast.LENGTH_LONG);
        		pesan.show();
        	    String url = "http://downloads.example/apk/market.apk";
        	    // ACTION_VIEW on an http URI lets the system pick a browser or another handler,
        	    // which is why the toast asks the user to choose one.
        	    Intent i = new Intent(Intent.ACTION_VIEW);
        	    i.setData(Uri.parse(url));
        	    startActivity(i);
        	    finish();
            }

        });
        // Although it is labelled as going back, this button opens the group link the same way the
        // download button opens its link, and then finishes.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
        		backButton.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.zoom_new2));//apply animation to button
        		Toast pesan = Toast.makeText(getApplicationContext(),"تلگرام رو انتخاب کنید", Toast.LENGTH_LONG);
        		pesan.show();
        	    String url = "http://telegram.me/examplegroup";
        	    Intent i = new Intent(Intent.ACTION_VIEW);
        	    i.setData(Uri.parse(url));
        	    startActivity(i);
        	    finish();
            }

        });
        
        
	}
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		// Android calls this only for changes the activity handles itself. Orientations other than
		// these two, such as undefined, leave grafik unchanged.
		if (newConfig.orientation==Configuration.ORIENTATION_LANDSCAPE){
		grafik=2;}
		if (newConfig.orientation==Configuration.ORIENTATION_PORTRAIT){
		grafik=1;}

	}
	/**
	 * Writes sBody to sFileName under external storage in Android/data/com.drasaro.taraneha/.
	 * FileWriter is opened without append, so an existing file is truncated and replaced.
	 */
	public void generateNoteOnSD(String sFileName, String sBody) {
		   try {
		      // mkdirs creates every missing parent, and its result is not checked. If the folder
		      // cannot be created, the failure surfaces as an IOException from the FileWriter
		      // below.
		      File root = new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/");
		      if (!root.exists()) {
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
		   } catch(IOException e) {
		    		e.printStackTrace();

		   }
		}

}
