/*
 * Shows the splash layout, creates the app's folder on external storage and then leaves for the
 * home screen list0. When a network is connected, DownloadNews first fetches two news files into
 * that folder on a background thread and calls runlist only when it ends. Offline, runlist is
 * called at once. runlist always waits 1.5 s before starting home, so the splash stays up at least
 * that long after any download. A file that fails is skipped, so a broken download never keeps the
 * app from starting.
 */
package com.drasaro.taraneha;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class Splash extends Activity {
	String nbarname = "com.drasaro.taraneha";
	/**
	 * The path is relative to the external storage root; both the folder creation and every
	 * download append to it, so it keeps its leading and trailing slash.
	 */
	String outputpath = "/Android/data/" + nbarname + "/";
	private final Handler handler = new Handler();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		// the song download and the news files are written into the app's folder
		new File(Environment.getExternalStorageDirectory() + outputpath + "wma").mkdirs();

		// getActiveNetworkInfo gives null when no network is active, which is why null is checked
		// before isConnected.
		NetworkInfo n1 = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		if (n1 != null && n1.isConnected()) {
			// Each name is used twice: as the suffix after note.web in the URL and as the local
			// file name in the app's folder.
			new DownloadNews().execute("online1.txt", "posts.txt");
		} else {
			runlist();
		}
	}

	void runlist() {
		handler.postDelayed(new Runnable() {
			public void run() {
				Intent runlist = new Intent(Splash.this, list0.class);
				Bundle bundle = new Bundle();
				runlist.putExtras(bundle);
				// Finishing the splash keeps it off the back stack, so pressing back on home does
				// not return here.
				finish();
				startActivity(runlist);
			}
		}, 1500);
	}

	/** Fetches the news files from note.web into the app's folder, then opens home. */
	class DownloadNews extends AsyncTask<String, String, String> {

		@Override
		protected String doInBackground(String... names) {
			for (String name : names) {
				try {
					HttpURLConnection connection = (HttpURLConnection) new URL(note.web + name).openConnection();
					// A non-200 answer skips only this file; any copy of it already on storage is
					// left as it was.
					if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
						continue;
					}
					BufferedInputStream in = new BufferedInputStream(connection.getInputStream());
					FileOutputStream fos = new FileOutputStream(Environment.getExternalStorageDirectory() + outputpath + name);
					byte[] data = new byte[1024];
					int x;
					// read returns -1 only at end of stream, and x bytes are written each pass. A
					// 2500-byte file arrives as chunks of at most 1024 bytes.
					while ((x = in.read(data, 0, 1024)) >= 0) {
						fos.write(data, 0, x);
					}
					fos.close();
					in.close();
				} catch (Exception e) {
				}
			}
			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			// This runs on the UI thread after every name has been tried, so runlist posts its
			// delayed start on the main looper.
			runlist();
		}
	}
}
