/*
 * Started service that downloads the file at the "downloadUrl" extra on a new thread, sending
 * "uaString" as the User-Agent. Back on the main thread, it then either opens the platform
 * installer for the file or shows a failure toast, and stops itself for that start ID. Each start
 * command runs its own download thread.
 */
package com.base.service;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.widget.Toast;

import com.base.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载新版本安装包（"downloadUrl"，以 "uaString" 为 User-Agent）到存储目录，完成后打开安装界面。
 */
public class AppUpdateService extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(final Intent intent, int flags, final int startId) {
		final String downloadUrl = intent.getStringExtra("downloadUrl");
		final String userAgent = intent.getStringExtra("uaString");
		// A handler on the main looper, so the install intent, the toast and stopSelf run on the
		// main thread and not on the download thread.
		final Handler handler = new Handler(Looper.getMainLooper());
		new Thread(new Runnable() {
			@Override
			public void run() {
				final File file = download(downloadUrl, userAgent);
				handler.post(new Runnable() {
					@Override
					public void run() {
						if (file != null) {
							Intent install = new Intent(Intent.ACTION_VIEW);
							install.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
							install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							startActivity(install);
						} else {
							Toast.makeText(AppUpdateService.this, "下载失败", Toast.LENGTH_SHORT).show();
						}
						// stopSelf(startId) stops the service only if this was the latest start,
						// so an earlier download finishing does not end a later one that is still
						// running.
						stopSelf(startId);
					}
				});
			}
		}).start();
		// If the process is killed mid-download, the service is not restarted and the download is
		// lost.
		return START_NOT_STICKY;
	}

	/**
	 * 下载到存储目录，失败时返回 null
	 */
	private File download(String downloadUrl, String userAgent) {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(downloadUrl).openConnection();
			connection.setRequestProperty("User-Agent", userAgent);
			try {
				// Any status outside 200 to 299 counts as failure. For example, 404 / 100 is 4.
				if (connection.getResponseCode() / 100 != 2) {
					return null;
				}
				// The file takes the URL's last path segment, so .../app-2.apk gives app-2.apk,
				// and a URL with no path segment gives update.apk. An existing file of the same
				// name is overwritten.
				String name = Uri.parse(downloadUrl).getLastPathSegment();
				File file = new File(((BaseApplication) getApplication()).getStorageDir(),
						name == null ? "update.apk" : name);
				InputStream in = connection.getInputStream();
				OutputStream out = new FileOutputStream(file);
				byte[] buffer = new byte[8192];
				for (int n; (n = in.read(buffer)) != -1;) {
					out.write(buffer, 0, n);
				}
				out.close();
				in.close();
				return file;
			} finally {
				// Runs on every path out of the inner block, including the early return for a
				// non-2xx status.
				connection.disconnect();
			}
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}
}
