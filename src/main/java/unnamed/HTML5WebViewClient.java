/*
 * WebViewClient that logs each URL the page tries to open and returns false, so the WebView loads
 * every URL itself instead of passing it to the app.
 */
package unnamed;

import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.base.view.HTML5WebView;

public class HTML5WebViewClient extends WebViewClient {
	final HTML5WebView webView;

	public HTML5WebViewClient(HTML5WebView webView) {
		this.webView = webView;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		Log.i("HTML5WebView", "shouldOverrideUrlLoading: " + url);

		return false;
	}

}
