/*
 * Song list: shows the sarfasl titles in a ListView. A tap starts zoomimage with the entry at the
 * tapped position from every static array, plus the number of songs. The arrays are parallel and
 * indexed by list position, so they must all keep the same length and order. A new song is
 * appended to each array, or a tap on it throws ArrayIndexOutOfBoundsException. zoomimage reads
 * the values through the bundle keys set in the listener, so those key strings must stay as
 * zoomimage expects them.
 */
package com.drasaro.taraneha;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class list1 extends Activity {
	// songs 0-3 play from res/raw (a1..a4); the others are fetched by zoomimage from the media server
	public static String[] image = { "b0", "b1", "b2", "b3", "b4", "b5" };
	public static String[] sarfasl = { "جوجه جوجه طلایی", "باران می بارد", "ماه و ستاره", "لالایی گل", "خرگوش کوچولو", "دریا دریا" };
	/**
	 * Sent as text under "matnselect1"; the values are strings, not numbers.
	 */
	public static String[] matn1 = { "16", "16", "17", "17", "520", "610" };
	public static String[] matn2 = { "ترانه کودکانه", "ترانه کودکانه", "ترانه کودکانه", "لالایی", "ترانه کودکانه", "ترانه کودکانه" };
	public static String[] tozih = {
			"جوجه جوجه طلایی\nنوکت سرخ و حنایی\nتخم خود را شکستی\nچگونه بیرون جستی",
			"باران می بارد\nشاپرک در خانه\nگل ها می خندند\nزیر آسمان",
			"ماه آمد بالا\nستاره ها پیدا\nشب شد و خوابیدیم\nتا صبح فردا",
			"لالا لالا گل لاله\nبخواب ای نازنین ماهم\nلالا لالا گل پونه\nبخواب آرام در خانه",
			"خرگوش کوچولو\nگوش های دراز\nمی پرد این سو\nمی پرد آن سو",
			"دریا دریا آبی\nموج ها در خوابی\nماهی ها می رقصند\nزیر نور آفتابی" };
	public static String[] tozih2 = {
			"ترانه ای درباره جوجه ای که از تخم بیرون آمده است",
			"ترانه ای درباره روز بارانی",
			"ترانه ای برای شب و خواب",
			"لالایی برای خواب کودک",
			"ترانه ای درباره خرگوش بازیگوش",
			"ترانه ای درباره دریا و ماهی ها" };
	public static String[] linkmostaghim = { "", "", "", "", "", "" };
	/**
	 * Sent as "mp3select"; the array's length, 6 here, also goes out as "mp3Number".
	 */
	public static String[] mp3 = { "a1", "a2", "a3", "a4", "a5", "a6" };

	ListView list;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list1);
		list = (ListView) findViewById(R.id.list1);
		// The adapter takes sarfasl directly, so row position equals array index. Each title goes
		// into R.id.title of the listf row layout.
		list.setAdapter(new ArrayAdapter<String>(this, R.layout.listf, R.id.title, sarfasl));
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int posit, long id) {
				Intent runlist = new Intent(list1.this, zoomimage.class);
				Bundle bundle = new Bundle();
				// "clicked1" is always 0 from this screen, while "clicked2" carries the row.
				// Tapping the third row gives posit 2 and sends image "b2" and mp3 "a3".
				bundle.putInt("clicked1", 0);
				bundle.putInt("clicked2", posit);
				bundle.putString("imageselect", image[posit]);
				bundle.putString("matnselect1", matn1[posit]);
				bundle.putString("matnselect2", matn2[posit]);
				bundle.putString("tozihselect", tozih[posit]);
				bundle.putString("tozih2select", tozih2[posit]);
				bundle.putString("sarfaslselect", sarfasl[posit]);
				bundle.putString("linkmostaghim", linkmostaghim[posit]);
				bundle.putString("mp3select", mp3[posit]);
				bundle.putInt("mp3Number", mp3.length);
				runlist.putExtras(bundle);
				startActivity(runlist);
			}
		});
	}
}
