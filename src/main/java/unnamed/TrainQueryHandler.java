/*
 * Shows timetable results on the handler's thread. For message types 10 and 20 it hides the
 * progress bar and passes obj, cast to a list, to the result adapter, where null shows no rows.
 * Other types are ignored.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.base.activity.TrainQueryResultActivity;

import java.util.List;

@SuppressLint("HandlerLeak")
public class TrainQueryHandler extends Handler {

  final TrainQueryResultActivity activity;

  public TrainQueryHandler(final TrainQueryResultActivity activity) {
    this.activity = activity;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void dispatchMessage(final Message msg) {
    // The superclass first runs any callback or handleMessage; the result handling below comes
    // after that.
    super.dispatchMessage(msg);
    switch (msg.what) {
    case 10:
      TrainQueryResultActivity.getProgressBar(activity).setVisibility(View.INVISIBLE);
      if (msg != null) {
        List timeTables = (List) msg.obj;
        TrainQueryResultActivity.getResultAdapter(activity).setTimeTables(timeTables);
      }
      break;
    case 20:
      TrainQueryResultActivity.getProgressBar(activity).setVisibility(View.INVISIBLE);
      if (msg != null) {
        List timeTables = (List) msg.obj;
        TrainQueryResultActivity.getResultAdapter(activity).setTimeTables(timeTables);
      }
      break;
    }
  }

}
