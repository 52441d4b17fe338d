package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.base.activity.ListDetailActivity;

/** 详情页面 WebViewClient */
public class DetailWebViewClient extends WebViewClient {

    final ListDetailActivity activity;

    public DetailWebViewClient(ListDetailActivity activity) {
        super();
        this.activity = activity;
    }

    /* 识别点击某个url时的操作 */
    @Override
    public boolean shouldOverrideUrlLoading(WebView webview, String url) {

        // tel: links go to IntentHelper, and all others load in this same web view. Returning true
        // stops WebView's default loading.
        if (!url.startsWith("tel:")) {
            ListDetailActivity.getWebView(activity).loadUrl(url);
        } else {
            // 含 tel 的链接交给 IntentHelper 处理
            IntentHelper.dial(activity, url);
        }
        return true;
    }
}
