/*
 * Opens the capture screen from the tool screen on each click, through an explicit intent that
 * carries no extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.base.activity.CaptureActivity;
import com.base.activity.ToolActivity;

public class OpenCaptureListener implements View.OnClickListener {

    final ToolActivity activity;

    public OpenCaptureListener(ToolActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        Intent i = new Intent(activity, CaptureActivity.class);
        activity.startActivity(i);
    }
}
