/*
 * Stand-in for afinal's FinalHttp (the library isn't served by Maven Central): downloads a URL
 * over HTTP into a file on a background thread and reports to the AjaxCallBack on the main thread.
 */
package net.tsz.afinal;

import android.os.Handler;
import android.os.Looper;

import net.tsz.afinal.http.AjaxCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class FinalHttp {

	private final Handler main = new Handler(Looper.getMainLooper());

	/**
	 * Returns nothing in this stub, unlike afinal, whose download returns an HttpHandler that the
	 * caller can use to stop the transfer.
	 */
	public void download(final String url, final String target, final AjaxCallBack<File> callBack) {
		callBack.onStart();
		new Thread(new Runnable() {
			@Override
			public void run() {
				final File file = new File(target);
				try {
					HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
					final int status = connection.getResponseCode();
					if (status != HttpURLConnection.HTTP_OK) {
						connection.disconnect();
						fail(callBack, null, status, "HTTP " + status);
						return;
					}
					file.getParentFile().mkdirs();
					try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
						byte[] buffer = new byte[8192];
						for (int n; (n = in.read(buffer)) > 0;)
							out.write(buffer, 0, n);
					}
					main.post(new Runnable() {
						@Override
						public void run() {
							callBack.onSuccess(file);
						}
					});
				} catch (final Exception e) {
					file.delete();
					fail(callBack, e, 0, String.valueOf(e));
				}
			}
		}, "FinalHttp-download").start();
	}

	private void fail(final AjaxCallBack<File> callBack, final Throwable t, final int errorNo, final String msg) {
		main.post(new Runnable() {
			@Override
			public void run() {
				callBack.onFailure(t, errorNo, msg);
			}
		});
	}
}
