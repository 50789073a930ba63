/*
 * Shows one item of a list on a detail screen: an image, a title, two alternate texts in a font
 * the user picks, an audio player, sharing, setting the audio as a ringtone, a random web post,
 * and next and previous navigation. The item arrives as intent extras. Items whose position
 * clicked2 is below tehdad play a bundled raw resource. Other items play an MP3 on external
 * storage that DownloadFileFromURL fetches, resuming partial files with an HTTP Range request. The
 * download task, the progress dialog from onCreateDialog and the play controls share the flags
 * enddown, breakdown, kamele, naghes and downloadshode, and onPostExecute builds the MediaPlayer
 * once a file is ready. Changing the font or moving to another item finishes this activity and
 * starts a fresh one with new extras.
 */
package com.drasaro.taraneha;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Random;

public class zoomimage extends Activity implements SimpleGestureFilter.SimpleGestureListener{
	/**
	 * Upper bound for the random index into ids when the web post is picked; it is replaced by the
	 * entry count when posts.txt is parsed, so it always matches the array in use.
	 */
	int tehdadaypi=575;
	/**
	 * temp2, i, j, shroh, linefile and str are scratch state for parsing posts.txt in onCreate:
	 * str holds the file text, linefile counts its entries and shroh is the scan position.
	 */
	String temp2="";
	int i;
	int j;
	int shroh=0;
	int linefile=0;
	String str="";
	String[] ids;
	/**
	 * Download source address; the task re-reads it when it restarts itself after an interrupted
	 * transfer, so it must be set before any download starts.
	 */
	String inputpath;
	String outputpath;
	String outputname;
	WebView webv;
	/**
	 * Runs the once-a-second seek bar refresh on the main thread; onDestroy clears its queue so no
	 * refresh runs after the player is released.
	 */
	private final Handler handler = new Handler();
	ImageView pause;
	ImageView start;
	ImageView stop;
	/**
	 * The single player for this screen; every path that builds a new one releases the old one
	 * first, and onDestroy releases the last.
	 */
	MediaPlayer mp;
	Uri mp3Uri;
	Drawable drawable;
	int mp3;
	ImageView arm0;
	ImageView thm;
	Button fileshare;
	ImageView thm2;
	/**
	 * Set to 1 by the stop button; a stopped MediaPlayer cannot simply be started again, so the
	 * next start rebuilds and prepares a new player when this is 1.
	 */
	int tekrarmp3=0;
	Dialog newdownload;
	ScrollView scrollView2;
	RelativeLayout e2;
	TextView downtxt;
	Button downyes;
	Button downno;
	ImageView share1;
	Dialog shareDlg;
	Button textshare;
	TextView sharetxt;
	String fontsizes[];
	String fontnames[];
	ImageView changefont;
	Dialog font;
	TextView fontTxt;
	Spinner spinnerfont;
	Spinner spinnerSize;
	Button fontOk;
	Button fontback;
	/**
	 * Defaults used until font.txt is parsed; a parsed size of 0 is later turned into 15.
	 */
	int FontSize=18;
	int FontName=0;
	Typeface face;
	String strfont;
	/**
	 * Font choice from the spinner, stored 1-based (position 0 becomes 1) so it lines up with the
	 * FontName values 1 to 3 tested in onCreate.
	 */
	int spinnerfont1=0;
	/**
	 * Size chosen in the spinner, kept as the text from fontsizes and written to font.txt
	 * unchanged.
	 */
	String spinnerSize1="0";
	/**
	 * 1 when the audio file was already on disk and onPostExecute is called directly; it makes
	 * onPostExecute skip the progress dialog, which has not been created in that case.
	 */
	int downloadshode=0;
	/**
	 * Set to 1 by the progress dialog's stop button; it keeps a failed transfer from restarting
	 * itself and is cleared in onPostExecute.
	 */
	int breakdown=0;
	/**
	 * 1 once the transfer reached its end or a cap; onPostExecute uses it to build the player and
	 * then clears it.
	 */
	int enddown=0;
	/**
	 * 1 when the last connectivity check found a connected, available network; it is checked once
	 * in onCreate and again on each download tap.
	 */
	int connectast=0;
	/**
	 * 1 when the file is taken as complete, or as complete up to the allowed share; with naghes it
	 * picks which message onPostExecute shows.
	 */
	int kamele=0;
	/**
	 * Position of this item in the list, from the intent; positions below tehdad use bundled
	 * audio, the rest downloaded files.
	 */
	int clicked2;
	/**
	 * Number of items next and previous can move through; at most 1 disables both buttons.
	 */
	int mp3Number=0;
	ImageView next;
	ImageView ghabl;
	/**
	 * Current position for next and previous, starting at clicked2; it is clamped back into 0 to
	 * mp3Number-1 when a tap would pass either end.
	 */
	int posit=0;
	String linkmostaghim="";
	String imageselect;
	String matnselect1;
	String matnselect2;
	String tozihselect;
	String tozih2select;
	String sarfaslselect;
	String mp3select;	
	String nbarname="com.drasaro.taraneha";
	String nbarname1="tarane";
	ImageView fa;
	ImageView ar;
	ImageView arabi;
	ImageView farsi;
	ImageView down;
	/**
	 * When linkdarad is 1, every download uses linkmostaghim instead of the built-in address.
	 */
	int linkdarad=0;
	/**
	 * Positions below this play a raw resource bundled with the app; for those, file-length checks
	 * are bypassed by forcing the length to 100.
	 */
	int tehdad=4;
	int darsaddown=100;
	/**
	 * Set to 1 when a download was stopped at the darsaddown share, so onPostExecute shows the
	 * partial-download message instead of the complete one.
	 */
	int naghes=0;
	int mojaz=333;
	TextView matn1;
	TextView matn2;
	TextView tozih;
	TextView tozih2;
	TextView sarfaslTxt;
	ImageView image1;
	ImageView zang;
	private SeekBar seekBar;
	private ProgressDialog pDialog;
	private SimpleGestureFilter detector;
	
	/**
	 * Downloads the current item's MP3 into the app's wma folder on a background thread, resuming
	 * from whatever part is already on disk, and reports percent progress to the dialog built by
	 * onCreateDialog(1).
	 */
	class DownloadFileFromURL extends AsyncTask<String, String, String> {

		@Override
		protected void onPreExecute(){
			super.onPreExecute();
			// showDialog(1) calls onCreateDialog the first time, which creates pDialog; later
			// calls reuse the cached dialog. doInBackground reads pDialog, so this must run before
			// it.
			showDialog(1);
		}

