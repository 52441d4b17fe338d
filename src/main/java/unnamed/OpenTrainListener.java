/*
 * Starts the train query screen from the tool screen whenever the bound view is clicked, using an
 * explicit intent that carries no extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.base.activity.ToolActivity;
import com.base.activity.TrainQueryResultActivity;

public class OpenTrainListener implements View.OnClickListener {

    final ToolActivity activity;

    public OpenTrainListener(ToolActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        Intent i = new Intent(activity, TrainQueryResultActivity.class);
        activity.startActivity(i);
    }
}
