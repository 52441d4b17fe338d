/*
 * Each click asks the capture activity to launch its image chooser; the clicked view is ignored
 * and nothing else happens here.
 */
package unnamed;

import android.view.View;

import com.base.activity.CaptureActivity;

/** 
 * 扫描界面按钮的监听器
 */
public class ScanButtonListener implements View.OnClickListener {

    final CaptureActivity activity;

    public ScanButtonListener(CaptureActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        CaptureActivity.launchImageChooser(activity);
    }
}
