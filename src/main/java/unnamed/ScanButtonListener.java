package unnamed;

import android.view.View;

import com.base.activity.CaptureActivity;

/** 
 * 扫描界面按钮的监听器
 */
public class ScanButtonListener implements View.OnClickListener {

    final CaptureActivity activity;

    public ScanButtonListener(CaptureActivity captureactivity) {
        activity = captureactivity;
    }

    /**
     * Any click opens the activity's image chooser, and the clicked view is not checked.
     */
    public void onClick(View v) {
        com.base.activity.CaptureActivity.launchImageChooser(activity);
    }
}
