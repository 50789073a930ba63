/*
 * Shows an overlay menu screen whose eleven entries each open another screen, send an email, share
 * a store link, clear stored data or exit. onCreate looks up every label and row view, applies one
 * custom font and binds each row to its own click action; the close button and touches on either
 * backdrop layout route through onBackPressed. Rows 4 and 5 open confirmation dialogs built lazily
 * in onCreateDialog by numeric id, and their confirm handlers delete files under the app's folder
 * in external storage with the recursive deleteDirectory helper. The two generateNoteOnSD methods
 * write text files into that same folder tree.
 */
package com.drasaro.taraneha;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class menu extends Activity {;
Typeface face;

ImageView menubtn;
/**
 * nbarname1 is used only in the email subject, while nbarname is used both as the store package id
 * in share links and as the folder name under external storage, so changing it moves every path
 * this class reads or deletes.
 */
String nbarname1="taraneha";
String nbarname="com.drasaro.taraneha";
TextView popup0,popup1,popup2,popup3,popup4,popup5,popup6,popup7,popup8,popup9,popup10;
RelativeLayout pp0,pp1,pp2,pp3,pp4,pp5,pp6,pp7,pp8,pp9,pp10,r2;
/**
 * These are primitive copies taken from list0 when the activity instance is created, so later
 * changes to the list0 fields are not seen by an already created menu.
 */
int bazaar= list0.bazaar,candoe= list0.candoe,mykete= list0.mykete,hamppy= list0.hamppy;

@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	this.setContentView(R.layout.menu);
	// The font is loaded from assets once per onCreate and then applied to every popup label
	// below; a missing asset file makes createFromAsset throw and the screen fails to open.
	face = Typeface.createFromAsset(getAssets(), "font/fantezi.TTF");
	
		menubtn=(ImageView)findViewById(R.id.menubtn);
	   
		menubtn.setOnClickListener( new OnClickListener() {

                @Override
                public void onClick(View arg0) {
                	// The zoom animation is started on the button and onBackPressed is then called
                	// right away, so the activity begins closing while the animation runs.
                	menubtn.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
                   onBackPressed();
                }
            });
		 // touching outside the menu closes it
		 r2=(RelativeLayout)findViewById(R.id.r2);
		 r2.setOnTouchListener(new OnTouchListener() {
            // Any touch event, not just a tap, closes the menu; returning false leaves the event
            // unconsumed.
            public boolean onTouch(View v, MotionEvent event) {
   
         onBackPressed();
                   
                return false;
            }
        });
		
		RelativeLayout r1=(RelativeLayout)findViewById(R.id.r1);
		 // The inner layout uses the same handler as r2, so a touch on it also closes the menu.
		 r1.setOnTouchListener(new OnTouchListener() {
	            	public boolean onTouch(View v, MotionEvent event) {
	            		onBackPressed();
	            		return false;
	            	}
	            });
		
		 popup0=(TextView)findViewById(R.id.popup0);
		 popup1=(TextView)findViewById(R.id.popup1);
		 popup2=(TextView)findViewById(R.id.popup2);
		 popup3=(TextView)findViewById(R.id.popup3);
		 popup4=(TextView)findViewById(R.id.popup4);
		 popup5=(TextView)findViewById(R.id.popup5);
		 popup6=(TextView)findViewById(R.id.popup6);
		 popup7=(TextView)findViewById(R.id.popup7);
		 popup8=(TextView)findViewById(R.id.popup8); 
		 popup9=(TextView)findViewById(R.id.popup9);
		 popup10=(TextView)findViewById(R.id.popup10);
		 popup0.setTypeface(face);
		 popup1.setTypeface(face);
		 popup2.setTypeface(face);
		 popup3.setTypeface(face);
		 popup4.setTypeface(face);
		 popup5.setTypeface(face);
		 popup6.setTypeface(face);
		 popup7.setTypeface(face);
		 popup8.setTypeface(face);
		 popup9.setTypeface(face);
		 popup10.setTypeface(face);
		 pp0=(RelativeLayout)findViewById(R.id.pp0);
		 pp1=(RelativeLayout)findViewById(R.id.pp1);
		 pp2=(RelativeLayout)findViewById(R.id.pp2);
		 pp3=(RelativeLayout)findViewById(R.id.pp3);
		 pp4=(RelativeLayout)findViewById(R.id.pp4);
		 pp5=(RelativeLayout)findViewById(R.id.pp5);
		 pp6=(RelativeLayout)findViewById(R.id.pp6);
		 pp7=(RelativeLayout)findViewById(R.id.pp7);
		 pp8=(RelativeLayout)findViewById(R.id.pp8); 
		 pp9=(RelativeLayout)findViewById(R.id.pp9); 
		 pp10=(RelativeLayout)findViewById(R.id.pp10); 
		 // Label texts are set here in code, which overrides layout text for each label set;
		 // popup4 gets no text here and keeps whatever the layout supplies.
		 popup0.setText("\u0622\u062e\u0631\u064a\u0646 \u0627\u0637\u0644\u0627\u0639\u06cc\u0647");
		 popup1.setText(" \u062f\u0631\u0628\u0627\u0631\u0647 \u0628\u0631\u0646\u0627\u0645\u0647");
		 popup2.setText("\u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc");
		 popup3.setText("\u0633\u0627\u064a\u0631 \u0628\u0631\u0646\u0627\u0645\u0647 \u0647\u0627\u06cc \u0645\u0627");
		 popup5.setText("\u067e\u0627\u06a9 \u06a9\u0631\u062f\u0646 \u0645\u0648\u0631\u062f \u0639\u0644\u0627\u0642\u0647 \u0647\u0627");
		 popup6.setText("\u0627\u0645\u062a\u064a\u0627\u0632 \u062f\u0647\u06cc \u0628\u0647 \u0628\u0631\u0646\u0627\u0645\u0647");
		 popup7.setText("\u0645\u0639\u0631\u0641\u064a \u0628\u0631\u0646\u0627\u0645\u0647 \u0628\u0647 \u062f\u0648\u0633\u062a\u0627\u0646");
		 popup8.setText("\u062e\u0631\u0648\u062c");
		 popup9.setText("\u067e\u06cc\u0634\u0646\u0647\u0627\u062f\u0627\u062a \u0648\u06cc\u0698\u0647");
		 popup10.setText("\u0633\u0641\u0627\u0631\u0634 \u0633\u0627\u062e\u062a \u0628\u0631\u0646\u0627\u0645\u0647");
	    // Only the popup10 label is animated when the menu opens.
	    popup10.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.movesefaresh0));
	pp0.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v)
			{
								
				Intent runlist1 = new Intent(menu.this,note.class);
				Bundle bundle1=new Bundle();
				// The Bundle is empty, so putExtras adds no extras and the started screen receives
				// none; the same pattern repeats in the other launch handlers below.
				runlist1.putExtras(bundle1);
				startActivity(runlist1);
			}
		});
	pp1.setOnClickListener(new OnClickListener()
	{
		public void onClick(View v)
		{
			Intent runlist = new Intent(menu.this,darbare.class);
			Bundle bundle=new Bundle();
			runlist.putExtras(bundle);
			startActivity(runlist);
		}
	});
	pp2.setOnClickListener(new OnClickListener() {
		public void onClick(View v) {
	        		
	            Intent i = new Intent(Intent.ACTION_SEND);
	            // The message/rfc822 type narrows the chooser to apps that handle email.
	            i.setType("message/rfc822");
	            i.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
	            i.putExtra(Intent.EXTRA_SUBJECT, "About "+nbarname1+" Application");

	            // startActivity throws ActivityNotFoundException when no app matches the intent,
	            // and the catch turns that into a short toast instead of a crash.
	            try {
	                startActivity(Intent.createChooser(i, "Send Email... "));
	            } catch (ActivityNotFoundException ex) {
	                Toast.makeText(menu.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
	            }
		}
	});
	pp3.setOnClickListener(new OnClickListener() {
		public void onClick(View v) {
	           
	            Intent runlist = new Intent(menu.this,banner.class);
				Bundle bundle=new Bundle();
				runlist.putExtras(bundle);
				startActivity(runlist);
		}
	});
	pp4.setOnClickListener(new OnClickListener()
	{
		public void onClick(View view)
		{
		// showDialog builds dialog 2 through onCreateDialog on first use and reuses the cached
		// instance on later clicks.
		showDialog(2);
		}
	});	
	pp5.setOnClickListener(new OnClickListener()
	{
		public void onClick(View view)
		{
		showDialog(1);
		}
	});
	pp6.setOnClickListener(new OnClickListener()
	{
		public void onClick(View view)
		{
			// finish only marks the menu to close; the code after it still runs and starts the
			// rating screen, so Back from that screen skips the menu.
			finish();

			Intent runlist = new Intent(menu.this,emtiaz.class);
			Bundle bundle=new Bundle();
			runlist.putExtras(bundle);
			startActivity(runlist);
		}
	});
	pp7.setOnClickListener(new OnClickListener()
	{
		public void onClick(View v)
		{
			// The share text is picked from the list0 flags: bazaar equal to 1 adds a store page
			// link built from nbarname, candoe equal to 1 adds a review link with the same id, and
			// when both are 0 a direct download link is used; with bazaar 0 and candoe 0 only the
			// third block runs.
			if (bazaar==1){
			String shareBody = "\u0628\u0631\u0646\u0627\u0645\u0647 \u0627\u0646\u062f\u0631\u0648\u06cc\u062f\u06cc 200 \u062a\u0631\u0627\u0646\u0647 \u06a9\u0648\u062f\u06a9\u0627\u0646\u0647 \u0628\u0647\u0645\u0631\u0627\u0647 \u0645\u062a\u0646 \u0627\u0634\u0639\u0627\u0631  \n\n\u062f\u0627\u0646\u0644\u0648\u062f{\u0631\u0648\u06cc \u0644\u06cc\u0646\u06a9 \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f}:\ud83d\udc47\ud83d\udc47\n\nhttps://cafebazaar.ir/app/"+nbarname;
		    Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
		    sharingIntent.setType("text/plain");
		    sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "");
		    sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
		    startActivity(Intent.createChooser(sharingIntent, "Share")); }
			if (candoe==1){
				String shareBody = "\u0628\u0631\u0646\u0627\u0645\u0647 \u0627\u0646\u062f\u0631\u0648\u06cc\u062f\u06cc 200 \u062a\u0631\u0627\u0646\u0647 \u06a9\u0648\u062f\u06a9\u0627\u0646\u0647 \u0628\u0647\u0645\u0631\u0627\u0647 \u0645\u062a\u0646 \u0627\u0634\u0639\u0627\u0631  \n\n\u062f\u0627\u0646\u0644\u0648\u062f{\u0631\u0648\u06cc \u0644\u06cc\u0646\u06a9 \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f}:\ud83d\udc47\ud83d\udc47\n\ncando://leave-review?id="+nbarname;
			    Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
			    sharingIntent.setType("text/plain");
			    sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "");
			    sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
			    startActivity(Intent.createChooser(sharingIntent, "Share")); }
			if (bazaar==0 && candoe==0){
				String shareBody = "\u0628\u0631\u0646\u0627\u0645\u0647 \u0627\u0646\u062f\u0631\u0648\u06cc\u062f\u06cc 200 \u062a\u0631\u0627\u0646\u0647 \u06a9\u0648\u062f\u06a9\u0627\u0646\u0647 \u0628\u0647\u0645\u0631\u0627\u0647 \u0645\u062a\u0646 \u0627\u0634\u0639\u0627\u0631  \n\n\u062f\u0627\u0646\u0644\u0648\u062f{\u0631\u0648\u06cc \u0644\u06cc\u0646\u06a9 \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f}:\ud83d\udc47\ud83d\udc47\n\nhttp://downloads.example/apk/taraneha.apk\n";
			    Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
			    sharingIntent.setType("text/plain");
			    sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "");
			    sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
			    startActivity(Intent.createChooser(sharingIntent, "Share")); }
		}
	});
	
	pp8.setOnClickListener(new OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			// The activity is finished and then System.exit ends the whole process at once.
			finish();
			System.exit(0);
		}
	});

	pp9.setOnClickListener(new OnClickListener() {
		public void onClick(View v) {
	        			
	            // The two conditions are complementary, so exactly one of the two kodakane starts is
	            // started, and the menu is finished first in both cases.
	            if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB){
	        	Intent runlist = new Intent(menu.this,kodakane.class);
				Bundle bundle=new Bundle();
				runlist.putExtras(bundle);
				finish();
				startActivity(runlist);	}
	            
	            if(android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB){
	            	Intent runlist = new Intent(menu.this,kodakane.class);
					Bundle bundle=new Bundle();
					runlist.putExtras(bundle);
					finish();
					startActivity(runlist);	}
	            }
	
	});
	
	pp10.setOnClickListener(new OnClickListener()
	{
		public void onClick(View view)
		{
			Intent runlist = new Intent(menu.this,sefaresh2.class);
			Bundle bundle=new Bundle();
			runlist.putExtras(bundle);

			startActivity(runlist);

		}					
	});
	 
}
/**
 * Every close path in this screen (the button and both backdrop touch handlers) goes through this
 * method, so behaviour added here applies to all of them.
 */
