/*
 * Gives the detail screen's web view two behaviours: a dialog that asks the user before a page
 * gets geolocation, and full-screen custom views. onShowCustomView takes the web view out of its
 * parent, puts the page's view in its place, and keeps that view and its callback.
 * onHideCustomView reverses the swap and calls the callback. These two fields are the only state,
 * and a non-null callback marks full-screen as active.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

import com.base.activity.ListDetailActivity;

/** WebChromeClient 全屏和地理位置支持 */
public class DetailChromeClient extends WebChromeClient {

    final ListDetailActivity activity;
    private WebChromeClient.CustomViewCallback customViewCallback = null;
    private View customView;

    public DetailChromeClient(ListDetailActivity activity) {
        super();
        this.activity = activity;
    }

    // 配置地理位置权限
    public void onGeolocationPermissionsShowPrompt(final String origin,
            final GeolocationPermissions.Callback callback) {
        // Each of the three outcomes answers the callback once: allow grants, deny and cancel
        // refuse, and the false third argument asks that the choice not be retained.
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

    public void onHideCustomView() {
        if (customView != null) {
            if (customViewCallback != null) {
                customViewCallback.onCustomViewHidden();
                customViewCallback = null;
            }
            // The custom view sits in the container that held the web view, so the web view goes
            // back into that same group.
            ViewGroup group = (ViewGroup) customView.getParent();
            group.removeView(customView);
            group.addView(ListDetailActivity.getWebView(activity));
            // Clearing customView makes a later hide call do nothing until a new view is shown.
            customView = null;
        }
    }

    // 配置进入全屏
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // While a view is shown, a new show request is ended at once through its own callback, and
        // the shown view stays.
        if (customViewCallback != null) {
            callback.onCustomViewHidden();
        } else {
            ViewGroup group = (ViewGroup) ListDetailActivity.getWebView(activity).getParent();
            group.removeView(ListDetailActivity.getWebView(activity));
            group.addView(view);

            customView = view;
            customViewCallback = callback;
            ListDetailActivity.setChromeClient(activity, this);
        }
    }
}
