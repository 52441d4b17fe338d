package unnamed;

import android.content.Intent;
import android.view.View;

import com.base.activity.ToolActivity;

/**
 * Opens the train query screen on click, passing no extras and ignoring the clicked view.
 */
public class OpenTrainListener implements android.view.View.OnClickListener {

    final ToolActivity activity;

    public OpenTrainListener(ToolActivity toolactivity) {
        activity = toolactivity;
    }

    public void onClick(View v) {
        Intent i = new Intent(activity, com.base.activity.TrainQueryResultActivity.class);
        activity.startActivity(i);
    }
}
