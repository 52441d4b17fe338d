package unnamed;

import android.content.Intent;
import android.view.View;

import com.base.activity.ToolActivity;

/**
 * Opens the scan screen on click, passing no extras and ignoring the clicked view.
 */
public class OpenCaptureListener implements android.view.View.OnClickListener {

    final ToolActivity activity;

    public OpenCaptureListener(ToolActivity toolactivity) {
        activity = toolactivity;
    }

    public void onClick(View v) {
        Intent i = new Intent(activity, com.base.activity.CaptureActivity.class);
        activity.startActivity(i);
    }
}
