/*
 * Shows an about-and-ordering screen: onCreate fills fixed Persian texts with two asset fonts,
 * animates the order label and attaches two click handlers. Tapping the order area calls
 * showDialog(0), which makes Android call onCreateDialog to build an alert. Its buttons either
 * start an email to the group or close the dialog. Tapping the site image checks for an active
 * network; if one is present it opens the web site after a half-second delay, and otherwise it
 * shows a toast. onCreate also resolves an image resource into a GestureImageView and sets the
 * long about text.
 */
package com.drasaro.taraneha;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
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

public class sefaresh extends Activity {
    TextView roj0;
    TextView roj1;
    TextView roj2;
    TextView roj3;
    TextView roj4;
    TextView roj5;
    TextView sefaresh;

    RelativeLayout orderLayout;

    Typeface face;
    Typeface face1;
    TextView darbaretxt;
    String textselect;
    String imageselect;
    Drawable drawable ;
    protected GestureImageView view;
    ImageView site;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sefaresh);


        face = Typeface.createFromAsset(getAssets(), "font/bnazanin.TTF");
        face1 = Typeface.createFromAsset(getAssets(), "font/zar.TTF");

        face = Typeface.createFromAsset(getAssets(), "font/bnazanin.TTF");
        face1 = Typeface.createFromAsset(getAssets(), "font/zar.TTF");

        roj0 = (TextView)findViewById(R.id.roj0);
        roj0.setText("سفارش ساخت برنامه");
        roj0.setTypeface(face);

        roj3 = (TextView)findViewById(R.id.roj3);
        roj3.setText("گروه برنامه نویسی نمونه");
        roj3.setTypeface(face1);

        roj1 = (TextView)findViewById(R.id.roj1);
        roj1.setText("برترین گروه برنامه نویسی از لحاظ تعداد و تنوع برنامه");
        roj1.setTypeface(face);

        roj2 = (TextView)findViewById(R.id.roj2);
        roj2.setText("رکورد دار در ایران");
        roj2.setTypeface(face);

        roj4 = (TextView)findViewById(R.id.roj4);
        roj4.setText("از سایت ما هم بازدید کنید :" + "\n"
                + "\n" + "www.apps.example");
        roj4.setTypeface(face1);

        roj5 = (TextView)findViewById(R.id.roj5);
        roj5.setText("Copyright @ 2010-2015");

        sefaresh = (TextView)findViewById(R.id.sefaresh);
        sefaresh.setText("سفارش ساخت برنامه");
        sefaresh.setTypeface(face1);

        // The animation plays once per creation on this label, but the tap handler is attached to
        // the er1 layout below, not to this text view.
        sefaresh.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_new4));

        orderLayout = (RelativeLayout)findViewById(R.id.er1);
        orderLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // showDialog caches the dialog built for id 0. Both dialog buttons call
                // removeDialog(0), so the next tap rebuilds it through onCreateDialog.
                showDialog(0);
            }

        });


        site = (ImageView)findViewById(R.id.site);
        site.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ConnectivityManager m1;
                m1 = (ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
                boolean connectast = true;
                // getActiveNetworkInfo returns null when no network is active, so the null test
                // must come before isConnected and isAvailable. All three must hold for the device
                // to count as online.
                NetworkInfo n1 = m1.getActiveNetworkInfo();
                if (n1 != null && n1.isConnected() && n1.isAvailable()) {
                    connectast = true;}
                else
                {connectast = false;}

                if(connectast==true){
                    // Handler() binds to the main thread's looper here, so the toast and the
                    // browser launch run on the UI thread roughly 500 ms after the tap.
                    int t =500;
                    new Handler().postDelayed(new Runnable(){
                        @Override
                        public void run() {
                            Toast toast=Toast.makeText(sefaresh.this,"** مشاهده وب سایت  ما **",20);
                            toast.show();
                            String url = "http://www.apps.example";
                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.setData(Uri.parse(url));
                            startActivity(i);
                        }
                    }, t);
                };

                // The two ifs are exclusive because connectast is always reassigned above, so
                // exactly one branch runs per tap.
                if(connectast==false){
                    Toast toast=Toast.makeText(sefaresh.this,"\u062c\u0647\u062a \u0645\u0634\u0627\u0647\u062f\u0647 \u0633\u0627\u064a\u062a \u0645\u0627 \u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0627\u064a\u0646\u062a\u0631\u0646\u062a \u0631\u0648 \u0641\u0639\u0627\u0644 \u0643\u0646\u064a\u062f",20);
                    toast.show();
                };

            }
        });

        // imageselect names the resource looked up below, and textselect fills darbaretxt at the
        // end of onCreate.
        imageselect ="ic";
        textselect="گروه نمونه از سال 1392 با بهره گیری از برنامه نویسان با تجربه و حرفه ای در زمینه ساخت برنامه های اندرویدی فارسی شروع بکار نمود ."+"\n"+"\n"+

                "این گروه توانست در عرض تنها یک سال با ارایه بیش از 330 برنامه اندرویدی متفاوت به عنوان برترین گروه برنامه نویسی از لحاظ تعداد و تنوع برنامه ها در ایران شناخته شود."+"\n"+"\n"+

                "تمامی برنامه های ما طبق قوانین جمهوری اسلامی ایران می باشند و هم اکنون در تمامی مارکت ها از جمله گوگل پلی، بازار، مایکت و کندو تایید و منتشر شده اند و در دسترس همگان قرار دارند."+"\n"+"\n"+

                "برنامه های ما در تمامی زمینه ها از جمله، سلامت، سرگرمی، ورزشی، مهندسی، آموزشی، تغذیه، کودکان و مذهبی منتشر شده اند به نحوی که سلیقه ی همه ی افراد را پوشش میدهند."+"\n"+"\n"+

                "امیدواریم توانسته باشیم رضایت شما رو جلب کرده باشیم."+"\n"+"\n"+

                "با تشکر"+"\n"+
                "گروه نمونه"+"\n";


        try {
            // getIdentifier returns 0 when no raw resource has the name in imageselect, and
            // getDrawable(0) then throws, so the catch retries with the drawable named ic. With
            // imageselect set to ic, this works if either a raw or a drawable resource named ic
            // exists.
            drawable = getResources().getDrawable(getResources().getIdentifier(imageselect, "raw",
                    getPackageName()));}
        catch (Exception e)
        {  drawable = getResources().getDrawable(getResources().getIdentifier("ic", "drawable",
                getPackageName()));};

        // The view is built with this activity as its context and receives the drawable chosen
        // above.
        view = new GestureImageView(this);

        view.setImageDrawable(drawable);


        darbaretxt = (TextView)findViewById(R.id.darbaretxt);
        darbaretxt.setTypeface(face);
        darbaretxt.setText(textselect);

    }

    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog = null;

        // Only id 0 is built here. Any other id falls through to the Activity default.
        switch(id) {
            case 0:
                AlertDialog.Builder builder1 = new AlertDialog.Builder(this);

                builder1.setTitle("سفارش ساخت برنامه");
                builder1.setMessage("گروه نمونه با بهره گیری از برنامه نویسان مجرب و حرفه ای و با تجربه ساخت بیش از 330 برنامه اندرویدی آنلاین و آفلاین، آماده ساخت برنامه های اندرویدی مطابق با خواست شما دارد.\n\n" +
                        "برای این کار کافیه سفارش خودتون رو از طریق ایمیل ارسال کنید.\n\n"
                        + "ما در سریعترین زمان جوابگوی شما خواهیم بود\n\n" + "با تشکر\n" + "گروه نمونه\n");
                builder1.setIcon(R.drawable.rr);
                // The negative button starts the order email, and the positive one only dismisses.
                // In each, removeDialog drops the cached dialog before the action.
                builder1.setNegativeButton("سفارش برنامه", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {		       	        	    	

                        removeDialog(0);
                        Intent i = new Intent(android.content.Intent.ACTION_SEND);
                        // message/rfc822 narrows the chooser to apps that handle mail messages.
                        // EXTRA_EMAIL must be a String array, which here holds one recipient.
                        i.setType("message/rfc822");
                        i.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"orders@mail.example"});
                        i.putExtra(android.content.Intent.EXTRA_SUBJECT, "سفارش برنامه :   ");

                        try {

                            // createChooser shows the app picker every time. If nothing can handle
                            // the intent, startActivity throws ActivityNotFoundException and a
                            // toast reports that no email client is installed.
                            startActivity(Intent.createChooser(i, "سفارش برنامه..."));
                        } catch (android.content.ActivityNotFoundException ex) {
                            Toast.makeText(sefaresh.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                        }


                    }
                });
                builder1.setIcon(R.drawable.rr);
                builder1.setPositiveButton("برگشت", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {	


                        removeDialog(0);

                    }
                });
                // The dialog is returned to Android, which shows it and caches it under id 0.
                dialog = builder1.create();
                break;
            default:
                dialog = super.onCreateDialog(id);
                break;
        }
        return dialog;

    }
}
