/*
 * Shows a notice screen that closes itself after 18 seconds or on a tap on its background. It
 * reads settings and a post list from text files in the app's external data folder, fills the
 * notice text, and may load a random post into a WebView. One button relaunches the app. The other
 * either opens the store page for a package id or downloads and installs an APK, using
 * DownloadManager on newer systems and a resumable AsyncTask on older ones. The progress dialog
 * and the int flags enddown, breakdown and sdkver are shared by the dialog button, the download
 * task, the polling thread and the broadcast receiver.
 */
package com.drasaro.taraneha;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Random;

public class note2 extends Activity {

	/**
	 * Root layout of the screen; a tap on it anywhere closes the screen.
	 */
	RelativeLayout asli;
	TextView servicenote, text2;
	Button noterun, newprog;
	WebView webv;
	/**
	 * Notice text, replaced by the sixth ';' field of online1.txt when that file has content.
	 */
	String matnkhabarnote = " ";
	/**
	 * Base address the APK is fetched from as web + "new.apk".
	 */
	public static String web = "https://updates.example/update/aa1/taraneha/";
	Typeface face;
	int i, j;
	String fileText = "";
	/**
	 * Nonzero when the third field of online1.txt asks for the new-program button; at 0 the button
	 * is hidden and takes no height.
	 */
	int Barnamejadid = 0;
	/**
	 * Read only when linkmostaghmast is 1; nothing in this class assigns it.
	 */
	String[] linkmostaghim;
	/**
	 * Int flags shared across threads: connectast is the last network check, enddown marks a
	 * finished download, breakdown marks a stop by the user or a failed query, and sdkver 1 means
	 * the DownloadManager path is in use.
	 */
	int connectast = 0, enddown = 0, breakdown = 0, sdkver = 0;
	String progselect = "new", prognameID = "com.drasaro.taraneha",
			prognameselectd = "\u0628\u0631\u0646\u0627\u0645\u0647 \u062c\u062f\u06cc\u062f \u0645\u0627", nbarname = "com.drasaro.taraneha";
	/**
	 * tehdadaypi bounds the random index into ids, so it must never exceed ids.length; it becomes
	 * the entry count when posts.txt supplies entries.
	 */
	int dowmost = 0, linkmostaghmast = 0, tablighID = 0, tehdadaypi = 340;
	String temp2 = "";
	int shroh = 0, linefile = 0;
	String[] ids;
	String inputpath, outputpath, outputname;
	/**
	 * One dialog instance is used by the dialog button, the AsyncTask and the polling thread.
	 */
	private ProgressDialog pDialog;
	/**
	 * Set together with manager by downloadFile; the dialog button and the polling thread both use
	 * them to cancel the job.
	 */
	long downloadId;
	BroadcastReceiver receiver;
	DownloadManager manager;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.note2);
		asli = (RelativeLayout) findViewById(R.id.asli);
		asli.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// The delayed finish runs even after a button has already closed the screen; a second
		// finish() on a finishing activity has no further effect.
		int t = 18000;
		new Handler().postDelayed(new Runnable() {
			public void run() {
				finish();
			}
		}, t);
		// Built-in post ids, used unless posts.txt yields at least one '#' entry.
		ids = new String[] { "851", "849", "843", "840", "836", "831", "829",
				"827", "824", "822", "819", "817", "815", "813", "811", "809",
				"711", "695", "699", "504", "663", "661", "659", "653", "650",
				"647", "645", "697", "640", "638", "635", "630", "628", "626",
				"624", "622", "617", "615", "613", "611", "609", "607", "604",
				"602", "600", "598", "596", "594", "592", "590", "585", "583",
				"581", "579", "576", "569", "567", "565", "563", "561", "559",
				"557", "555", "553", "550", "547", "544", "542", "540", "536",
				"534", "532", "529", "527", "523", "521", "519", "517", "515",
				"513", "511", "508", "506", "502", "500", "498", "496", "494",
				"491", "488", "486", "484", "482", "478", "476", "474", "460",
				"451", "449", "444", "441", "439", "437", "435", "433", "431",
				"429", "427", "424", "422", "419", "417", "414", "412", "410",
				"407", "405", "402", "399", "396", "394", "391", "389", "387",
				"385", "383", "381", "379", "377", "657", "655", "374", "370",
				"368", "366", "364", "362", "360", "358", "356", "354", "642",
				"351", "349", "346", "339", "337", "335", "333", "328", "326",
				"322", "320", "314", "312", "310", "308", "306", "304", "302",
				"300", "298", "296", "294", "292", "289", "284", "282", "280",
				"278", "274", "272", "270", "268", "266", "264", "262", "260",
				"258", "256", "254", "252", "250", "248", "246", "244", "240",
				"238", "236", "221", "219", "217", "215", "213", "211", "208",
				"205", "203", "201", "198", "196", "194", "192", "189", "187",
				"185", "181", "178", "170", "168", "161", "158", "156", "154",
				"149", "147", "145", "538", "854", "868", "871", "874", "878",
				"880", "882", "885", "888", "902", "904", "906", "908", "911",
				"914", "916", "876", "918", "922", "924", "926", "930", "933",
				"935", "937", "940", "943", "945", "947", "949", "992", "994",
				"996", "999", "1001", "1003", "1005", "1009", "1011", "1013",
				"1015", "1028", "1030", "1032", "1027", "1035", "1037", "1041",
				"1043", "1045", "1047", "1049", "1053", "1055", "1057", "1060",
				"1062", "1065", "1067", "1070", "1073", "1186", "1180", "1178",
				"1176", "1173", "1171", "1169", "1167", "1165", "1163", "1159",
				"1156", "1154", "1152", "1150", "1148", "1146", "1144", "1140",
				"1136", "1134", "1132", "1127", "1123", "1119", "1115", "1113",
				"1111", "1109", "1104", "1102", "1100", "1098", "1094", "1088",
				"1085", "1195", "1197", "1200", "1205", "1207", "1210", "1202",
				"1213", "1215", "1217", "1220", "1222", "1225", "1227", "1230",
				"1232", "1234", "1245", "1247", "1249", "1251", "1253", "1256",
				"1259", "1261", "1263", "1265", "1267" };
		outputpath = "/Android/data/" + nbarname + "/";
		outputname = "posts.txt";
		String path2 = "/sdcard" + outputpath + outputname;
		File file3 = new File(path2);
		if (file3.exists()) {
			try {
				fileText = readTextFile0(this, path2);
			} catch (UnsupportedEncodingException exc) {
				fileText = "";
			}
			if (fileText.compareTo("") != 0) {
				// one entry per '#'; each id sits between a ';' and the next '#'
				int tehdadshakhe = fileText.length();
				// Counting '#' first sizes the new array to exactly the number of entries.
				for (i = 0; i < tehdadshakhe; i++) {
					char temp1 = fileText.charAt(i);
					if (temp1 == '#') {
						linefile++;
					}
				}
				if (linefile > 0) {
				ids = new String[linefile];
				tehdadaypi = linefile;
				}
				shroh = 0;
				for (j = 0; j < linefile; j++) {
					temp2 = "";
					// These scan loops end only at a separator, so every '#' must have a ';'
					// somewhere after the previous '#'; without one, charAt runs past the end and
					// throws.
					for (i = shroh; i > -1; i++) {
						char temp1 = fileText.charAt(i);
						if (temp1 == ';') {
							shroh = i;
							break;
						}
					}
					temp2 = "";
					// Collects the id up to '#'. For "a;12#\nb;34#\n" the first pass gives "12"
					// and moves shroh to 5, the second skips "\nb" to the ';' and gives "34".
					for (i = shroh + 1; i > -1; i++) {
						char temp1 = fileText.charAt(i);
						if (temp1 == '#') {
							shroh = i;
							break;
						}
						temp2 = temp2 + temp1;
					}
					ids[j] = temp2;
					// Stepping past the '#' lets the next pass start its ';' search after this
					// entry.
					shroh++;
				}
			}
		}
		servicenote = (TextView) findViewById(R.id.servicenote);
		text2 = (TextView) findViewById(R.id.text2);
		face = Typeface.createFromAsset(getAssets(), "font/bnazanin.TTF");
		servicenote.setTypeface(face);
		text2.setTypeface(face);
		outputpath = "/Android/data/" + nbarname + "/";
		outputname = "online1.txt";
		String path1 = "/sdcard" + outputpath + outputname;
		try {
			// A missing or unreadable file comes back as an empty string, so the parsing below is
			// skipped and the defaults stay.
			fileText = readTextFile0(this, path1);
		} catch (UnsupportedEncodingException exc) {
			fileText = "";
		}
		if (fileText.compareTo("") != 0) {
			// ';'-separated fields: the first two are skipped, then the
			// new-app flag, the ad type, the package id and the notice text
			int shroh = 0;
			int i;
			// The first two loops only move shroh past the first two ';' without keeping their
			// text.
			for (i = shroh; i > -1; i++) {
				char temp1 = fileText.charAt(i);
				if (temp1 == ';') {
					shroh = i;
					break;
				}
			}
			for (i = shroh + 1; i > -1; i++) {
				char temp1 = fileText.charAt(i);
				if (temp1 == ';') {
					shroh = i;
					break;
				}
			}
			String temp2 = "";
			for (i = shroh + 1; i > -1; i++) {
				char temp1 = fileText.charAt(i);
				if (temp1 == ';') {
					shroh = i;
					break;
				}
				temp2 = temp2 + temp1;
			}
			String jadid = temp2;
			Barnamejadid = Integer.parseInt(jadid);
			temp2 = "";
			for (i = shroh + 1; i > -1; i++) {
				char temp1 = fileText.charAt(i);
				if (temp1 == ';') {
					shroh = i;
					break;
				}
				temp2 = temp2 + temp1;
			}
			String jadid1 = temp2;
			tablighID = Integer.parseInt(jadid1);
			temp2 = "";
			for (i = shroh + 1; i > -1; i++) {
				char temp1 = fileText.charAt(i);
				if (temp1 == ';') {
					shroh = i;
					break;
				}
				temp2 = temp2 + temp1;
			}
			prognameID = temp2;
			temp2 = "";
			// Reads the notice up to the next ';' without moving shroh, since nothing is parsed
			// after it.
			for (i = shroh + 1; i > -1; i++) {
				char temp1 = fileText.charAt(i);
				if (temp1 == ';') {
					break;
				}
				temp2 = temp2 + temp1;
			}
			matnkhabarnote = temp2;
		}
		servicenote.setText(matnkhabarnote);
		// Only ad type 4 shows the WebView.
		if (tablighID == 4) {
			webv = (WebView) findViewById(R.id.web);
			webv.getSettings().setJavaScriptEnabled(true);
			webv.getSettings().setAllowFileAccess(true);
			webv.getSettings().setLightTouchEnabled(true);
			webv.getSettings().setLoadsImagesAutomatically(true);
			if (linkmostaghmast == 0) {
				Random r1 = new Random();
				// nextInt gives 0 to tehdadaypi - 1, which matches the ids array whether it came
				// from the file or the built-in list.
				int randomIndex = r1.nextInt(tehdadaypi);
				String webadress = "http://posts.example/?p=" + ids[randomIndex];
				webv.loadUrl(webadress);
			}
			if (linkmostaghmast == 1) {
				Random r1 = new Random();
				int randomIndex = r1.nextInt(tehdadaypi);
				String webadress = linkmostaghim[randomIndex];
				webv.loadUrl(webadress);
			}
			webv.setWebViewClient(new WebViewClient() {
				// Returning true after loading the URL here keeps every clicked link inside this
				// WebView instead of an external browser.
				public boolean shouldOverrideUrlLoading(WebView view, String url) {
					view.loadUrl(url);
					return true;
				}
			});
		}
		if (tablighID == 4) {
			webv.clearCache(true);
		}
		noterun = (Button) findViewById(R.id.noterun);
		noterun.setTypeface(face);
		noterun.setText("\u0627\u062c\u0631\u0627\u064a \u0628\u0631\u0646\u0627\u0645\u0647");
		noterun.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The empty bundle adds no extras; the screen finishes first so it is not left
				// behind Splash.
				Intent runlist = new Intent(note2.this, Splash.class);
				Bundle bundle = new Bundle();
				runlist.putExtras(bundle);
				finish();
				startActivity(runlist);
			}
		});
		newprog = (Button) findViewById(R.id.newprog);
		newprog.setTypeface(face);
		newprog.setText("\u0628\u0631\u0646\u0627\u0645\u0647 \u062c\u062f\u064a\u062f");
		newprog.startAnimation(AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.blink2));
		// Hiding alone would leave an empty gap, so the height is also set to 0 to collapse the
		// button.
		if (Barnamejadid == 0) {
			newprog.setVisibility(View.INVISIBLE);
			ViewGroup.LayoutParams params = newprog
					.getLayoutParams();
			params.height = 0;
			newprog.setLayoutParams(params);
		}
		newprog.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				newprog.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.zoom_new2));
				// dowmost starts at 0 and nothing in this class changes it, so a click reaches the
				// store branch below.
				if (dowmost == 1) {
					ConnectivityManager m1 = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
					NetworkInfo n1 = m1.getActiveNetworkInfo();
					if (n1 != null && n1.isConnected() && n1.isAvailable()) {
						connectast = 1;
					} else {
						connectast = 0;
					}
					inputpath = web + "new.apk";
					outputpath = "/Android/data/" + nbarname + "/";
					outputname = "new.apk";
					// A leftover new.apk is removed so the new download starts from zero rather
					// than appending to it.
					File root = new File("/sdcard" + outputpath + outputname);
					if (root.exists()) {
						root.delete();
					}
					if (connectast == 1) {
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
							File root1 = new File("/sdcard" + outputpath
									+ outputname);
							if (root1.exists()) {
								root1.delete();
							}
							Boolean result = isDownloadManagerAvailable(getApplicationContext());
							// sdkver is set before the download starts so the dialog's stop button
							// knows to cancel the DownloadManager job.
							if (result) {
								sdkver = 1;
								downloadFile(inputpath);
							}
						}
						if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
							// Below Honeycomb the APK is streamed by hand into the same path.
							new DownloadFileFromURL1()
									.execute(inputpath);
						}
					}
				}
				if (dowmost == 0) {
					String url = "http://play.google.com/store/apps/details?id="
							+ prognameID;
					Intent i1 = new Intent(Intent.ACTION_VIEW);
					i1.setData(Uri.parse(url));
					startActivity(i1);
				}
			}
		});
	}

	/**
	 * Reads the whole file as UTF-8 and ends every line with '\n', including the last. Any
	 * failure, including a missing file, is caught inside and returns an empty string, so callers
	 * only test for "".
	 */
	public static String readTextFile0(Context ctx, String filePath)
			throws UnsupportedEncodingException {
		String s = "";
		try {
			InputStream inputStream = null;
			try {
				// When the file is missing the stream stays null, the reader built from it fails,
				// and the outer catch turns that into "".
				inputStream = new FileInputStream(filePath);
			} catch (FileNotFoundException e2) {
				e2.printStackTrace();
			}
			InputStreamReader inputreader = new InputStreamReader(inputStream,
					"UTF-8");
			BufferedReader bufferedreader = new BufferedReader(inputreader);
			String line;
			StringBuilder stringBuilder = new StringBuilder();
			try {
				while ((line = bufferedreader.readLine()) != null) {
					stringBuilder.append(line);
					stringBuilder.append('\n');
				}
			} catch (IOException e) {
				return s;
			} finally {
				bufferedreader.close();
			}
			s = stringBuilder.toString();
		} catch (Exception e) {
			s = "";
		}
		return s;
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		breakdown = 0;
		switch (id) {
		case 0:
			pDialog = new ProgressDialog(this);
			pDialog.setMessage("\u062f\u0631 \u062d\u0627\u0644 \u062f\u0627\u0646\u0644\u0648\u062f \u0641\u0627\u064a\u0644 \u0645\u0648\u0631\u062f\u0646\u0638\u0631");
			pDialog.setIndeterminate(false);
			pDialog.setMax(100);
			pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			pDialog.setCancelable(false);
			// The stop button sets breakdown before dismissing, so the copy loop, which runs while
			// the dialog shows, and the polling thread both see the stop.
			pDialog.setButton("\u062a\u0648\u0642\u0641", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialogInterface,
						int sumthin_else) {
					breakdown = 1;
					pDialog.dismiss();
					if (sdkver == 1) {
						manager.remove(downloadId);
					}
				}
			});
			pDialog.show();
			dialog = pDialog;
			return dialog;
		default:
			dialog = super.onCreateDialog(id);
		}
		return dialog;
	}

	/**
	 * Copies the APK over HttpURLConnection in 1 KB chunks, resuming from any part already on disk
	 * and restarting itself after an error that still made progress.
	 */
	class DownloadFileFromURL1 extends AsyncTask<String, String, String> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			showDialog(0);
		}

		@Override
		protected String doInBackground(String... f_url) {
			long downloadedsize = 0;
			long startsize = 0;
			HttpURLConnection connection = null;
			BufferedInputStream in = null;
			BufferedOutputStream bout = null;
			try {
				URL url = new URL(f_url[0]);
				connection = (HttpURLConnection) url.openConnection();
				String DESTINATION_PATH = "/sdcard" + outputpath + outputname;
				int lenghtOfFile;
				File file = new File(DESTINATION_PATH);
				// resume from the part already on disk
				if (file.exists()) {
					downloadedsize = (int) file.length();
					connection.setRequestProperty("Range",
							"bytes=" + (file.length()) + "-");
				}
				// With no file the Range starts at byte 0, so the whole file is requested.
				if (!file.exists()) {
					connection.setRequestProperty("Range",
							"bytes=" + (file.length()) + "-");
				}
				startsize = downloadedsize;
				in = new BufferedInputStream(connection
						.getInputStream());
				FileOutputStream fos;
				// Appending only when bytes already exist keeps the resumed part in front of the
				// new data.
				if (downloadedsize == 0) {
					fos = new FileOutputStream(DESTINATION_PATH);
				} else {
					fos = new FileOutputStream(DESTINATION_PATH, true);
				}
				bout = new BufferedOutputStream(fos, 1024);
				byte[] data = new byte[1024];
				int i = 0;
				lenghtOfFile = (int) (connection.getContentLength() + downloadedsize);
				int x = 0;
				do {
					x = in.read(data, 0, 1024);
					if (x == -1) {
						break;
					}
					// Stops once the byte count reaches the expected total, even if the stream has
					// not yet reported its end.
					if (downloadedsize == lenghtOfFile) {
						enddown = 1;
						dismissDialog(0);
						break;
					}
					i++;
					bout.write(data, 0, x);
					downloadedsize += x;
					publishProgress("" + (int) ((downloadedsize * 100) / lenghtOfFile));
				} while (pDialog.isShowing());
				// One more read tells whether the loop ended at end of stream or on a stop; only
				// the first counts as finished.
				x = in.read(data, 0, 1024);
				if (x == -1 && breakdown != 1) {
					enddown = 1;
					dismissDialog(0);
				}
				bout.flush();
				bout.close();
				in.close();
			} catch (Exception e) {
				try {
					bout.close();
					in.close();
				} catch (Exception e1) {
				}
				// Progress 100, or 0 with bytes received, is taken as a finished file.
				if ((pDialog.getProgress() == 100 || pDialog.getProgress() == 0)
						&& downloadedsize > 0) {
					dismissDialog(0);
					enddown = 1;
				}
				// Comparing to startsize tells whether this attempt wrote anything; if it did, a
				// new task resumes from the longer file.
				if (enddown != 1 && downloadedsize == startsize) {
					// nothing came in this try: end it instead of trying again at once
					dismissDialog(0);
				} else if (enddown != 1) {
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
						// From Honeycomb on, tasks share one serial executor by default, so the
						// retry goes to the thread pool instead.
						new DownloadFileFromURL1().executeOnExecutor(
								AsyncTask.THREAD_POOL_EXECUTOR,
								inputpath);
					}
					if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
						new DownloadFileFromURL1()
								.execute(inputpath);
					}
				}
			}
			connection.disconnect();
			return null;
		}

		protected void onProgressUpdate(String... progress) {
			// Progress arrives as a decimal percent string from publishProgress.
			pDialog.setProgress(Integer.parseInt(progress[0]));
		}

		@Override
		protected void onPostExecute(String file_url) {
			// Both ways to finish, a full download or the stop button, reset the flags so a later
			// download starts clean.
			if (pDialog.getProgress() == 100) {
				dismissDialog(0);
			}
			if (enddown == 1 || breakdown == 1) {
				if (breakdown != 1) {
					// progselect is "new", so this opens the same new.apk the task wrote; the
					// process then exits so the installer takes over.
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setDataAndType(
							Uri.fromFile(new File(Environment
									.getExternalStorageDirectory()
									+ "/Android/data/" + nbarname + "/"
									+ progselect + ".apk")),
							"application/vnd.android.package-archive");
					startActivity(intent);
					System.exit(0);
				}
				breakdown = 0;
				enddown = 0;
			}
		}
	}

	@SuppressLint("NewApi")
	public void downloadFile(String path) {
		showDialog(0);
		String DownloadUrl = inputpath;
		DownloadManager.Request request = new DownloadManager.Request(
				Uri.parse(DownloadUrl));
		request.setDescription("\u062f\u0631 \u062d\u0627\u0644 \u062f\u0627\u0646\u0644\u0648\u062f \u0628\u0631\u0646\u0627\u0645\u0647 " + prognameselectd);
		request.setTitle(prognameselectd);
		// The notification starts hidden and, from Honeycomb on, is changed to stay visible once
		// the download completes.
		request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			request.allowScanningByMediaScanner();
			request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
		}
		request.setDestinationInExternalPublicDir(outputpath, outputname);
		receiver = new BroadcastReceiver() {

			@Override
			public void onReceive(Context context, Intent intent) {
				String action = intent.getAction();
				// A tap on the download notification opens the system download list;
				// FLAG_ACTIVITY_NEW_TASK is needed because this starts from a receiver context.
				if (DownloadManager.ACTION_NOTIFICATION_CLICKED.equals(action)) {
					Intent dm = new Intent(
							DownloadManager.ACTION_VIEW_DOWNLOADS);
					dm.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(dm);
				}
				if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
					// Installs only if the user did not stop the download; the process exits after
					// the installer starts.
					if (breakdown != 1) {
						Intent intent1 = new Intent(Intent.ACTION_VIEW);
						intent1.setDataAndType(
								Uri.fromFile(new File(Environment
										.getExternalStorageDirectory()
										+ "/Android/data/"
										+ nbarname
										+ "/"
										+ progselect + ".apk")),
								"application/vnd.android.package-archive");
						startActivity(intent1);
						System.exit(0);
					}
				}
			}
		};
		manager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
		downloadId = manager.enqueue(request);
		// The polling thread is started before the receiver is registered here; the thread itself
		// registers the same receiver for notification clicks.
		new Thread(myThread).start();
		registerReceiver(receiver, new IntentFilter(
				DownloadManager.ACTION_DOWNLOAD_COMPLETE));
	}

	/**
	 * Returns true only from Gingerbread on and when the system download list screen resolves to
	 * an activity; any exception counts as not available.
	 */
	public static boolean isDownloadManagerAvailable(Context context) {
		try {
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
				return false;
			}
			Intent intent = new Intent(Intent.ACTION_MAIN);
			intent.addCategory(Intent.CATEGORY_LAUNCHER);
			intent.setClassName("com.android.providers.downloads.ui",
					"com.android.providers.downloads.ui.DownloadList");
			List<ResolveInfo> list = context.getPackageManager()
					.queryIntentActivities(intent,
							PackageManager.MATCH_DEFAULT_ONLY);
			return list.size() > 0;
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Polls the download service for downloadId in a tight loop on a background thread and mirrors
	 * its progress in the dialog until it succeeds or breakdown is set.
	 */
	private Runnable myThread = new Runnable() {
		@Override
		public void run() {
			boolean downloading = true;
			registerReceiver(receiver, new IntentFilter(
					DownloadManager.ACTION_NOTIFICATION_CLICKED));
			while (downloading) {
				if (breakdown == 1) {
					pDialog.dismiss();
					removeDialog(0);
					break;
				}
				DownloadManager.Query q = new DownloadManager.Query();
				q.setFilterById(downloadId);
				Cursor cursor = manager.query(q);
				cursor.moveToFirst();
				try {
					// A query error, such as a cursor without a row after the job is removed, is
					// treated as a stop and removes the job.
					if (cursor.getInt(cursor
							.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL) {
						downloading = false;
					}
				} catch (Exception e) {
					breakdown = 1;
					manager.remove(downloadId);
				}
				if (breakdown != 1) {
					final int bytes_downloaded = cursor.getInt(cursor
							.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
					final int bytes_total = cursor
							.getInt(cursor
									.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
					// The long literal keeps the multiply from overflowing int: 30,000,000 bytes
					// times 100 is past 2,147,483,647. For 3,000,000 of 12,000,000 bytes the
					// result is 25.
					final int dl_progress = (int) ((bytes_downloaded * 100l) / bytes_total);
					// The dialog belongs to the UI thread, so the progress update is posted there.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							pDialog.setProgress(dl_progress);
						}
					});
				}
				cursor.close();
			}
			// Closes the dialog both when the download succeeds and when the loop breaks on a
			// stop.
			pDialog.dismiss();
		}
	};

	@Override
	protected void onDestroy() {
		// receiver exists only after downloadFile ran, so the check skips unregistering when no
		// download was started.
		if (receiver != null) {
			unregisterReceiver(receiver);
		}
		super.onDestroy();
	}
}
