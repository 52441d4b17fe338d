package unnamed;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.base.activity.ListShowActivity;
import com.base.activity.MainActivity;

/** 主页面链接点击处理 */
public class MainWebViewClient extends WebViewClient {

    final MainActivity activity;

    public MainWebViewClient(MainActivity activity) {
        super();
        this.activity = activity;
    }

    /* 页面载入后等待界面消失 */
    @Override
    public void onPageFinished(WebView view, String url) {
        // Runs on every finished page, so the progress dialog must already exist.
        MainActivity.getProgressDialog(activity).dismiss();
        super.onPageFinished(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webview, String url) {

        // Links other than tel: open a list screen. tel: links are swallowed, because true is
        // returned either way.
        if (!url.startsWith("tel:")) {
            Bundle b = new Bundle();
            b.putString("url", url);
            activity.openActivity(ListShowActivity.class, b);
            MainActivity.setLoading(activity, false);
        }
        return true;
    }
}
