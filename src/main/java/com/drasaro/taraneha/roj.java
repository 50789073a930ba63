/*
 * An Android screen that shows fixed Persian information texts in a font loaded from assets, and
 * offers two ways out of the app: a website icon and a contact area. The icon first checks for an
 * active network, then opens the site in a browser after a short delay, or shows a toast asking
 * the user to go online. Tapping the contact layout calls showDialog(0), and onCreateDialog builds
 * that dialog on demand, with buttons that start an email chooser or open a Telegram link.
 * onCreate must run first, because it loads the fonts and finds the views that the listeners and
 * dialogs use.
 */
package com.drasaro.taraneha;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

public class roj extends Activity{
	
	Typeface face,face1;
	 TextView titleText,companyText, specialtyText,servicesText,darbaretxt,
	 websiteText,copyrightText,sefaresh;	
	 
	String nbarname1="taraneha";

	String nbarname="com.drasaro.taraneha";
	
	 Drawable drawable ;
	 
	 RelativeLayout contactLayout;
	
	 /**
	  * Built in onCreate from drawable and kept in this field; onCreate does not add it to the
	  * layout.
	  */
	 protected GestureImageView view ;
	 
	 /**
	  * imageselect is the resource name looked up at the end of onCreate, and textselect is the
	  * body text placed in darbaretxt.
	  */
	 String imageselect,textselect;
	 
	ImageView site;
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls below, or they return null and the
		// first setText throws NullPointerException.
		setContentView(R.layout.roj);
		
		
    	// اضافه کردن فونت
    	face=Typeface.createFromAsset(getAssets(),"font/fantezi.TTF");
    	face1=Typeface.createFromAsset(getAssets(),"font/zar.TTF");
		
		 titleText = (TextView) findViewById(R.id.roj0);
		 titleText.setText("درباره سازنده برنامه");
		 titleText.setTypeface(face);

		 companyText = (TextView) findViewById(R.id.roj3);
		 companyText.setText("گروه نرم افزاری نمونه");
		 companyText.setTypeface(face);
		 
		 servicesText = (TextView) findViewById(R.id.roj1);
		 servicesText.setText("مشاوره، طراحی و اجرا");
		 servicesText.setTypeface(face);
		 
		 specialtyText = (TextView) findViewById(R.id.roj2);
		 specialtyText.setText("اندروید تخصص ماست");
		 specialtyText.setTypeface(face);
		 
		 websiteText = (TextView) findViewById(R.id.roj4);
		 websiteText.setText("از سایت ما هم بازدید کنید :\n\nwww.androidapps.example");
		 websiteText.setTypeface(face);
		 
		 copyrightText = (TextView) findViewById(R.id.roj5);
		 copyrightText.setText("Copyright @ 2010-2015");
		 
		 sefaresh = (TextView) findViewById(R.id.sefaresh);
		 sefaresh.setText("سفارش ساخت برنامه");
		 sefaresh.setTypeface(face);
		 // The animation starts as soon as the screen is created, so it plays without any user
		 // action.
		 sefaresh.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.movesefaresh1));


		// کلیک لیوت ارتباط با ما
		contactLayout =(RelativeLayout)findViewById(R.id.er1);
		contactLayout.setOnClickListener(new View.OnClickListener()
		{
	       public void onClick(View v)
	       {
	    	 // The first showDialog(0) calls onCreateDialog(0); later calls reuse the dialog the
	    	 // Activity kept until it is removed.
	    	 showDialog(0);
	       }
	     });
		
		//---http---
		
		site = (ImageView)findViewById(R.id.site);
		site.setOnClickListener(new View.OnClickListener() 
		{
	      public void onClick(View view)
	      {
	    	//------Connection------
	    	  
	    	    //If Connection=TRUE=1 Connection=FALSE=0
	    	    int Connection=0;
				// getActiveNetworkInfo returns null when no network is active, so the null test
				// must come before isConnected and isAvailable.
				ConnectivityManager Conn = (ConnectivityManager)roj.this.getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo NetInfo = Conn.getActiveNetworkInfo();
				// A network only counts when all three checks pass; otherwise Connection stays 0.
				if (NetInfo != null && NetInfo.isConnected() && NetInfo.isAvailable()) 
				{
			    	Connection=1;
				}

				//Check Connection
				if (Connection == 1)
				{
					 {
						  // The Handler is created on the UI thread during the click, so it posts
						  // to the main looper and send runs there 500 ms later, where Toast and
						  // startActivity may be called.
						  Handler handler=new Handler();
							int t=500;
							handler.postDelayed(new Runnable() {
								 @Override
								 public void run() {
									 send();
									 
								 }

								// ACTION_VIEW with an http URI is resolved by the system to a
								// browser or to an app that handles that link.
								private void send() {
									
								       Toast toast=   Toast.makeText(roj.this, "** مشاهده وب سایت  ما **", 20 );				       
								        toast.show();
								        
								        String url = "http://www.androidapps.example";
								        Intent i = new Intent(Intent.ACTION_VIEW);
								        i.setData(Uri.parse(url));
								        startActivity(i);
																			
								}
								  }, t);

		        }
				
				} 

				// Connection is only ever 0 or 1, so exactly one of the two branches runs on each
				// click.
				if (Connection == 0)
				{
					Toast toast= Toast.makeText(roj.this, "جهت مشاهده سايت ما لطفا اتصال اينترنت رو فعال كنيد" , 20 );				       
				    toast.show();
				}				
	      }
	    });
		
		
	imageselect="ic";
