/*
 * WebChromeClient for an HTML5WebView that handles full-screen video, page progress and title, and
 * geolocation prompts. The custom-view state (the current custom view, its callback and the
 * container) lives on the web view and is read and written through HTML5WebView's static
 * accessors. onShowCustomView and onHideCustomView therefore work as a pair: showing hides the web
 * view and fills the container, and hiding undoes this and reports back through the stored
 * callback. The video loading view and the default poster are built on first request and cached in
 * fields. Progress and title go to the host context, which must be an Activity.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.base.view.HTML5WebView;

public class HTML5WebChromeClient extends WebChromeClient {
	final HTML5WebView webView;

	public HTML5WebChromeClient(HTML5WebView webView) {
		this.webView = webView;
	}

	@Override
	public View getVideoLoadingProgressView() {
		// The view is inflated from the host context only once and reused on every later call.
		if (videoLoadingProgressView == null) {
			LayoutInflater inflater = LayoutInflater.from(HTML5WebView.getHostContext(webView));
			videoLoadingProgressView = inflater.inflate(R.layout.video_loading_progress, null);
		}
		return videoLoadingProgressView;

	}

	private View videoLoadingProgressView;

	@Override
	public Bitmap getDefaultVideoPoster() {
		if (defaultVideoPoster == null) {
			// The poster is decoded on first request and kept for later video elements.
			defaultVideoPoster = BitmapFactory.decodeResource(webView.getResources(), R.drawable.default_video_poster);
		}
		return defaultVideoPoster;
	}

	private Bitmap defaultVideoPoster;

	@Override
	public void onShowCustomView(View view, CustomViewCallback callback) {
		webView.setVisibility(View.GONE);

		// if a view already exists then immediately terminate the new one
		if (HTML5WebView.getCustomView(webView) != null) {
			callback.onCustomViewHidden();
			return;
		}

		HTML5WebView.getCustomViewContainer(webView).addView(view);
		HTML5WebView.setCustomView(webView, view);
		HTML5WebView.setCustomViewCallback(webView, callback);
		HTML5WebView.getCustomViewContainer(webView).setVisibility(View.VISIBLE);
	}

	@Override
	public void onHideCustomView() {
		// Returning early when no custom view is showing also stops a repeated hide from calling
		// the stored callback a second time.
		if (HTML5WebView.getCustomView(webView) == null)
			return;

		HTML5WebView.getCustomView(webView).setVisibility(View.GONE);

		// Hide the custom view.
		HTML5WebView.getCustomViewContainer(webView).removeView(HTML5WebView.getCustomView(webView));
		// Clearing the stored view is what lets a later onShowCustomView accept a new one.
		HTML5WebView.setCustomView(webView, null);
		HTML5WebView.getCustomViewContainer(webView).setVisibility(View.GONE);

		// Show the content view.
		HTML5WebView.getCustomViewCallback(webView).onCustomViewHidden();
		webView.setVisibility(View.VISIBLE);
	}

	@Override
	public void onProgressChanged(WebView view, int progress) {
		Activity host = (Activity) HTML5WebView.getHostContext(webView);
		// Progress arrives on a 0–100 scale, but the window progress feature uses 0–10000, so 50
		// becomes 5000.
		host.getWindow().setFeatureInt(Window.FEATURE_PROGRESS, progress * 100);

	}

	@Override
	public void onReceivedTitle(WebView view, String title) {
		((Activity) HTML5WebView.getHostContext(webView)).setTitle(title);
	}

	/**
	 * 询问用户是否分享地理位置给网站，取消视为拒绝
	 * 
	 * @param origin
	 * @param callback
	 */
	@Override
	public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
		// Every choice passes false as the last argument, so the answer is not remembered for the
		// origin and the prompt can appear again.
		new AlertDialog.Builder(HTML5WebView.getHostContext(webView))
				.setMessage(origin + " 请求获取您的位置信息")
				.setPositiveButton("允许", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						callback.invoke(origin, true, false);
					}
				})
				.setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						callback.invoke(origin, false, false);
					}
				})
				.setOnCancelListener(new DialogInterface.OnCancelListener() {
					public void onCancel(DialogInterface dialog) {
						callback.invoke(origin, false, false);
					}
				})
				.show();
	}
}
