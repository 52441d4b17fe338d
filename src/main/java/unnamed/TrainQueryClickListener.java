/*
 * Turns one button click into a train query. The three inputs are copied into the activity's
 * fields first, so every later check reads those stored strings, not the views. A click ends with
 * the progress bar shown and startQuery called, unless it takes the only early stop, the
 * missing-arrival toast.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.base.activity.TrainQueryResultActivity;

/** 
 * 火车票查询处理器
 */
public class TrainQueryClickListener implements View.OnClickListener {

    final TrainQueryResultActivity activity;

    public TrainQueryClickListener(TrainQueryResultActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {

        // 获取用户输入
        TrainQueryResultActivity.setDeparture(activity, TrainQueryResultActivity.getDepartureInput(activity).getText().toString());
        TrainQueryResultActivity.setArrival(activity, TrainQueryResultActivity.getArrivalInput(activity).getText().toString());
        TrainQueryResultActivity.setTrainCode(activity, TrainQueryResultActivity.getTrainCodeInput(activity).getText().toString());

        // With no train code, an empty departure defaults to 北京, and an empty arrival stops the query
        // with a toast.
        if (TextUtils.isEmpty(TrainQueryResultActivity.getTrainCode(activity))) {
            // 确保出发地非空
            if (TextUtils.isEmpty(TrainQueryResultActivity.getDeparture(activity))) {
                // The default is stored in the activity, so the query runs with 北京 even though the
                // input field still shows empty.
                TrainQueryResultActivity.setDeparture(activity, "北京");
            }

            // 确保目的地非空
            if (TextUtils.isEmpty(TrainQueryResultActivity.getArrival(activity))) {
                Toast toast = Toast.makeText(activity, "您没有输入终点站", Toast.LENGTH_SHORT);
                toast.show();
            } else {

                // 根据输入获取查询列表
                TrainQueryResultActivity.setProgressBar(activity, (ProgressBar) activity.findViewById(R.id.progress1));
                TrainQueryResultActivity.getProgressBar(activity).setVisibility(View.VISIBLE);
                // Station searches pass 20, where a train-code search passes 10.
                TrainQueryResultActivity.startQuery(activity, 20);
            }
        } else {
            // With a train code entered, the query starts with 10 and neither station is checked.
            TrainQueryResultActivity.setProgressBar(activity, (ProgressBar) activity.findViewById(R.id.progress1));
            TrainQueryResultActivity.getProgressBar(activity).setVisibility(View.VISIBLE);
            TrainQueryResultActivity.startQuery(activity, 10);
        }
    }
}
