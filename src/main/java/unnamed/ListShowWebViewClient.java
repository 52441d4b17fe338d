package unnamed;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.base.activity.ListDetailActivity;
import com.base.activity.ListShowActivity;

/** 列表页面链接点击处理 */
public class ListShowWebViewClient extends WebViewClient {

    final ListShowActivity activity;

    public ListShowWebViewClient(ListShowActivity activity) {
        super();
        this.activity = activity;
    }

    /* 识别点击某个url时的操作 */
    @Override
    public boolean shouldOverrideUrlLoading(WebView webview, String url) {
        // Links other than tel: open a new detail screen instead of loading here, carrying both the
        // clicked URL and this screen's newUrl.
        if (!url.startsWith("tel:")) {
            Bundle b = new Bundle();
            b.putString("url", url);
            b.putString("newUrl", ListShowActivity.getNewUrl(activity));
            activity.openActivity(ListDetailActivity.class, b);
        } else {
            // 含 tel 的链接交给 IntentHelper 处理
            IntentHelper.dial(activity, url);
        }
        return true;
    }
}
