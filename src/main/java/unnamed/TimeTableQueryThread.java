/*
 * Runs a timetable lookup off the main thread and posts the result to the activity's handler. Type
 * 10 queries by train code, and type 20 by departure and arrival stations. Each sends the stored
 * values plus an empty UserID to a service method and parses the XML reply into a list of
 * TimeTable. The message carries the list in obj and the query type in what, so TrainQueryHandler
 * can pick the matching case. If a required input is empty, or a type-20 reply is null, run
 * returns without sending a message.
 */
package unnamed;

import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.base.activity.TrainQueryResultActivity;
import com.base.bean.TimeTable;

import java.util.HashMap;
import java.util.Map;

public class TimeTableQueryThread extends Thread {

  final TrainQueryResultActivity activity;

  final int queryType;

  public TimeTableQueryThread(final TrainQueryResultActivity activity,
      final int queryType) {
    this.activity = activity;
    this.queryType = queryType;
  }

  @Override
  public void run() {
    super.run();
    // Sent even without data: when the network is down, obj stays null, and the handler then
    // clears the result list.
    Message message = new Message();
    switch (queryType) {
    case 10:
      if (NetworkUtils.isNetworkAvailable(activity)) {
        if (!TextUtils.isEmpty(TrainQueryResultActivity.getTrainCode(activity))) {
          // Request parameters, keyed by name; UserID is sent as an empty string.
          Map params = new HashMap();
          params.put("TrainCode",
              TrainQueryResultActivity.getTrainCode(activity));
          params.put("UserID", "");
          final String result = NetworkUtils
              .getHttpClient()
              .request(
                  TrainQueryResultActivity.QUERY_PATH
                      + "/getStationAndTimeDataSetByLikeTrainCode",
                  params);
          message.obj = TrainQueryResultActivity.parseXmlList(result,
              TimeTable.class);
        } else {
          // With no train code there is no request and no message, so the handler is not called
          // for this run.
          return;
        }
      } else {
        // Toast 只能在主线程显示
        activity.runOnUiThread(new Runnable() {
          @Override
          public void run() {
            Toast.makeText(activity, "请检查网络", Toast.LENGTH_SHORT).show();
          }
        });
      }
      break;
    case 20:
      if (NetworkUtils.isNetworkAvailable(activity)) {
        if (!TextUtils.isEmpty(TrainQueryResultActivity.getDeparture(activity))
            && !TextUtils.isEmpty(TrainQueryResultActivity.getArrival(activity))) {
          Map params = new HashMap();
          params.put("StartStation",
              TrainQueryResultActivity.getDeparture(activity));
          params.put("ArriveStation",
              TrainQueryResultActivity.getArrival(activity));
          params
              .put("UserID", "");
          final String result = NetworkUtils
              .getHttpClient()
              .request(
                  TrainQueryResultActivity.QUERY_PATH
                      + "/getStationAndTimeByStationName",
                  params);
          if (result != null) {
            message.obj = TrainQueryResultActivity.parseXmlList(result,
            TimeTable.class);
          } else {
            return;
          }
        } else {
          return;
        }
      } else {
        // Toast 只能在主线程显示
        activity.runOnUiThread(new Runnable() {
          @Override
          public void run() {
            Toast.makeText(activity, "请检查网络", Toast.LENGTH_SHORT).show();
          }
        });
      }
      break;
    }
    // Any type other than 10 or 20 still sends a message with a null obj, which TrainQueryHandler
    // ignores.
    message.what = queryType;
    TrainQueryResultActivity.getTrainQueryHandler(activity).sendMessage(message);
  }

}
