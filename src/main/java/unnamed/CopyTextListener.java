/*
 * On a click, copies the capture activity's last scan result to the clipboard and confirms with a
 * short toast; when the result is null or empty, a toast says there is nothing to copy.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.base.activity.CaptureActivity;

/** 
 * 复制文本按钮监听器
 */
public class CopyTextListener implements View.OnClickListener {

    final CaptureActivity activity;

    public CopyTextListener(CaptureActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        if (!TextUtils.isEmpty(CaptureActivity.getLastResult(activity))) {
            AppUtils.copyToClipboard(CaptureActivity.getLastResult(activity), activity.getApplicationContext());
            Toast.makeText(activity, "复制成功", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, "没有内容要复制", Toast.LENGTH_SHORT).show();
        }
    }
}