@Override
public void onBackPressed() {
	super.onBackPressed();
}

/**
 * Writes sBody into sFileName inside the Khabar subfolder of the app's external storage folder,
 * creating missing parent folders first. FileWriter is opened without append mode, so an existing
 * file is replaced, and the finally block closes the writer even when the write fails. An
 * IOException, including one caused by mkdirs failing, is printed and swallowed, so the caller
 * gets no signal.
 */
public void generateNoteOnSD(String sFileName, String sBody) {
    try {
        File root = new File(Environment.getExternalStorageDirectory(), "/Android/data/" + nbarname+"/Khabar/");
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
    } catch (IOException e) {  e.printStackTrace(); }
}

/**
 * Same as generateNoteOnSD except that the file is written straight into the app's folder rather
 * than its Khabar subfolder.
 */
public void generateNoteOnSD1(String sFileName, String sBody) {
    try {
        File root = new File(Environment.getExternalStorageDirectory(), "/Android/data/" + nbarname+"/");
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
    } catch (IOException e) {  e.printStackTrace(); }
}

/**
 * showDialog calls this only once per id and caches the result; removeDialog discards the cache so
 * the next showDialog builds the dialog afresh. Ids other than 0, 1, 2 and 4 fall through to the
 * superclass.
 */
@Override
protected Dialog onCreateDialog(int id) {

Dialog dialog = null;
if(id==0){
AlertDialog.Builder builder3 = new AlertDialog.Builder(this);
// Not cancelable, so Back or an outside touch cannot close it; only its two buttons can.
builder3.setCancelable(false);
builder3.setTitle("\u062f\u0627\u0646\u0644\u0648\u062f \u0628\u0631\u0646\u0627\u0645\u0647");	
builder3.setIcon(R.drawable.armk);
builder3.setNegativeButton("\u0628\u0644\u0647",  
      new DialogInterface.OnClickListener() {  
          public void onClick(DialogInterface dialog,int which){
         	
// Both buttons of dialog 0 remove the cached dialog, so it is rebuilt the next time it is shown.
removeDialog(0);
          	}  
      });  
      builder3.setPositiveButton("\u062e\u064a\u0631",  
              new DialogInterface.OnClickListener() {  
                  public void onClick(DialogInterface dialog,int which){
                  	
                 removeDialog(0);
                 	}  
             });  

dialog = builder3.create();
}
	else if (id==2){
		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
		 builder1.setTitle("\u062a\u062e\u0644\u064a\u0647 \u062d\u0627\u0641\u0638\u0647");
       builder1.setMessage("\u0622\u064a\u0627 \u0645\u064a \u062e\u0648\u0627\u0647\u064a\u062f \u0639\u06a9\u0633\u0647\u0627\u064a \u0630\u062e\u064a\u0631\u0647 \u0634\u062f\u0647 \u0631\u0627 \u067e\u0627\u06a9 \u06a9\u0646\u064a\u062f\u061f \u0627\u064a\u0646 \u06a9\u0627\u0631 \u0628\u0627\u0639\u062b \u0627\u0641\u0632\u0627\u064a\u0634 \u0633\u0631\u0639\u062a \u0628\u0631\u0646\u0627\u0645\u0647 \u0645\u064a \u0634\u0648\u062f");
       builder1.setIcon(R.drawable.armk);
       // In dialog 2 the negative button runs the clearing action and the positive button does
       // nothing but close the dialog.
       builder1.setNegativeButton("\u0628\u0644\u0647", 
       		   new DialogInterface.OnClickListener() {           		    	
   				public void onClick(DialogInterface dialog, int which) {
   					File direct = new File(
   							Environment.getExternalStorageDirectory()+ "/Android/data/"+nbarname+"/Khabar/images/");
   					// The images folder is deleted with all its contents and then recreated empty;
   					// mkdir creates only the last folder, so it succeeds only if the Khabar parent
   					// still exists.
   					if (direct.exists()) {
   						menu.deleteDirectory(direct);
   					}

   					if (!direct.exists()) {
   						direct.mkdir();
   					}
   					
   					Toast.makeText(menu.this, "\u062d\u0627\u0641\u0638\u0647 \u062a\u062e\u0644\u064a\u0647 \u0634\u062f", 20).show();}
   			});
       builder1.setPositiveButton("\u062e\u064a\u0631",new DialogInterface.OnClickListener() {
       	public void onClick(DialogInterface dialog, int which) {		    						
		}   });
  
		 dialog = builder1.create();  
		 }
	else if(id==1){
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setTitle("\u0645\u0648\u0631\u062f \u0639\u0644\u0627\u0642\u0647\u200c\u0647\u0627");
        builder1.setMessage("\u0622\u064a\u0627 \u0645\u064a \u062e\u0648\u0627\u0647\u064a\u062f \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0630\u062e\u06cc\u0631\u0647 \u0634\u062f\u0647 \u062f\u0631 \u0628\u062e\u0634 \u0645\u0648\u0631\u062f\u0639\u0644\u0627\u0642\u0647 \u0647\u0627 \u0631\u0627 \u067e\u0627\u06a9 \u06a9\u0646\u064a\u062f");
        builder1.setIcon(R.drawable.armk);
        builder1.setNegativeButton("\u0628\u0644\u0647", 
        		   new DialogInterface.OnClickListener() {           		    	
    				public void onClick(DialogInterface dialog, int which) {
    					// The favourites text file is deleted if present, and then the fav folder
    					// under Khabar is removed.
    					File root = new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+"/Khabar/favorite.txt");
    					if(root.exists()){root.delete();}
    					for(int i=0;i<=100;i++){
    						File direct = new File(Environment.getExternalStorageDirectory()+ "/Android/data/"+nbarname+"/Khabar/fav");
    						if(direct.exists()){
    							menu.deleteDirectory(direct);
    						}
    					}
    					Toast.makeText(menu.this, "\u0645\u0648\u0631\u062f \u0639\u0644\u0627\u0642\u0647 \u0647\u0627 \u067e\u0627\u06a9 \u0634\u062f", 20).show();}
    			});
        builder1.setPositiveButton("\u062e\u064a\u0631",new DialogInterface.OnClickListener() {
        	public void onClick(DialogInterface dialog, int which) {		    						
  		}   });           
        dialog = builder1.create();
		}
	else if(id==4){
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setTitle("\u062f\u0627\u0646\u0644\u0648\u062f \u0645\u0627\u0631\u06a9\u062a");
        builder1.setMessage("\u0628\u0631\u0627\u064a \u0645\u0634\u0627\u0647\u062f\u0647 \u0648 \u062f\u0627\u0646\u0644\u0648\u062f \u0633\u0627\u06cc\u0631 \u0628\u0631\u0646\u0627\u0645\u0647 \u0647\u0627 \u0645\u0627\u0631\u06a9\u062a \u0645\u0627 \u0631\u0627 \u062f\u0627\u0646\u0644\u0648\u062f \u06a9\u0646\u064a\u062f");
        builder1.setIcon(R.drawable.armk);
        builder1.setNegativeButton("\u062f\u0627\u0646\u0644\u0648\u062f \u0645\u0627\u0631\u06a9\u062a", 
        		   new DialogInterface.OnClickListener() {           		    	
    				public void onClick(DialogInterface dialog, int which) {	    							    							
    				
    				}
    			});
        builder1.setNeutralButton("\u0645\u0634\u0627\u0647\u062f\u0647 \u0648\u0628 \u0633\u0627\u06cc\u062a \u0645\u0627",
                new DialogInterface.OnClickListener() {
        	public void onClick(DialogInterface dialog, int which) {
        		// Opens the web address with ACTION_VIEW; unlike the email row, no
        		// ActivityNotFoundException is caught here.
        		String url = "http://www.developer.example";
        	    Intent j = new Intent(Intent.ACTION_VIEW);
        	    j.setData(Uri.parse(url));
        	    startActivity(j);	
    				}
    			});
        builder1.setPositiveButton("\u0628\u0631\u06af\u0634\u062a",new DialogInterface.OnClickListener() {
        	public void onClick(DialogInterface dialog, int which) {
        		                            		
        		 // Removing dialog 4 on Back makes the next showDialog(4) create a new instance.
        		 removeDialog(4);

		}   });  		
		 dialog = builder1.create();
		}
	else	
		 dialog = super.onCreateDialog(id);	
return dialog;
}

/**
 * Deletes path and everything under it depth first: subfolders recurse, files are deleted
 * directly, and the path itself is deleted last. The results of the child deletions are ignored,
 * but the final delete returns false when any child is left, since a non-empty folder cannot be
 * deleted. For a path that does not exist the loop is skipped and delete returns false.
 */
public static boolean deleteDirectory(File path) {
    if( path.exists() ) {
        File[] files = path.listFiles();
        // listFiles returns null when path is not a folder or cannot be read; in that case the
        // method returns true at once without deleting path.
        if (files == null) {
            return true;
        }
        for(int i=0; i<files.length; i++) {
            if(files[i].isDirectory()) {
                deleteDirectory(files[i]);
            }
            else {
                files[i].delete();
            }
        }
    }
    return( path.delete() );
}
}
