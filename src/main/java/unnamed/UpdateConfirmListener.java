/*
 * Starts the update download when the user confirms the update dialog. A fresh web view supplies
 * the device's user agent, and " Update/" plus the update version is appended to it. The update
 * service then gets the download URL and that string as extras.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.webkit.WebView;

import com.base.activity.MainActivity;
import com.base.service.AppUpdateService;

/** 
 * 更新确认对话框监听器
 */
public class UpdateConfirmListener implements DialogInterface.OnClickListener {

    final MainActivity activity;
    final String downloadUrl;

    public UpdateConfirmListener(MainActivity activity, String downloadUrl) {
        this.activity = activity;
        this.downloadUrl = downloadUrl;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MainActivity.setWebView(activity, new WebView(activity));
        // The new web view is given a zero-size layout; only its settings are read here.
        MainActivity.getWebView(activity).layout(0, 0, 0, 0);
        MainActivity.userAgent = MainActivity.getWebView(activity).getSettings().getUserAgentString()
                + " Update/" + MainActivity.updateVersion;

        // 启动更新服务
        Intent intent = new Intent();
        intent.setClass(MainActivity.getContext(activity), AppUpdateService.class);
        intent.putExtra("downloadUrl", downloadUrl);
        intent.putExtra("uaString", MainActivity.userAgent);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        activity.startService(intent);
        Log.e("MainActivity", "正在更新中！");
    }
}
