/*
 * Shows forecast results on the handler's thread. For message type 1 it hides the progress bar and
 * passes obj, cast to a list, to the weather adapter, where a null list shows no rows. Other types
 * are ignored.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.base.activity.WeatherActivity;

import java.util.List;

@SuppressLint("HandlerLeak")
public class WeatherHandler extends Handler {
  final WeatherActivity activity;

  public WeatherHandler(final WeatherActivity activity) {
    this.activity = activity;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void dispatchMessage(final Message msg) {
    super.dispatchMessage(msg);
    switch (msg.what) {
    case 1:
      WeatherActivity.getProgressBar(activity).setVisibility(View.INVISIBLE);
      if (msg != null) {
        List weathers = (List) msg.obj;
        WeatherActivity.getWeatherAdapter(activity).setWeathers(weathers);
      }
      break;
    }
  }
}