		@SuppressWarnings("resource")
		@Override
		protected String doInBackground(String... f_url) {
			long downloadedsize = 0;
			// Cleared for each attempt so an earlier run's completion does not leak into this one.
			kamele=0;
			long startsize=0;
			HttpURLConnection connection=null;
			BufferedInputStream in=null; BufferedOutputStream bout=null;
			try{
				URL url = new URL(f_url[0]);
				connection = (HttpURLConnection) url.openConnection();
				// Fixed destination; playback, sharing and ringtone code all rebuild this same
				// path from mp3select.
				String DESTINATION_PATH ="/sdcard/Android/data/"+nbarname+"/wma/"+mp3select+".mp3";
				File file = new File(DESTINATION_PATH);		
				
				if (file.exists())
				{
					// Existing bytes are kept and the server is asked for the rest; with 400000
					// bytes on disk the header becomes "bytes=400000-".
					downloadedsize = (int) file.length(); 
					connection.setRequestProperty("Range","bytes="+ file.length() + "-");
				}
			
				if (!file.exists())
				{
					// A missing file has length 0, so this asks for the whole file with
					// "bytes=0-".
					connection.setRequestProperty("Range","bytes="+ file.length() + "-");
				}
				startsize=downloadedsize;
				in = new BufferedInputStream(connection.getInputStream());
				FileOutputStream fos;
				// Nothing on disk means a fresh file; otherwise the stream opens in append mode so
				// resumed bytes follow the part already saved.
				if(downloadedsize == 0)
				{
					fos = new FileOutputStream(DESTINATION_PATH);
				}
				else
				{
					fos = new FileOutputStream(DESTINATION_PATH, true);
				}
				bout = new BufferedOutputStream(fos, 1024);
				byte[] data = new byte[1024];
				int i = 0;
				// Expected total is the bytes on disk plus what the server says remains; with
				// 400000 saved and a Content-Length of 600000 the total is 1000000.
				long lenghtOfFile = (int)(connection.getContentLength() + downloadedsize);
				int x = 0;
				while ((x = in.read(data, 0, 1024)) >= 0)
				{
					// Counting up to the expected total marks the download complete and closes the
					// dialog before any further write.
					if(downloadedsize == lenghtOfFile)
					{
						enddown=1;
						kamele=1;
						dismissDialog(1);
						break;
					}
					i++;
					bout.write(data, 0, x);
					downloadedsize += x;
					// Percent of the whole file, not of this session; continuing the example,
					// 500000 bytes of 1000000 publishes "50". It is sent as a string because the
					// task's progress type is String.
					publishProgress("" + (int)((downloadedsize * 100) / lenghtOfFile));
					// The dialog's stop button dismisses it, so a hidden dialog is how a user stop
					// reaches this loop.
					if(pDialog.isShowing()==false)
					{
						downloadshode=0;
						break;
					}
					// items from position mojaz on may only be downloaded up to darsaddown percent
					if(posit >=mojaz)
					{
						// Integer percent; with darsaddown at 100 this stops only once the count
						// passes the expected total.
						if ((int)((downloadedsize * 100) / lenghtOfFile)>darsaddown)
						{
							naghes=1;
							enddown=1;
							kamele=1;
							dismissDialog(1);
							break;
							
						}
					}
				}
				// One more read after the loop tells a real end of stream (-1) from a break, so
				// only a true end marks enddown unless the user stopped.
				x = in.read(data, 0, 1024);
				if (x == -1)
				{
					if(breakdown==1)
					{}
					else
					{
						enddown=1;
						dismissDialog(1);
					}
				}
				bout.flush();
				bout.close();
				in.close();
			}
			catch(Exception e)
			{
				// Either stream may still be null when the failure came early, so close errors are
				// swallowed here.
				try{ bout.close(); in.close();}catch(Exception ex1){}
				// A failure with some bytes saved and the bar at 0 or 100 percent is taken as a
				// finished download.
				if((pDialog.getProgress()==100 ||pDialog.getProgress()==0) && downloadedsize > 0)
				{
					dismissDialog(1);
					enddown=1;
					kamele=1;
				}
                // Otherwise, if this attempt saved bytes, a new task restarts from the longer file
                // through the Range header; when none arrived the dialog closes and no retry
                // follows.
                if(enddown==1){}
                else if(downloadedsize==startsize)
                {
                	// nothing came in this try: end it instead of trying again at once
                	dismissDialog(1);
                }
                else
                {
                   		// executeOnExecutor exists only from Honeycomb on, so newer systems use
                   		// the thread pool and older ones plain execute.
                   		if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.HONEYCOMB)
    		            {
                   			if (breakdown==1){}
                   			else
                   			{
                   				new DownloadFileFromURL().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,inputpath);	
                   			}    		            
		                }
                   		if(Build.VERSION.SDK_INT <Build.VERSION_CODES.HONEYCOMB)
                   		{
                   			if (breakdown==1){}
                   			else
                   			{
                   				new DownloadFileFromURL().execute(inputpath);       
                   			}
                   		}
                }
			}
			// Runs after both the normal and the failure paths; the retry task opens its own
			// connection.
			connection.disconnect();
			return null;
		}
		protected void onProgressUpdate(String... progress) {
			// Converts the percent string back to an int for the horizontal bar, whose max is 100.
			pDialog.setProgress(Integer.parseInt(progress[0]));
		}
		@Override
		protected void onPostExecute(String file_url){
			// Skipped when onCreate called this method directly (downloadshode is 1), because
			// pDialog is then still null.
			if(downloadshode!=1)
			{
				if(pDialog.getProgress()==100)
				{
					dismissDialog(1);
				}
			}
			if(kamele==1 && naghes==0)
			{
			Toast.makeText(zoomimage.this,"فایل به طور کامل دانلود شده است",20).show();
			}
			if(kamele==1 && naghes==1)
			{
			Toast.makeText(zoomimage.this,"به دلیل رعایت قانون کپی رایت امکان دانلود کامل وجود ندارد",Toast.LENGTH_LONG).show();
			}
			// Builds a player only after a finished, stopped or already-present download. Files of
			// 10 bytes or less are treated as missing; bundled items bypass the test through the
			// forced length of 100.
			if(enddown==1 || breakdown==1 || downloadshode==1)
			{
			File myFile = new File(Environment.getExternalStorageDirectory()+"/Android/data/"+nbarname+"/wma/"+mp3select+".mp3");
			long length = myFile.length();
			if(clicked2<tehdad){
			length=100;
			}
		    if (length >10)
		    {	
			String path ="/sdcard/Android/data/"+nbarname+"/wma/"+mp3select+".mp3";
			 mp3Uri = Uri.parse(path);
			try {
			// Frees the previous player before replacing it; a failure here or in prepare leaves
			// mp as is and is ignored.
			if(mp!=null) mp.release();
			mp= MediaPlayer.create(zoomimage.this,mp3Uri );
	        mp.prepare();
			}
			catch (Exception e) {}
			try{
				// The seek bar works in milliseconds so it can map straight onto seekTo in
				// seekChange.
				seekBar.setMax(mp.getDuration());
			}
			catch (Exception e) {}
		    }
    		// Cleared so the next task starts without carrying over the end or stop state.
    		enddown=0;
    		breakdown=0;
			}
		}
	}
	/**
	 * Pauses playback when the phone rings and swaps the buttons so start is shown; errors, such
	 * as no player being ready, are ignored.
	 */
	PhoneStateListener phoneStateListener = new PhoneStateListener() {
		@Override
		public void onCallStateChanged(int state, String incomingNumber) {
		switch (state) {
		case TelephonyManager.CALL_STATE_RINGING:
		try{
			mp.pause();
			start.setVisibility(View.VISIBLE);
		    pause.setVisibility(View.INVISIBLE);
		}
		catch (Exception e) {}
		    break;
		}
		super.onCallStateChanged(state, incomingNumber);
		}
		};
		
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zoomimage);
        
        // Gestures are fed to this detector from dispatchTouchEvent; the swipe and double-tap
        // callbacks are empty.
        detector = new SimpleGestureFilter(this,this);
        
    	 TelephonyManager mgr = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
    	 if(mgr != null) {
    	 // Registration is removed in onDestroy so the listener does not outlive the activity.
    	 mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
    	 }
        
    	 if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.HONEYCOMB)
		 {
    		 // Touching outside the window does not close the screen when it is shown as a dialog;
    		 // the method exists only from Honeycomb.
    		 setFinishOnTouchOutside(false);
		 }
    	
    	// Extras are required: the bundle is read with no null check, so starting this screen
    	// without extras fails here.
    	Bundle extras = getIntent().getExtras(); 
    	 
    	imageselect=extras.getString("imageselect");
    	matnselect1=extras.getString("matnselect1");
    	matnselect2=extras.getString("matnselect2");
    	tozihselect=extras.getString("tozihselect");
    	tozih2select=extras.getString("tozih2select");
    	sarfaslselect=extras.getString("sarfaslselect");
    	mp3select=extras.getString("mp3select");
    	clicked2=extras.getInt("clicked2");
    	linkmostaghim=extras.getString("linkmostaghim");
    	mp3Number=extras.getInt("mp3Number");
    	posit=clicked2;
    	sarfaslTxt=(TextView)findViewById(R.id.sarfaslTxt);
    	matn1=(TextView)findViewById(R.id.matn1);
    	matn2=(TextView)findViewById(R.id.matn2);
    	tozih=(TextView)findViewById(R.id.tozih);
    	tozih2=(TextView)findViewById(R.id.tozih2);
    	thm=(ImageView)findViewById(R.id.thm);
    	thm2=(ImageView)findViewById(R.id.thm2);
    	e2=(RelativeLayout)findViewById(R.id.e2);
    	scrollView2=(ScrollView)findViewById(R.id.scrollView2);
    	
    	// The two thumbnails take turns being visible, each switching the scroll view background
    	// to a different drawable.
    	thm.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				thm.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
				scrollView2.setBackgroundResource(R.drawable.ab01);
				thm.setVisibility(View.INVISIBLE);
				thm2.setVisibility(View.VISIBLE);
			}
		});	
    	thm2.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				thm2.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
				scrollView2.setBackgroundResource(R.drawable.c12);
				thm2.setVisibility(View.INVISIBLE);
				thm.setVisibility(View.VISIBLE);	
			}
		});
    	
        mp = new MediaPlayer();
		// Spinner positions index these arrays directly; the font names are listed in the same
		// order as the fonts tested through FontName 1 to 3.
		fontsizes = new String[] { "14", "15","16","18","20","22","24","26","28","30"};	
		fontnames = new String[] { "فانتزی", "نازنین", "زر بولد"};
		final File myFile=new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/"+nbarname+ "/font.txt");
		// A first run writes the default ";0;0;" so the parse below always has a file to read.
		if(myFile.exists() == false){
		      generateNoteOnSDfont("font.txt", ";0;0;");
		      }    
		if(myFile.exists()){
		String path ="/sdcard/Android/data/"+nbarname+"/font.txt";	
		try {
			strfont=readfont(this,path);
		} catch (UnsupportedEncodingException e) {
		}
		// font.txt holds ";<font>;<size>;"
	    String jadid="";
	    // Example: ";2;20;" yields FontName 2 and FontSize 20. These local i and shroh hide the
	    // fields only inside this block.
	    int shroh=0;
	    int i;
		// Finds the first separator, normally at index 0.
		for (i=shroh; i < strfont.length(); i++) {	
		char temp = strfont.charAt(i);
		if (temp== ';') 
			{
			shroh=i;
			break;
			}
		
		}
		// Collects the characters between the first and second separators as the font number and
		// leaves shroh on the second separator.
		for (i=shroh+1; i < strfont.length(); i++) {
		char temp = strfont.charAt(i);
		if (temp== ';')
			{
			shroh=i;
			break;
			}
		jadid = jadid + temp;
		}
		// Non-numeric text keeps the previous FontName.
		try {
			FontName=Integer.parseInt(jadid);
		} catch (NumberFormatException e) {
		}
		jadid="";
		// Collects the text after the second separator up to the third as the size; the newline
		// readfont appends falls after that separator and is never read.
		for (i=shroh+1; i < strfont.length(); i++) {
		char temp = strfont.charAt(i);
		if (temp== ';')
			{
		break;
			}
		jadid = jadid + temp;		
		}	
		try {
			FontSize =Integer.parseInt(jadid);
		} catch (NumberFormatException e) {
		}
		}   
		// The default file gives size 0, which is replaced by 15 so text never renders at size
		// zero.
		if(FontSize==0) {FontSize=15;}
		// FontName 0 and 1 both end up with this face; 2 and 3 swap in the other bundled fonts.
		face= Typeface.createFromAsset(getAssets(),"font/fantezi.TTF");
		if(FontName==1) {face= Typeface.createFromAsset(getAssets(),"font/fantezi.TTF");	}
	    if(FontName==2) {face= Typeface.createFromAsset(getAssets(),"font/bnazanin.TTF");	}
	    if(FontName==3) {face= Typeface.createFromAsset(getAssets(),"font/zar.TTF");	}
		// The font dialog is built once here; fontOk saves the choice and restarts the activity to
		// apply it.
		font = new Dialog(this);
		font.setContentView(R.layout.font);
		fontOk=(Button) font.findViewById(R.id.fontOk);
		fontback=(Button) font.findViewById(R.id.fontback);
		spinnerfont=(Spinner) font.findViewById(R.id.spinnerfont);
		spinnerSize=(Spinner) font.findViewById(R.id.spinnerSize);
		fontTxt=(TextView) font.findViewById(R.id.fontTxt);
		fontOk.setTypeface(face);
		fontback.setTypeface(face);
		fontTxt.setTypeface(face);	
		fontOk.setText("تغییر فونت");
		fontback.setText("برگشت");
		fontTxt.setText("لطفآ نوع فونت و سایز آن را انتخاب کنید");
		font.setTitle("تغییر فونت");
		font.setCancelable(true);
		
	    // Spinner adapters are set in this task's onPostExecute, on the main thread after an empty
	    // background step.
	    new addfont().execute("");
	    
        spinnerfont.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                    int arg2, long arg3) 
            {
             spinnerfont1 = (arg2+1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) 
            {

            }
	    	
	    });    
        spinnerSize.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                    int arg2, long arg3) 
            {
           // arg2 indexes fontsizes, so the spinner adapter must keep using that same array.
           spinnerSize1 =fontsizes[arg2];
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) 
            {
            }
	    	
	    });
		fontOk.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
		    
			font.cancel();
			// Written in the same ";font;size;" layout that onCreate parses.
			generateNoteOnSDfont("font.txt", ";"+spinnerfont1+";"+spinnerSize1+";");
			Toast.makeText(zoomimage.this,"فونت موردنظر انتخاب شد",Toast.LENGTH_SHORT).show();
			mp.stop();
		    // Restarts the screen with the same item so the new font is applied from onCreate;
		    // audio is stopped first so it does not keep playing.
		    Intent runlist =new Intent(zoomimage.this,zoomimage.class);
	    	   Bundle bundle = new Bundle();
	    	   bundle.putInt("clicked2",clicked2);
	    	   bundle.putString("imageselect",imageselect);
	    	   bundle.putString("matnselect1",matnselect1);
	    	   bundle.putString("matnselect2",matnselect2);
	    	   bundle.putString("tozihselect",tozihselect);
	    	   bundle.putString("tozih2select",tozih2select);   
	    	   bundle.putString("sarfaslselect",sarfaslselect);
	    	   bundle.putString("mp3select",mp3select);
	    	   bundle.putString("linkmostaghim",linkmostaghim);
	    	   bundle.putInt("mp3Number",mp3Number);
	    	   runlist.putExtras(bundle);
	    	   // finish runs before startActivity so this instance leaves the back stack and only
	    	   // the new one remains.
	    	   finish();
	    	   startActivity(runlist);	
			}
		});	    
        fontback.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
		    font.cancel();
			}
		});	    
        changefont=(ImageView)findViewById(R.id.changefont);    
        changefont.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				changefont.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
				font.show();
			}
		});		    

        
        try{
        // Image is a raw resource named by imageselect; a missing name makes getIdentifier return
        // 0, getDrawable throws, and the arm0 drawable is used instead.
        drawable = getResources().getDrawable(getResources().getIdentifier(imageselect,"raw",getPackageName()));
        }
        catch(Exception ex1)
        {
        	drawable = getResources().getDrawable(getResources().getIdentifier("arm0", "drawable", getPackageName()));
        }
        
        image1=(ImageView)findViewById(R.id.image1);
        image1.setImageDrawable(drawable);
        
        sarfaslTxt.setTypeface(face);
        sarfaslTxt.setText(sarfaslselect);   
        matn1.setTypeface(face);
        matn1.setTextSize(FontSize);
        // matnselect1 is shown as a size in Kb; an empty value also hides the share button below.
        matn1.setText("حجم :"+matnselect1+" Kb");
        matn2.setTypeface(face);
         matn2.setText(matnselect2);
         tozih.setTypeface(face);
         tozih.setText(tozihselect); 
         tozih.setTextSize(FontSize);
         tozih2.setTypeface(face);
         tozih2.setText(tozih2select);
         tozih2.setTextSize(FontSize);
        
        
       zang=(ImageView)findViewById(R.id.zang);
      fa=(ImageView)findViewById(R.id.fa);
      ar=(ImageView)findViewById(R.id.ar);
     
      // fa and ar toggle which of the two description texts is shown, fading one out, fading the
      // other in and swapping the buttons.
      fa.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				fa.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
				tozih.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_out));
				tozih.setVisibility(View.INVISIBLE);
				tozih2.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in));
				tozih2.setVisibility(View.VISIBLE);
				fa.setVisibility(View.INVISIBLE);
				ar.setVisibility(View.VISIBLE);
			}
		});
      ar.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				ar.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
				tozih2.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_out));
				tozih2.setVisibility(View.INVISIBLE);
				tozih.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in));
				tozih.setVisibility(View.VISIBLE);
				ar.setVisibility(View.INVISIBLE);
				fa.setVisibility(View.VISIBLE);
			}
		});
      share1=(ImageView)findViewById(R.id.share1);
      if(matnselect1.compareTo("")==0)
      {
    	  share1.setVisibility(View.INVISIBLE);
      }
      share1.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
		      								         
			}
		});
      // Only this second listener is active, because setOnClickListener keeps just the last one
      // set.
      share1.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				share1.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
				shareDlg.show();
			}
		});
   
      // shareDlg is assigned after the listener that shows it; that works because the listener
      // reads the field only when tapped.
      shareDlg = new Dialog(this);
		shareDlg.setContentView(R.layout.sharedlg);
		textshare=(Button) shareDlg.findViewById(R.id.textshare);
		fileshare=(Button) shareDlg.findViewById(R.id.picshare);
		sharetxt=(TextView) shareDlg.findViewById(R.id.sharetxt);
		textshare.setTypeface(face);
		fileshare.setTypeface(face);
		sharetxt.setTypeface(face);
		textshare.setText(" اشتراک گذاری متن ");
		fileshare.setText("اشتراک فایل صوتی");
		sharetxt.setText(" لطفا  نوع اشتراک گذاری را مشخص کنید ");
		shareDlg.setTitle("اشتراک گذاری");
		shareDlg.setCancelable(true);        
        textshare.setOnClickListener(new View.OnClickListener()
 		{
 			public void onClick(View v)
 			{
 				shareDlg.cancel();
		    Toast.makeText(zoomimage.this,"در حال اشترک گزاری",20).show();
 	    	// Shares the title and the first description as plain text through the system chooser.
 	    	String shareBody = sarfaslselect+"\n\n"+tozihselect;
 			Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
 			sharingIntent.setType("text/plain");
 	        String shareSub = "متن";
 	        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareSub);
 			sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
 			startActivity(Intent.createChooser(sharingIntent, "Share"));
 			}						
 		});
 		fileshare.setOnClickListener(new View.OnClickListener()
 		{
 			public void onClick(View v)
 			{
 				shareDlg.cancel();
 				 // Downloaded items share the file on disk if present; otherwise a toast reports
 				 // it missing.
 				 if(clicked2>=tehdad)
				 { 	
					 String path2 ="/Android/data/"+nbarname+"/wma/"+mp3select+".mp3";
					 File extStore2 = Environment.getExternalStorageDirectory();
					 File myFile = new File(extStore2.getAbsolutePath() + path2);
					 if(myFile.exists()){
					 Toast.makeText(zoomimage.this,"در حال اشترک گزاری",20).show();
				 Uri imageUri = Uri.fromFile(myFile);
				 Intent intent = new Intent(Intent.ACTION_SEND);
				 intent.setType("*/*");
				 intent.putExtra(Intent.EXTRA_STREAM,imageUri);
				 startActivity(Intent.createChooser(intent, "Share"));
					 }
					 if(!myFile.exists()){
						 Toast.makeText(zoomimage.this,"فایل موجود نیست",20).show(); 
					 }
					 }
				 // Bundled audio has no file of its own, so the raw resource is copied to the same
				 // external path before it is shared.
				 if( clicked2<tehdad)
				 {
				 // copy the bundled raw file to external storage so it can be shared
				 String path2 =Environment.getExternalStorageDirectory()+"/Android/data/"+nbarname+"/wma/"+mp3select+".mp3";
				 int res = getResources().getIdentifier(mp3select, "raw", getPackageName());
				 InputStream in = getResources().openRawResource(res);
				  
				 FileOutputStream out = null;
				try {
					out = new FileOutputStream(path2);
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				}
				 byte[] buff = new byte[1024];
				 int read = 0;

				 try {
				     // If the output file could not be opened, out stays null and the copy is
				     // skipped; the existence check below then reports the result.
				     while (out != null && (read = in.read(buff)) > 0) {
				         out.write(buff, 0, read);
				     }
				     
				 } catch (IOException e) {
					e.printStackTrace();
				}
				 finally {
				     try {
						in.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				     try {
						if (out != null) out.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				 		}
				 String path ="/Android/data/"+nbarname+"/wma/"+mp3select+".mp3";
				 File extStore = Environment.getExternalStorageDirectory();
				 File myFile = new File(extStore.getAbsolutePath() + path);
				 if(myFile.exists()){
				 Toast.makeText(zoomimage.this,"در حال اشترک گزاری",20).show();
				 Uri imageUri = Uri.fromFile(myFile);
				 Intent intent = new Intent(Intent.ACTION_SEND);
				 intent.setType("*/*");
				 intent.putExtra(Intent.EXTRA_STREAM,imageUri);
				 startActivity(Intent.createChooser(intent, "Share"));
				 }
				 if(!myFile.exists()){
					 Toast.makeText(zoomimage.this,"فایل موجود نیست",20).show(); 
				 }
				 }
 			}
				});
        
		// Online state is checked once here and decides below whether a missing file is downloaded
		// or only reported.
		NetworkInfo n1 = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		if (n1 != null && n1.isConnected() && n1.isAvailable()) {
			connectast=1;
		} else {
			connectast=0;
		}
        arm0=(ImageView)findViewById(R.id.arm0);
        int t = 2500; 
        Handler h = new Handler();
        // The arm0 image starts blinking 2500 ms after the screen opens; tapping it opens the
        // banner screen.
        h.postDelayed(new Runnable(){public void run(){arm0.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink1));}},t);
       arm0.setOnClickListener(new View.OnClickListener()
   		{
   			public void onClick(View v)
   			{
				 	arm0.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.together1));
	    Intent runlist =new Intent(zoomimage.this,banner.class);
  	   Bundle bundle = new Bundle();	
  	   runlist.putExtras(bundle);
  	   startActivity(runlist);	
   			}
   		});         
        
		// Built-in post ids; the web view loads one at random unless posts.txt supplies a
		// replacement list.
		ids = new String[]{
				"851",
				"849",
				"843",
				"840",
				"836",
				"831",
				"829",
				"827",
				"824",
				"822",
				"819",
				"817",
				"815",
				"813",
				"811",
				"809",
				"711",
				"695",
				"699",
				"504",
				"663",
				"661",
				"659",
				"653",
				"650",
				"647",
				"645",
				"697",
				"640",
				"638",
				"635",
				"630",
				"628",
				"626",
				"624",
				"622",
				"617",
				"615",
				"613",
				"611",
				"609",
				"607",
				"604",
				"602",
				"600",
				"598",
				"596",
				"594",
				"592",
				"590",
				"585",
				"583",
				"581",
				"579",
				"576",
				"569",
				"567",
				"565",
				"563",
				"561",
				"559",
				"557",
				"555",
				"553",
				"550",
				"547",
				"544",
				"542",
				"540",
				"536",
				"534",
				"532",
				"529",
				"527",
				"523",
				"521",
				"519",
				"517",
				"515",
				"513",
				"511",
				"508",
				"506",
				"502",
				"500",
				"498",
				"496",
				"494",
				"491",
				"488",
				"486",
				"484",
				"482",
				"478",
				"476",
				"474",
				"460",
				"451",
				"449",
				"444",
				"441",
				"439",
				"437",
				"435",
				"433",
				"431",
				"429",
				"427",
				"424",
				"422",
				"419",
				"417",
				"414",
				"412",
				"410",
				"407",
				"405",
				"402",
				"399",
				"396",
				"394",
				"391",
				"389",
				"387",
				"385",
				"383",
				"381",
				"379",
				"377",
				"657",
				"655",
				"374",
				"370",
				"368",
				"366",
				"364",
				"362",
				"360",
				"358",
				"356",
				"354",
				"642",
				"351",
				"349",
				"346",
				"339",
				"337",
				"335",
				"333",
				"328",
				"326",
				"322",
				"320",
				"314",
				"312",
				"310",
				"308",
				"306",
				"304",
				"302",
				"300",
				"298",
				"296",
				"294",
				"292",
				"289",
				"284",
				"282",
				"280",
				"278",
				"274",
				"272",
				"270",
				"268",
				"266",
				"264",
				"262",
				"260",
				"258",
				"256",
				"254",
				"252",
				"250",
				"248",
				"246",
				"244",
				"240",
				"238",
				"236",
				"221",
				"219",
				"217",
				"215",
				"213",
				"211",
				"208",
				"205",
				"203",
				"201",
				"198",
				"196",
				"194",
				"192",
				"189",
				"187",
				"185",
				"181",
				"178",
				"170",
				"168",
				"161",
				"158",
				"156",
				"154",
				"149",
				"147",
				"145",
				"538",
				"854",
				"868",
				"871",
				"874",
				"878", 
				"880",
				"882",
				"885",
				"888",
				"902", "904", "906", "908", "911",
				"914", "916", "876", "918", "922",
				"924", "926", "930",
				"933", "935", "937", "940", "943", "945", 
				"947", "949", "992",
				"994", "996", "999", "1001", "1003", "1005",
				"1009", "1011", "1013",
				"1015", "1028",
				"1030",
				"1032",
				"1027", "1035", 
				"1037", "1041", "1043", "1045", "1047", "1049", "1053", "1055", "1057", "1060", "1062", "1065", "1067", "1070", "1073",
				"1186", "1180", "1178", "1176", "1173", "1171", "1169", "1167", "1165", "1163", "1159", "1156", "1154", "1152", "1150", 
			    "1148", "1146", "1144", "1140", "1136", "1134", "1132", "1127", "1123", "1119", "1115", "1113", "1111", "1109", "1104", 
			    "1102", "1100", "1098", "1094", "1088", "1085",
			    "1195", "1197", "1200", "1205", "1207", "1210", "1202", "1213", "1215", "1217", "1220", "1222", "1225", "1227", "1230", 
			    "1232", "1234",
			    "1245", "1247", "1249", "1251", "1253", "1256", "1259", "1261", "1263", "1265", "1267", "1269", "1271", "1273", "1275",
			    "1277", "1280", "1282", "1285", "1287", "1295", "1299", "1301", "1303", "1305", "1307", "1309", "1311", "1314", "1316",
			    "1322",
			    "1335", "1337", "1339", "1341", "1343", "1345", "1347", "1349", "1351", "1353", "1357", "1359", "1361", "1363", "1369",
			    "1371", "1373", "1375", "1377", "1379", "1382", "1385", "1388", "1391", "1393", "1395",
			    "1399", "1401", "1403", "1406", "1408", "1410", "1412", "1414", "1418", "1420", "1423", "1425", "1427", "1430", "1432", 
			    "1435", "1438", "1440", "1443", "1445", "1450", "1452", 
			    "1461",
			    "1465", "1467", "1470", "1473", "1475", "1478", "1482", "1485", "1488", "1490", "1492", "1494", "1496", "1498", "1500",
			    "1503", "1505", "1507", "1509", "1511", "1513", "1515", "1517", "1520", "1522", "1525", "1527", "1529", "1531", "1533",
			    "1536", "1538", "1540", "1543", "1545", "1547", "1549", "1551", "1554", "1556", "1559", "1561", "1564", "1566", "1568",
			    "1570", "1574", "1577", "1579", "1581", "1584", "1586", "1588", "1590", "1592", "1594", "1602", "1604", "1606", "1608",
			    "1610", "1613", "1615",
			   "1627", "1629", "1631", "1633", "1635",
			   "1642", "1644", 
			   "1648", "1650",
			   "1663", "1665", "1668", "1670",	
			   "1672", "1674", "1678", "1680", "1682",
			   "1686", "1688", "1693", 
			   "1696",
			   "1699", "1701", "1703", "1705", "1707", "1709", "1711", "1714", "1716", "1718", "1720", "1722", "1724", 
			   "1726", "1729",
			   "1732", "1734", "1736", 
			   "1756", "1758", "1759", "1760",
			   "1765", "1769", "1770", "1771", "1772", "1773",
			   "1783", "1784", "1785", "1786", "1787", 
			   "1798", "1799", "1800", "1808", "1802", 
			   "1815", "1816", "1817", "1818", "1819",
			   "1831", "1832", "1833", "1834", "1839", "1841", "1842", "1843", "1844", "1845", "1853", "1854", "1855", "1856", "1857", 
			   "1864", "1866", "1867", "1868", "1871", 
			   "1877", "1878", "1879", "1880", "1881",
			   "1887", "1889", "1891", "1893", "1895", "1897", "1899", "1901", "1903", "1906", "1907", "1908", "1909", "1910",		   
				};		

		outputpath ="/Android/data/"+nbarname+"/";
		outputname="posts.txt";
		// Read from a fixed /sdcard path while font.txt is written through
		// getExternalStorageDirectory; both must point at the same storage.
		String path="/sdcard"+outputpath+outputname;
		File postsFile = new File(path);
		if(postsFile.exists()){
		try {
			str=readTextFile0(this, path);
		} catch (UnsupportedEncodingException e) {
			str="";
		}
		// posts.txt holds one ";<id>#" entry per post
		if(str.compareTo("")!=0){
		// Each '#' ends one entry, so the count of '#' is the entry count; str here uses the field
		// i as its index.
		int tehdadshakhe=str.length();
		for (i=0; i < tehdadshakhe; i++) {
		char temp = str.charAt(i);
		if( temp== '#'){linefile++;}
		}
			if(linefile>0){
			// Example: ";12#;34#" gives linefile 2, ids {"12","34"} and tehdadaypi 2; an empty
			// file or one with no '#' keeps the built-in list.
			ids=new String[linefile];
			tehdadaypi=linefile;
			shroh=0;
			for (j=0; j < linefile; j++) {
			temp2="";
			for (i=shroh; i < str.length(); i++) {
			char temp = str.charAt(i);
			// Moves to the next ';', the start of an entry.
			if (temp== ';'){shroh=i;break;}
			}
			temp2="";		
			// Takes everything after the ';' up to the closing '#' as the id.
			for (i=shroh+1; i < str.length(); i++) {
			char temp = str.charAt(i);
			if (temp== '#'){shroh=i;break;}		
			temp2 = temp2 + temp;
			}
			ids[j]=temp2;
			// Steps past the '#' so the next round searches from the following entry.
			shroh=shroh+1;
			}
			}
		}
		}	

		
		    webv=(WebView)findViewById(R.id.web);
			// JavaScript and file access are enabled for the loaded post page.
			webv.getSettings().setJavaScriptEnabled(true);
			webv.getSettings().setAllowFileAccess(true);
			webv.getSettings().setLightTouchEnabled(true);
			webv.getSettings().setLoadsImagesAutomatically(true);
			Random r1 = new Random();
		    // nextInt(tehdadaypi) gives 0 to tehdadaypi-1, which stays inside ids because both are
		    // replaced together when posts.txt is read.
		    int randomIndex=r1.nextInt(tehdadaypi);
		    String webadress="http://posts.example/?p="+ids[randomIndex];
			webv.loadUrl(webadress);
			webv.setWebViewClient(new WebViewClient()
			{
				// Returning true after loading the link keeps navigation inside this web view
				// instead of opening another app.
				public boolean shouldOverrideUrlLoading(WebView view, String url){
				    view.loadUrl(url);
				    return true;
				}
			});

		start=(ImageView)findViewById(R.id.start);	
		pause=(ImageView)findViewById(R.id.pause);
		stop=(ImageView)findViewById(R.id.stop);
		pause.setVisibility(View.INVISIBLE);
		seekBar = (SeekBar) findViewById(R.id.SeekBar);
	    // Bundled items get their player at once from the raw resource named by mp3select.
	    if(clicked2<tehdad){
		mp3=getResources().getIdentifier(mp3select, "raw",getPackageName());		
		try {
			if(mp!=null) mp.release();
			mp= MediaPlayer.create(this,mp3 );
	        mp.prepare();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try
		{
		seekBar.setMax(mp.getDuration()); 
		}
		catch (Exception e) {}

	      }
		// Downloaded items: offline, a file over 10 bytes is prepared and a smaller one reported;
		// online, a missing or tiny file is downloaded and a usable one prepared. A length of
		// exactly 10 matches neither branch and does nothing.
		if(clicked2>=tehdad)
		{
		if(connectast==0)
		{
		File myFile1 = new File(Environment.getExternalStorageDirectory()+"/Android/data/"+nbarname+"/wma/"+mp3select+".mp3");
		if (myFile1.exists())
		{
			long length = myFile1.length();
			if(clicked2<tehdad){
				length=100;
				}
			if (length >10)
			{
			// Set before the direct call so onPostExecute skips the progress dialog, which does
			// not exist yet.
			downloadshode=1;
			// Called on the main thread without running the task, only to reuse its player setup
			// for a file already on disk.
			new DownloadFileFromURL().onPostExecute("");
			}
			if (length <10)
			{
			Toast.makeText(zoomimage.this,"فایل موجود نیست دوباره دانلود کنید",20).show();
			}
		}
		}
		if(connectast==1)
		{
		File myFile1 = new File(Environment.getExternalStorageDirectory()+"/Android/data/"+nbarname+"/wma/"+mp3select+".mp3");
		if (!myFile1.exists())
		{		
		inputpath ="http://mp3.media.example/mp3/"+nbarname1+"/"+mp3select+".mp3";
		if(linkdarad==1){inputpath=linkmostaghim;}
			if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.HONEYCOMB)
            {
              new DownloadFileFromURL().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,inputpath);       
            }
			if(Build.VERSION.SDK_INT <Build.VERSION_CODES.HONEYCOMB)
			{
            new DownloadFileFromURL().execute(inputpath);       
			}
		}
		if (myFile1.exists())
		{
			long length = myFile1.length();
			if(clicked2<tehdad){
				length=100;
				}
			if (length >10)
			{
			downloadshode=1;
			new DownloadFileFromURL().onPostExecute("");
			}
			if (length <10)
			{		
				inputpath ="http://mp3.media.example/mp3/"+nbarname1+"/"+mp3select+".mp3";
				if(linkdarad==1){inputpath=linkmostaghim;}
					if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.HONEYCOMB)
		            {
		              new DownloadFileFromURL().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,inputpath);       
		            }
					if(Build.VERSION.SDK_INT <Build.VERSION_CODES.HONEYCOMB)
					{
		            new DownloadFileFromURL().execute(inputpath);       
					}				
			}
		}
		}
		}
		// Start plays from the current player; for downloaded items the file must exist, otherwise
		// the user is prompted and the download button is animated.
		start.setOnClickListener( new ImageView.OnClickListener()
		{	
			public void onClick(View v)
			{
				start.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
				if(clicked2>=tehdad)
				{
					 String path2 ="/Android/data/"+nbarname+"/wma/"+mp3select+".mp3";
					 File extStore2 = Environment.getExternalStorageDirectory();
					 File myFile = new File(extStore2.getAbsolutePath() + path2);
					 if(myFile.exists()){
					pause.setVisibility(View.VISIBLE);
					start.setVisibility(View.INVISIBLE);
					File myFile1 = new File(Environment.getExternalStorageDirectory()+"/Android/data/"+nbarname+"/wma/"+mp3select+".mp3");
					long length = myFile1.length();
					if(clicked2<tehdad){
						length=100;
						}
					if (length >10)
					{
						// After stop, the player is rebuilt from the raw resource or the file
						// before starting, because a stopped MediaPlayer must be prepared again.
						if(tekrarmp3==1)
						{
					try {
						if(mp!=null) mp.release();
						if(clicked2<tehdad){
							mp= MediaPlayer.create(zoomimage.this,mp3 );
							}
						if(clicked2>=tehdad){
						 String path ="/sdcard/Android/data/"+nbarname+"/wma/"+mp3select+".mp3";
						 mp3Uri = Uri.parse(path);
						mp= MediaPlayer.create(zoomimage.this,mp3Uri );
						}
				        mp.prepare();
					} catch (Exception e) {
						e.printStackTrace();
					}
					tekrarmp3=0;
					    }
				    mp.start();
				    // Starts the once-a-second seek bar refresh that stops itself when playback
				    // ends.
				    startPlayProgressUpdater();
					}
				
					 }
					 if(!myFile.exists()){
						 Toast.makeText(zoomimage.this,"فایل موجود نیست دوباره دانلود کنید",20).show();  
						 int t = 1500; 
					        Handler h = new Handler();
					        // After 1500 ms the download button is animated to point the user to
					        // it.
					        h.postDelayed(new Runnable(){public void run(){down.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new6));}},t); 
					 }
	             }
				// Bundled items always pass the length test through the forced value of 100.
				if(clicked2<tehdad)
				{				
					pause.setVisibility(View.VISIBLE);
					start.setVisibility(View.INVISIBLE);
					File myFile = new File(Environment.getExternalStorageDirectory()+"/Android/data/"+nbarname+"/wma/"+mp3select+".mp3");
					long length = myFile.length();
					if(clicked2<tehdad){
						length=100;
						}
				    if (length >10)
				    {
				    if(tekrarmp3==1)
					{
				    try {
				    	if(mp!=null) mp.release();
				    	if(clicked2<tehdad){
				    		mp= MediaPlayer.create(zoomimage.this,mp3 );
							}
						if(clicked2>=tehdad){
						 String path ="/sdcard/Android/data/"+nbarname+"/wma/"+mp3select+".mp3";
						 mp3Uri = Uri.parse(path);
						 mp= MediaPlayer.create(zoomimage.this,mp3Uri );
						}
						mp.prepare();
					} catch (Exception e) {
						e.printStackTrace();
					}
					tekrarmp3=0;
					}
				    mp.start();
				    startPlayProgressUpdater();
				    }         
				}
			}
		});
		pause.setOnClickListener(new ImageView.OnClickListener() 
		{
			public void onClick(View v)
			{
				pause.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
				start.setVisibility(View.VISIBLE);
				pause.setVisibility(View.INVISIBLE);
			 // Any failure, such as no usable player, shows the missing-file message instead of
			 // crashing.
			 try{
					File myFile = new File(Environment.getExternalStorageDirectory()+"/Android/data/"+nbarname+"/wma/"+mp3select+".mp3");
					long length = myFile.length();
					if(clicked2<tehdad){
						length=100;
						}
					    if (length >10)
					    {
			    mp.pause();
					    }         
				}
				catch (Exception ex1) 
				{
					Toast.makeText(zoomimage.this,"فایل موجود نیست دوباره دانلود کنید",20).show();   
				}
			}
		});
		stop.setOnClickListener(new ImageView.OnClickListener() 
		{
			public void onClick(View v)
			{
				stop.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
			try{
				File myFile = new File(Environment.getExternalStorageDirectory()+"/Android/data/"+nbarname+"/wma/"+mp3select+".mp3");
				long length = myFile.length();
				if(clicked2<tehdad){
					length=100;
					}
				    if (length >10)
				    {
			mp.stop();
			// Marks the player as stopped so the next start rebuilds it.
			tekrarmp3=1;
					}
					}
				catch (Exception ex1) 
				{
				Toast.makeText(zoomimage.this,"فایل موجود نیست دوباره دانلود کنید",20).show(); 
				}
			}
		});
		// Seeking follows the bar on each touch; returning false lets the SeekBar still handle the
		// touch itself and move its thumb.
		seekBar.setOnTouchListener(new SeekBar.OnTouchListener() 
		{
			public boolean onTouch(View v, MotionEvent event) 
			{
				try{
					File myFile = new File(Environment.getExternalStorageDirectory()+"/Android/data/"+nbarname+"/wma/"+mp3select+".mp3");
					long length = myFile.length();
					if(clicked2<tehdad){
						length=100;
						}
					    if (length >10)
					    {
				    seekChange(v);
					    }         
				}
				catch (Exception ex1) 
				{
					Toast.makeText(zoomimage.this,"فایل موجود نیست دوباره دانلود کنید",20).show();  
				}
			return false;
			}
		});
		zang.setOnClickListener(new ImageView.OnClickListener() 
		{
			public void onClick(View v)
			{
				zang.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
				 // showDialog(2) builds the ringtone-choice dialog in onCreateDialog on the first
				 // call and reuses it afterwards.
				 showDialog(2);   
			}
		});
		down=(ImageView)findViewById(R.id.down);
			      // Checks the network again on each tap. For downloaded items it starts a
			      // download when the file is missing, or offers to complete an existing one
			      // through newdownload.
			      down.setOnClickListener(new View.OnClickListener()
			{
				public void onClick(View v)
				{
			    	down.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
			    	ConnectivityManager m1 = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			    	NetworkInfo n1 = m1.getActiveNetworkInfo();
			    	if (n1 != null && n1.isConnected() && n1.isAvailable()) {
			    		connectast=1;
			    	} else {
			    		connectast=0;
			    	}
			    	if(connectast==0)
			    	{
			    		Toast.makeText(zoomimage.this,"عدم اتصال به اینترنت\nمشاهده اطلاعات بصورت آفلاین",Toast.LENGTH_LONG).show();
			    	}
		    	 if(clicked2>=tehdad)
				 { 	
		    		 if(connectast==1)
		    				{
		    			 File myFile1 = new File(Environment.getExternalStorageDirectory()+"/Android/data/"+nbarname+"/wma/"+mp3select+".mp3");
		    				if (!myFile1.exists())
		    				{		
		    				inputpath ="http://mp3.media.example/mp3/"+nbarname1+"/"+mp3select+".mp3";
		    				if(linkdarad==1){inputpath=linkmostaghim;}
		    				if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.HONEYCOMB)
		    	            {
		    	              new DownloadFileFromURL().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,inputpath);       
		    	            }
		    				if(Build.VERSION.SDK_INT <Build.VERSION_CODES.HONEYCOMB)
		    				{
		    	            new DownloadFileFromURL().execute(inputpath);       
		    				}
		    				}
		    				if (myFile1.exists())
		    				{ 
		    				newdownload.show();
		    				}
		    				}
					 
				 }
			    
				}
			});    
			      
			      
			
			      // Dialog offering to resume a possibly partial download; downyes restarts the
			      // task, which appends to the file through the Range header.
			      newdownload = new Dialog(this);
			      	newdownload.setContentView(R.layout.newdownload);
			      	downtxt=(TextView) newdownload.findViewById(R.id.downtxt);
			      	downyes=(Button) newdownload.findViewById(R.id.downyes);
			      	downno=(Button) newdownload.findViewById(R.id.downno);
			      	downtxt.setTypeface(face);
			      	downyes.setTypeface(face);
			      	downno.setTypeface(face);
			      	downtxt.setText(" کاربر گرامی فایل صوتی دانلود شده است. \n\nاگر بصورت ناقص می باشد برای تکمیل آن روی دگمه دانلود کلیک کنید\n"); 
			      	downyes.setText("دانلود");
			      	downno.setText(" برگشت ");
			      	newdownload.setTitle("تکمیل دانلود");
			      	newdownload.setCancelable(true);		
				
	

					downno.setOnClickListener(new View.OnClickListener()
					{
						public void onClick(View v)
						{
							// hide keeps the dialog object so it can be shown again from the
							// download button.
							newdownload.hide(); 
						}
					});
					downyes.setOnClickListener(new View.OnClickListener()
					{
						public void onClick(View v)
						{
							// Cleared so this download's onPostExecute checks the progress dialog
							// again; playback is stopped before the file is extended.
							downloadshode=0;
							start.setVisibility(View.VISIBLE);
							pause.setVisibility(View.INVISIBLE);
						try{
							mp.stop();
							}
							catch (Exception e) {}						
					    	 if(connectast==1)
							 { 	
				    			new File(Environment.getExternalStorageDirectory(),"/Android/data/"+nbarname+"/wma/"+mp3select+".mp3");
				    			inputpath ="http://mp3.media.example/mp3/"+nbarname1+"/"+mp3select+".mp3";
				    			if(linkdarad==1){inputpath=linkmostaghim;}
				    			if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.HONEYCOMB)
				    			{
				                 new DownloadFileFromURL().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,inputpath);       
				                }
				    			if(Build.VERSION.SDK_INT <Build.VERSION_CODES.HONEYCOMB)
				    			{
				                new DownloadFileFromURL().execute(inputpath);       
				    			}
				    		}
							 
							newdownload.hide(); 
						}
					});

			   next=(ImageView)findViewById(R.id.next);	   
			   ghabl=(ImageView)findViewById(R.id.ghabl);  
				// Moves to the next item if one exists: posit indexes the list1 arrays for the new
				// extras and the screen restarts; passing the end puts posit back on the last
				// index.
				next.setOnClickListener( new ImageView.OnClickListener()
				{
					public void onClick(View v)
					{
						next.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
						  // With one item or none, next does nothing.
						  if(mp3Number>1)
						  {
						 posit=posit+1;
						 if(posit<mp3Number)
						 {
						try {
					        mp.stop();
						}
						catch (Exception e) {}
					    Intent runlist =new Intent(zoomimage.this,zoomimage.class);
				  	   Bundle bundle = new Bundle();
				  	   bundle.putInt("clicked1",0);
				  	   bundle.putInt("clicked2",posit); 				  	   
					   bundle.putString("imageselect",list1.image[posit]);
				  	   bundle.putString("matnselect1",list1.matn1[posit]);
				  	   bundle.putString("matnselect2",list1.matn2[posit]);
					   bundle.putString("tozihselect",list1.tozih[posit]);
					   bundle.putString("tozih2select",list1.tozih2[posit]);
					   bundle.putString("sarfaslselect",list1.sarfasl[posit]);
				  	   bundle.putString("linkmostaghim",list1.linkmostaghim[posit]);
					   bundle.putString("mp3select",list1.mp3[posit]);
				  	   bundle.putInt("mp3Number",mp3Number);
				  	   runlist.putExtras(bundle);
				  	   finish();
				  	   startActivity(runlist);	 
						 }
						 // The increment already happened, so this undoes it at the end of the
						 // list; with mp3Number 5 and posit 4, a tap makes 5 and then 4 again.
						 if(posit>=mp3Number)
						 {
							 posit=mp3Number-1; 
						 }
						  }
					}
				});	  
				// Mirror of next: moves back one item, restarting the screen, or puts posit back
				// on 0 when already at the first item.
				ghabl.setOnClickListener( new ImageView.OnClickListener()
				{
					public void onClick(View v)
					{
						ghabl.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new2));
							if(mp3Number>1)
							{
						    posit=posit-1;
						    if(posit>=0)
						    {
						    try {
					         mp.stop();
						     }
						     catch (Exception e) {}
						    Intent runlist =new Intent(zoomimage.this,zoomimage.class);
					  	   Bundle bundle = new Bundle();
					  	   bundle.putInt("clicked1",0);
					  	   bundle.putInt("clicked2",posit); 				  	   
						   bundle.putString("imageselect",list1.image[posit]);
					  	   bundle.putString("matnselect1",list1.matn1[posit]);
					  	   bundle.putString("matnselect2",list1.matn2[posit]);
						   bundle.putString("tozihselect",list1.tozih[posit]);
						   bundle.putString("tozih2select",list1.tozih2[posit]);
						   bundle.putString("sarfaslselect",list1.sarfasl[posit]);
					  	   bundle.putString("linkmostaghim",list1.linkmostaghim[posit]);
						   bundle.putString("mp3select",list1.mp3[posit]);	
					  	   bundle.putInt("mp3Number",mp3Number);
					  	   runlist.putExtras(bundle);
					  	   finish();
					  	   startActivity(runlist);	 
						   }
						    if(posit<0)
						    {
							   posit=0; 
						    }
						   }
					}
				});	  
    }     
	/**
	 * Copies the playback position to the seek bar and reschedules itself every 1000 ms while
	 * playing; when playback has ended it pauses the player and stops rescheduling.
	 */
	public void startPlayProgressUpdater() {
		seekBar.setProgress(mp.getCurrentPosition());
			if (mp.isPlaying()) {
				Runnable notification = new Runnable() {
					public void run() {
						startPlayProgressUpdater();
					}
				};
				handler.postDelayed(notification,1000);
			}else{
				mp.pause();
			}
		}
	/**
	 * Seeks to the bar's position in milliseconds, only while playing, so a touch while paused or
	 * stopped has no effect.
	 */
	private void seekChange(View v){
			if(mp.isPlaying()){
				SeekBar sb = (SeekBar)v;
				mp.seekTo(sb.getProgress());
			}
		}
 /**
  * Writes sBody as the whole content of sFileName in the app's external data folder, creating the
  * folder if needed; I/O errors are printed and otherwise ignored.
  */
 public void generateNoteOnSDfont(String sFileName, String sBody){
   try
   {
       File root = new File(Environment.getExternalStorageDirectory(), "/Android/data/"+nbarname+ "/");
       if (!root.exists()) 
           {
       	    root.mkdirs();
           	}
       File gpxfile = new File(root, sFileName);
       // FileWriter without the append flag replaces the previous content, so font.txt always
       // holds only the latest choice.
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
        e.printStackTrace();
   }
}
 /**
  * Reads a text file as UTF-8 line by line, adding '\n' after each line; any failure returns the
  * default ";0;0;" so the font parse always has valid fields.
  */
 public static String readfont(Context ctx, String filePath) throws UnsupportedEncodingException {
	    String s=";0;0;";
	 try{	 
	    InputStream inputStream = null;
		try {
			inputStream = new FileInputStream(filePath);
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
		}

	    	  InputStreamReader inputreader = new InputStreamReader(inputStream,"UTF-8");
	         BufferedReader bufferedreader = new BufferedReader(inputreader);
	         StringBuilder stringBuilder = new StringBuilder();
	         String line;
	         try {
	             while (( line = bufferedreader.readLine()) != null ) {
	                 stringBuilder.append(line);
	                 stringBuilder.append('\n');
	             }
	         } catch (IOException e) {
	        	 return s;
	         } finally {
	        	 bufferedreader.close();
	         }
	        s = stringBuilder.toString();
	        
	 }
	 catch(Exception ex1){
		 s=";0;0;";
		 }	         
	     return s;
	 }   	

 /**
  * Does no background work; its onPostExecute fills both font spinners on the main thread.
  */
 class addfont extends AsyncTask<String, String, String> {
 	@Override
 	public String doInBackground(String... f_url) {					
 		return null;
 	}
 	@Override
 	public void onPostExecute(String file_url) {
 		spinnerfont.setAdapter(new ArrayAdapter<String>(zoomimage.this,R.layout.spinner,R.id.spinnertxt,fontnames));
		spinnerSize.setAdapter(new ArrayAdapter<String>(zoomimage.this,R.layout.spinner,R.id.spinnertxt,fontsizes));
 	}
 }   


	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog pDialog1;
		if (id==1) {
			pDialog = new ProgressDialog(this);
			pDialog.setMessage("در حال دانلود فایل صوتی مورد نظر");
			pDialog.setIndeterminate(false);
			pDialog.setMax(100);
			pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			// Back cannot cancel it; only the stop button closes it, and the download loop sees
			// that through isShowing.
			pDialog.setCancelable(false);
			pDialog.setButton("توقف", new DialogInterface.OnClickListener() 
			{
				public void onClick(DialogInterface dialogInterface, int i)
				{
					// Set before dismissing so a transfer error after the stop does not start a
					// retry.
					breakdown=1;
					pDialog.dismiss();
				}
			});
			pDialog.show();
			pDialog1=pDialog;
		}
		else if(id==2)
	     {
	    	 
	    	 AlertDialog.Builder builder1=new AlertDialog.Builder(this);
	    	 builder1.setTitle("انتخاب فایل صوتی");
	    	 builder1.setMessage("لطفا نوع حالت زنگ را انتخاب کنید");
	    	 builder1.setIcon(R.drawable.armk);
	    	 // Sets the current audio as the phone ringtone: downloaded items need the file to
	    	 // exist, bundled items are copied to the same path first, then the file is added to
	    	 // MediaStore and made the default.
	    	 builder1.setNegativeButton("زنگ گوشی",new DialogInterface.OnClickListener(){
	    		 
 
	    		 public void onClick(DialogInterface dialogInterface,int i)
	    		 {
	    			 if(clicked2>=tehdad){
	    				 String path2 ="/Android/data/"+nbarname+"/wma/"+mp3select+".mp3";
	    				 File extStore2 = Environment.getExternalStorageDirectory();
	    			    File ringtoneFile = new File(extStore2.getAbsolutePath() + path2);
	    			    if(ringtoneFile.exists())
	    			    {
	    			    ContentValues content = new ContentValues();
	    			    content.put(MediaStore.MediaColumns.DATA,ringtoneFile.getAbsolutePath());
	    			    content.put(MediaStore.MediaColumns.TITLE,sarfaslselect);
	    			    content.put(MediaStore.MediaColumns.SIZE,215454);
	    			    content.put(MediaStore.MediaColumns.MIME_TYPE,"audio/*");
	    			    content.put(MediaStore.MediaColumns.ARTIST,"artist");
	    			    content.put(MediaStore.MediaColumns.DURATION,230);
	    			    content.put(MediaStore.Audio.Media.IS_RINGTONE,true); 
	    			    content.put(MediaStore.Audio.Media.IS_NOTIFICATION,false); 
	    			    content.put(MediaStore.Audio.Media.IS_ALARM,false); 
	    			    content.put(MediaStore.Audio.Media.IS_MUSIC,false); 
	    			    // The media row is inserted under the content URI for the file's volume,
	    			    // and the returned URI becomes the default ringtone.
	    			    Uri uri = MediaStore.Audio.Media.getContentUriForPath(ringtoneFile.getAbsolutePath());
	    			    Uri newUri = getContentResolver().insert(uri, content);
	    			    RingtoneManager.setActualDefaultRingtoneUri(zoomimage.this, RingtoneManager.TYPE_RINGTONE, newUri);
	    			    Toast.makeText(zoomimage.this,"فایل صوتی مورد نظر به عنوان زنگ گوشی انتخاب شد",20).show();
	    			    }
	    			    if(!ringtoneFile.exists())
	    			    {
		    			    Toast.makeText(zoomimage.this,"فایل موجود نیست",20).show();
	    			    }
	    			 }
	    			 if(clicked2<tehdad)
	    			 {	   		    		 
					 String path2 =Environment.getExternalStorageDirectory()+"/Android/data/"+nbarname+"/wma/"+mp3select+".mp3";
					 int res = getResources().getIdentifier(mp3select, "raw", getPackageName());
					 InputStream in = getResources().openRawResource(res);	  
					 FileOutputStream out = null;
					try {
					out = new FileOutputStream(path2);
					} catch (FileNotFoundException e) {
					e.printStackTrace();
					}
					 byte[] buff = new byte[1024];
					 int read = 0;

					 try {
					 while (out != null && (read = in.read(buff)) > 0) {
					out.write(buff, 0, read);
					}
					     
					 } catch (IOException e) {
					e.printStackTrace();
					}
					 finally {
					     try {
					in.close();
					} catch (IOException e) {
					e.printStackTrace();
					}
					     try {
					if (out != null) out.close();
					} catch (IOException e) {
					e.printStackTrace();
					}
					 		}
					 String path ="/Android/data/"+nbarname+"/wma/"+mp3select+".mp3";
					 File extStore = Environment.getExternalStorageDirectory();
					 File ringtoneFile = new File(extStore.getAbsolutePath() + path);
					 if(ringtoneFile.exists()){
					    ContentValues content = new ContentValues();
					    content.put(MediaStore.MediaColumns.DATA,ringtoneFile.getAbsolutePath());
					    content.put(MediaStore.MediaColumns.TITLE,sarfaslselect);
					    content.put(MediaStore.MediaColumns.SIZE,215454);
					    content.put(MediaStore.MediaColumns.MIME_TYPE,"audio/*");
					    content.put(MediaStore.MediaColumns.ARTIST,"artist");
					    content.put(MediaStore.MediaColumns.DURATION,230);
					    content.put(MediaStore.Audio.Media.IS_RINGTONE,true); 
					    content.put(MediaStore.Audio.Media.IS_NOTIFICATION,false); 
					    content.put(MediaStore.Audio.Media.IS_ALARM,false); 
					    content.put(MediaStore.Audio.Media.IS_MUSIC,false); 
					    Uri uri = MediaStore.Audio.Media.getContentUriForPath(ringtoneFile.getAbsolutePath());
					    Uri newUri = getContentResolver().insert(uri, content);
					    RingtoneManager.setActualDefaultRingtoneUri(zoomimage.this, RingtoneManager.TYPE_RINGTONE, newUri);
					    Toast.makeText(zoomimage.this,"فایل صوتی مورد نظر به عنوان زنگ گوشی انتخاب شد",20).show();
					 }
					 if(!ringtoneFile.exists()){
						 Toast.makeText(zoomimage.this,"فایل موجود نیست",20).show(); 
					 }	    			 
	    			 }
	    		 }
	    	 
	    	 });
	    	 // Same as the ringtone button, but the MediaStore row is flagged as a notification
	    	 // and set as the default notification sound.
	    	 builder1.setPositiveButton("پیامک",new DialogInterface.OnClickListener(){
		    		 
	    		 public void onClick(DialogInterface dialogInterface,int i)
	    		 {
	    			 
	    			 if(clicked2>=tehdad){
	    				 String path2 ="/Android/data/"+nbarname+"/wma/"+mp3select+".mp3";
	    				 File extStore2 = Environment.getExternalStorageDirectory();
	    			    File ringtoneFile = new File(extStore2.getAbsolutePath() + path2);
	    			    if(ringtoneFile.exists())
	    			    {
	    			    ContentValues content = new ContentValues();
	    			    content.put(MediaStore.MediaColumns.DATA,ringtoneFile.getAbsolutePath());
	    			    content.put(MediaStore.MediaColumns.TITLE,sarfaslselect);
	    			    content.put(MediaStore.MediaColumns.SIZE,215454);
	    			    content.put(MediaStore.MediaColumns.MIME_TYPE,"audio/*");
	    			    content.put(MediaStore.MediaColumns.ARTIST,"artist");
	    			    content.put(MediaStore.MediaColumns.DURATION,230);
	    			    content.put(MediaStore.Audio.Media.IS_RINGTONE,false); 
	    			    content.put(MediaStore.Audio.Media.IS_NOTIFICATION,true); 
	    			    content.put(MediaStore.Audio.Media.IS_ALARM,false); 
	    			    content.put(MediaStore.Audio.Media.IS_MUSIC,false); 
	    			    Uri uri = MediaStore.Audio.Media.getContentUriForPath(ringtoneFile.getAbsolutePath());
	    			    Uri newUri = getContentResolver().insert(uri, content);
	    			    RingtoneManager.setActualDefaultRingtoneUri(zoomimage.this, RingtoneManager.TYPE_NOTIFICATION, newUri);
	    			    Toast.makeText(zoomimage.this,"فایل صوتی مورد نظر  به عنوان زنگ پیامک انتخاب شد",20).show();
	    			    }
	    			    if(!ringtoneFile.exists())
	    			    {
		    			    Toast.makeText(zoomimage.this,"فایل موجود نیست",20).show();
	    			    }
	    			 }
	    			 if(clicked2<tehdad)
	    			 {
					 String path2 =Environment.getExternalStorageDirectory()+"/Android/data/"+nbarname+"/wma/"+mp3select+".mp3";
					 int res = getResources().getIdentifier(mp3select, "raw", getPackageName());
					 InputStream in = getResources().openRawResource(res);	  
					 FileOutputStream out = null;
					try {
					out = new FileOutputStream(path2);
					} catch (FileNotFoundException e) {
					e.printStackTrace();
					}
					 byte[] buff = new byte[1024];
					 int read = 0;

					 try {
					 while (out != null && (read = in.read(buff)) > 0) {
					out.write(buff, 0, read);
					}
					     
					 } catch (IOException e) {
					e.printStackTrace();
					}
					 finally {
					     try {
					in.close();
					} catch (IOException e) {
					e.printStackTrace();
					}
					     try {
					if (out != null) out.close();
					} catch (IOException e) {
					e.printStackTrace();
					}
					 		}
					 String path ="/Android/data/"+nbarname+"/wma/"+mp3select+".mp3";
					 File extStore = Environment.getExternalStorageDirectory();
					 File ringtoneFile = new File(extStore.getAbsolutePath() + path);
					 if(ringtoneFile.exists()){
					    ContentValues content = new ContentValues();
					    content.put(MediaStore.MediaColumns.DATA,ringtoneFile.getAbsolutePath());
					    content.put(MediaStore.MediaColumns.TITLE,sarfaslselect);
					    content.put(MediaStore.MediaColumns.SIZE,215454);
					    content.put(MediaStore.MediaColumns.MIME_TYPE,"audio/*");
					    content.put(MediaStore.MediaColumns.ARTIST,"artist");
					    content.put(MediaStore.MediaColumns.DURATION,230);
					    content.put(MediaStore.Audio.Media.IS_RINGTONE,false); 
					    content.put(MediaStore.Audio.Media.IS_NOTIFICATION,true); 
					    content.put(MediaStore.Audio.Media.IS_ALARM,false); 
					    content.put(MediaStore.Audio.Media.IS_MUSIC,false); 
					    Uri uri = MediaStore.Audio.Media.getContentUriForPath(ringtoneFile.getAbsolutePath());
					    Uri newUri = getContentResolver().insert(uri, content);
					    RingtoneManager.setActualDefaultRingtoneUri(zoomimage.this, RingtoneManager.TYPE_NOTIFICATION, newUri);
					    Toast.makeText(zoomimage.this,"فایل صوتی مورد نظر  به عنوان زنگ پیامک انتخاب شد",20).show();
					 }
					 if(!ringtoneFile.exists()){
						 Toast.makeText(zoomimage.this,"فایل موجود نیست",20).show(); 
					 }				 
	    			 }
	    		 }
		    	 
		    	 });
			pDialog1 = builder1.create();

	     }
		else {
			// Other ids go to the default handling.
			pDialog1 = super.onCreateDialog(id);
	 	}
		return pDialog1;
	}   

	@Override
    public boolean dispatchTouchEvent(MotionEvent me){
        // Every touch goes to the gesture detector before normal dispatch, so gestures are seen
        // even over child views.
        this.detector.onTouchEvent(me);
        return super.dispatchTouchEvent(me);
    }

	@Override
	public void onSwipe(int direction) {
	}

	@Override
	public void onDoubleTap() {
	}
	
	
	/**
	 * Same reader as readfont but returns "" on failure, which the posts.txt code takes as no list
	 * and keeps the built-in ids.
	 */
	public static String readTextFile0(Context ctx, String filePath) throws UnsupportedEncodingException {
	    String s="";
	 try{	 
	    InputStream inputStream = null;
		try {
			inputStream = new FileInputStream(filePath);
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
		}
	    	  InputStreamReader inputreader = new InputStreamReader(inputStream,"UTF-8");
	         BufferedReader bufferedreader = new BufferedReader(inputreader);
	         StringBuilder stringBuilder = new StringBuilder();
	         String line;
	         try {
	             while (( line = bufferedreader.readLine()) != null ) {
	                 stringBuilder.append(line);
	                 stringBuilder.append('\n');
	             }
	         } catch (IOException e) {
	        	 return s;
	         } finally {
	        	 bufferedreader.close();
	         }
	        s = stringBuilder.toString();  
	 }
	 catch(Exception ex1){
		 s="";
		 }	         
	     return s;
	 }   	

	

	@Override
	public void onBackPressed() {
		// Stops audio before leaving; a player in a state where stop fails is ignored.
		try{ mp.stop();}catch(Exception ex1){}
	    super.onBackPressed();
	}

	@Override
	protected void onDestroy() {
		// Unregisters the call listener, drops pending seek bar updates and releases the player,
		// in that order, so no callback touches a released player.
		TelephonyManager mgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		if(mgr != null) {
		mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
		}
		handler.removeCallbacksAndMessages(null);
		if(mp!=null) mp.release();
		super.onDestroy();
	}

}
