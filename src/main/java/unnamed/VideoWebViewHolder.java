/*
 * Holds a final reference to one VideoEnabledWebView, given at construction.
 */
package unnamed;

import com.base.view.VideoEnabledWebView;

public class VideoWebViewHolder {
	final VideoEnabledWebView webView;

	public VideoWebViewHolder(VideoEnabledWebView webView) {
		this.webView = webView;
	}
}
