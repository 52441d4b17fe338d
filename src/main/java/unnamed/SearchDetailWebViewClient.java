package unnamed;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.base.activity.ListDetailActivity;
import com.base.activity.SearchDetailActivity;

/** 搜索详情页 WebViewClient */
public class SearchDetailWebViewClient extends WebViewClient {

    final SearchDetailActivity activity;

    public SearchDetailWebViewClient(SearchDetailActivity activity) {
        super();
        this.activity = activity;
    }

    /* 页面载入后等待界面消失 */
    @Override
    public void onPageFinished(WebView webview, String url) {

    	if (SearchDetailActivity.getProgressDialog(activity) != null && SearchDetailActivity.getProgressDialog(activity).isShowing()) {
    		SearchDetailActivity.getProgressDialog(activity).dismiss();
        }
    }

    @Override
    public void onPageStarted(WebView webview, String url, Bitmap bitmap) {
        // Shows the loading dialog at each page start when it exists.
        if (SearchDetailActivity.getProgressDialog(activity) != null) {
        	SearchDetailActivity.getProgressDialog(activity).show();
        }
    }

    /* 识别点击某个url时的操作 */
    @Override
    public boolean shouldOverrideUrlLoading(WebView webview, String url) {

        // Links other than tel: open a detail screen with only the URL, and tel: links go to
        // IntentHelper. Returning true stops this web view from loading either.
        if (!url.startsWith("tel:")) {
            Bundle b = new Bundle();
            b.putString("url", url);
            activity.openActivity(ListDetailActivity.class, b);
        } else {
            // 含 tel 的链接交给 IntentHelper 处理
            IntentHelper.dial(activity, url);
        }
        return true;
    }
}