textselect ="گروه نرم افزاری نمونه از سال 1392 با بهره گیری از برنامه نویسان با تجربه و حرفه ای در زمینه ساخت برنامه های اندرویدی فارسی شروع بکار نمود .\n\n" +
		"این شرکت توانست در عرض تنها یک سال با ارایه بیش از 350 برنامه اندرویدی متفاوت به عنوان بهترین مجموعه مهندسی و برنامه نویسی از لحاظ تعداد و تنوع برنامه ها در ایران شناخته شود.\n\n" +
		"تمامی برنامه های ما طبق قوانین جمهوری اسلامی ایران می باشند و هم اکنون در تمامی مارکت ها از جمله گوگل پلی، بازار، مایکت و کندو تایید و منتشر شده اند و در دسترس همگان قرار دارند.\n\n" +
		"برنامه های ما در تمامی زمینه ها از جمله، سلامت، سرگرمی، ورزشی، مهندسی، آموزشی، تغذیه، کودکان و مذهبی منتشر شده اند به نحوی که سلیقه ی همه ی افراد را پوشش میدهند.\n\n"+
		"امیدواریم توانسته باشیم رضایت شما رو جلب کرده باشیم.\n\n"+"با تشکر\n"
    +"گروه نرم افزاری نمونه\n";
		      
       try {        	    
    	   
     	    // getIdentifier returns 0 when no resource of that name and type exists, and
     	    // getDrawable(0) then throws Resources.NotFoundException. The catch turns that into a
     	    // second lookup under the drawable type; for example, "ic" with no raw/ic resource
     	    // loads drawable/ic.
     	    drawable = getResources().getDrawable(getResources().getIdentifier(imageselect, "raw", getPackageName()));
     	                    } catch (Exception e) {
     	    // This fallback has no catch, so a drawable named ic must exist for onCreate to
     	    // finish.
     	    drawable = getResources().getDrawable(getResources().getIdentifier("ic", "drawable", getPackageName()));
     	               }
     view= new GestureImageView(this);	
     view.setImageDrawable(drawable);

		 // darbaretxt gets the same face as the headings and the long text built in textselect.
		 darbaretxt = (TextView) findViewById(R.id.darbaretxt);
		 darbaretxt.setTypeface(face);

		darbaretxt.setText(textselect);

	
	}
	
	//-------طراحی alert-------//
	 @Override
	    protected Dialog onCreateDialog(int id) {
	        // showDialog calls this once per id and caches the result. Id 0 and id 1 each build an
	        // AlertDialog; any other id falls back to Activity's default.
	        Dialog dialog;
	        // Id 1 builds the order dialog, with one button that starts an email and one that
	        // closes the dialog.
	        if (id == 1) {
	            AlertDialog.Builder builder = new AlertDialog.Builder(this);

	            // Set the dialog title
	            builder.setTitle("سفارش ساخت برنامه")
	                   .setMessage(
               "گروه نرم افزاری نمونه با بهره گیری از برنامه نویسان مجرب و حرفه ای " +
               "و با تجربه ساخت بیش از 350 برنامه اندرویدی آنلاین و آفلاین، " +
               "آماده ساخت برنامه های اندرویدی مطابق با خواسته شما دارد.\n\n" +

               "برای این کار کافیه سفارش خودتون رو از طریق ایمیل ارسال کنید.\n\n" +

               "ما در سریعترین زمان جوابگوی شما خواهیم بود\n\n" +
               "با تشکر\n"
           +"گروه نرم افزاری نمونه\n" +"")          

	            // Set the Icon for the dialog
	            .setIcon(R.drawable.ick)


	            // Set the action buttons
	            .setNegativeButton("سفارش برنامه", new DialogInterface.OnClickListener() {     
	            	                       
	                                                   public void onClick(DialogInterface dialog, int id) {
	                                                	   
	                                                	  // removeDialog drops the cached dialog, so the next
	                                                	  // showDialog(1) builds a fresh one through this
	                                                	  // method.
	                                                	  removeDialog(1);		
	                                               		 
	                                                      Intent emailIntent = new Intent(Intent.ACTION_SEND);
	                                                     
	                                                      // The message/rfc822 type limits the chooser to apps
	                                                      // that handle email messages. EXTRA_EMAIL is given
	                                                      // as a String array, the form that extra takes.
	                                                      emailIntent.setType("message/rfc822");
	                                                      emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"orders@androidapps.example"});
	                                                     
	                                                      emailIntent.putExtra(Intent.EXTRA_SUBJECT,"سفارش برنامه :   ");
	                                                      
	                                                      try 
	                                                      {
	                                                    		 // createChooser asks the user to pick an app each
	                                                    		 // time; if no activity can take the intent, the
	                                                    		 // catch shows a short toast instead of letting the
	                                                    		 // exception end the app.
	                                                    		 startActivity(Intent.createChooser(emailIntent, "سفارش برنامه..."));
	                                                      }
	                                                      catch (ActivityNotFoundException ex) 
	                                                      {
	                                                          Toast.makeText(roj.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
	                                                      } 
			                                }
			        })
	            .setIcon(R.drawable.ick)
	            
	            
	             .setPositiveButton("برگشت", new DialogInterface.OnClickListener() {
	                 public void onClick(DialogInterface dialog, int id) {
	                     // Removing the dialog, not only dismissing it, makes the dialog be built
	                     // again on the next request.
	                     removeDialog(1);                           
	                 }
	             });
	            // create only builds the dialog; showDialog shows it after this method returns.
	            dialog = builder.create();
	        } 
	       else if (id == 0) {
	            // Id 0 is the dialog opened from the contact layout, and it offers two ways to
	            // order: Telegram or email.
	            AlertDialog.Builder builder = new AlertDialog.Builder(this);

	            // Set the dialog title
	            builder.setTitle("سفارش برنامه")
	                   .setMessage("\n" +                
	               "برای سفارش ساخت برنامه دو راه دارید :\n\n"                                              
            		 
	             + "1.\tارسال ایمیل\n\n"
	             + "2.\tارتباط در تلگرام\n\n"
	             
 +"ما آمادگی کامل برای ارایه مشاوره رایگان به شما عزیزان هستیم\n" +"")          

	             .setNegativeButton("< مشاوره در تلگرام >", new DialogInterface.OnClickListener() {
	                 public void onClick(DialogInterface dialog, int id) 
	                 {
	                 	   removeDialog(7);		
	                   
		                Toast.makeText(getApplicationContext(), "تلگرام رو انتخاب کنید", Toast.LENGTH_LONG).show();

		                // The link is opened with ACTION_VIEW, so a browser or an app registered
		                // for that link handles it.
		                String url = "http://telegram.me/examplegroup";
		                Intent telegramIntent = new Intent(Intent.ACTION_VIEW);
		                telegramIntent.setData(Uri.parse(url));
		                startActivity(telegramIntent);
	                 }
	            })
	            .setIcon(R.drawable.rr)
	            
	             .setPositiveButton("< ارسال ایمیل >", new DialogInterface.OnClickListener() {
	                 public void onClick(DialogInterface dialog, int id) 
	                 {
	                 	   removeDialog(7);

		                Toast.makeText(getApplicationContext(), "برنامه ارسال ایمیل رو انتخاب کنید", Toast.LENGTH_LONG).show();
	                       
	                       // This is the same email intent as in dialog 1, but it uses a
	                       // consultation subject and an English chooser title.
	                       Intent emailIntent = new Intent(Intent.ACTION_SEND);
	                       emailIntent.setType("message/rfc822");
	                       emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"orders@androidapps.example"});
	                       emailIntent.putExtra(Intent.EXTRA_SUBJECT,"مشاوره در زمینه ساخت برنامه");
	                       
	                       try 
	                       {
	                      	 startActivity(Intent.createChooser(emailIntent, "Send Email... "));
	                       }
	                       catch (ActivityNotFoundException ex) 
	                       {
	                           Toast.makeText(roj.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
	                       }
	                                                           
	                    }
	            });
	           
	            dialog = builder.create();
	      
	        }	  else {
	            // Activity's default onCreateDialog returns null, so showDialog with any other id
	            // shows nothing.
	            dialog = super.onCreateDialog(id);
	        }        
	        // The dialog returned here is the one showDialog caches for this id.
	        return dialog;
	    }

}
