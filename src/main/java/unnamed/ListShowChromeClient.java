/*
 * Adds a geolocation consent dialog and full-screen custom views to the list screen's web view.
 * Showing a custom view takes the web view out of its parent, adds the page's view there instead,
 * and stores that view and its callback. Hiding reverses the swap and calls the stored callback. A
 * non-null stored callback is what marks full-screen as active, so the show and hide calls must
 * alternate.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

import com.base.activity.ListShowActivity;

/** WebChromeClient 全屏和地理位置支持 */
public class ListShowChromeClient extends WebChromeClient {

    final ListShowActivity activity;
    private WebChromeClient.CustomViewCallback customViewCallback = null;
    private View customView;

    public ListShowChromeClient(ListShowActivity activity) {
        super();
        this.activity = activity;
    }

    // 配置地理位置权限
    @Override
    public void onGeolocationPermissionsShowPrompt(final String origin,
            final GeolocationPermissions.Callback callback) {
        // Allow, deny and cancel each invoke the callback exactly once, the first granting and the
        // others refusing; the false last argument asks that the answer not be retained.
        new AlertDialog.Builder(activity)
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
        super.onGeolocationPermissionsShowPrompt(origin, callback);
    }

    @Override
    public void onHideCustomView() {
        if (customView != null) {
            if (customViewCallback != null) {
                customViewCallback.onCustomViewHidden();
                customViewCallback = null;
            }
            // The custom view's parent is the group the web view was taken from, so the web view
            // is put back there.
            ViewGroup group = (ViewGroup) customView.getParent();
            group.removeView(customView);
            group.addView(ListShowActivity.getWebView(activity));
            // With customView null, further hide calls are no-ops until the next show.
            customView = null;
        }
    }

    // 配置进入全屏
    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // If a view is shown, the new one is ended at once through its own callback; the shown view
        // stays.
        if (customViewCallback != null) {
            callback.onCustomViewHidden();
        } else {
            ViewGroup group = (ViewGroup) ListShowActivity.getWebView(activity).getParent();
            group.removeView(ListShowActivity.getWebView(activity));
            group.addView(view);

            customView = view;
            customViewCallback = callback;
            ListShowActivity.setChromeClient(activity, this);
        }
    }
}
