package com.drasaro.taraneha;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

/** Host set-up for the tests: /sdcard as external storage, the network, and a local file server. */
public final class TestSupport {
	/**
	 * The app's folder under /sdcard. It ends with a slash so that file names can be appended to
	 * it directly.
	 */
	public static final String APP_DIR = "/sdcard/Android/data/com.drasaro.taraneha/";

	private TestSupport() {
	}

	/** Makes Environment's external storage the literal /sdcard the code also writes, and empties the app's folder. */
	public static void useSdcard() {
		new File("/sdcard").mkdirs();
		ShadowEnvironment.setExternalStorageDirectory(Paths.get("/sdcard"));
		delete(new File(APP_DIR));
	}

	public static void delete(File f) {
		// listFiles returns null for a plain file or a missing path, which ends the recursion.
		// Children are deleted first because File.delete does not remove a non-empty directory.
		File[] children = f.listFiles();
		if (children != null) {
			for (File c : children) {
				delete(c);
			}
		}
		f.delete();
	}

	public static void offline() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network info, the app's connectivity check sees the device as offline.
		shadowOf(cm).setActiveNetworkInfo(null);
	}

	/** Runs the main looper until the condition holds (background tasks post back to it), or fails after 10 s. */
	public static void idleUntil(Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		while (!condition.call()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("condition not met in 10 s");
			}
			// Each round advances 100 ms of looper time and then sleeps 20 ms of real time so
			// background threads can post back; the 10 s limit is measured in wall-clock time.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Thread.sleep(20);
		}
	}

	/**
	 * A small HTTP server on 127.0.0.1 that serves files by path and honours "Range: bytes=N-".
	 * The JVM's proxy settings point every http:// URL of the app at it, so nothing leaves the machine.
	 */
	public static final class FileServer implements AutoCloseable {
		public final Map<String, byte[]> files = new HashMap<>();
		public final AtomicReference<String> lastRange = new AtomicReference<>();
		private final HttpServer server;

		public FileServer() throws Exception {
			// Port 0 lets the system pick a free port, which is read back below for the proxy
			// setting.
			server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
			server.createContext("/", exchange -> {
				String range = exchange.getRequestHeaders().getFirst("Range");
				lastRange.set(range);
				byte[] body = files.get(exchange.getRequestURI().getPath());
				if (body == null) {
					exchange.sendResponseHeaders(404, -1);
					exchange.close();
					return;
				}
				// Strips every non-digit from the header, so "bytes=1476-" gives 1476; a missing
				// header means start at 0.
				int from = range == null ? 0 : Integer.parseInt(range.replaceAll("\\D", ""));
				// An offset at or past the end, such as 5000 for a 5000-byte body, gets 416 with
				// no body.
				if (from >= body.length) {
					exchange.sendResponseHeaders(416, -1);
					exchange.close();
					return;
				}
				// A resumed range gets 206 and a full body 200; the content length is what
				// remains, for example 3524 when starting from 1476.
				exchange.sendResponseHeaders(from > 0 ? 206 : 200, body.length - from);
				try (OutputStream out = exchange.getResponseBody()) {
					out.write(body, from, body.length - from);
				}
			});
			server.start();
			// Keep-alive is turned off so that each request opens its own connection instead of
			// reusing a pooled one.
			System.setProperty("http.keepAlive", "false");
			System.setProperty("http.proxyHost", "127.0.0.1");
			System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
		}

		@Override
		public void close() {
			server.stop(0);
			// Only the proxy settings are cleared, so later requests no longer reach this stopped
			// server.
			System.clearProperty("http.proxyHost");
			System.clearProperty("http.proxyPort");
		}
	}
}
