/*
 * Click handler for the weather city search. It copies the input text into the activity's city
 * name. When that text is not empty, it shows the progress bar and starts query type 1 for that
 * name.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.base.activity.WeatherActivity;

public class WeatherCitySearchListener implements View.OnClickListener {
  final WeatherActivity activity;

  public WeatherCitySearchListener(final WeatherActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(final View v) {
    // The input is stored first, then checked.
    WeatherActivity.setCityName(activity, WeatherActivity.getCityInput(activity).getText().toString());
    if (TextUtils.isEmpty(WeatherActivity.getCityName(activity))) {
      // Empty input only sets the name to a default city; no query starts on this click.
      WeatherActivity.setCityName(activity, "北京");
    } else {
      WeatherActivity.getProgressBar(activity).setVisibility(View.VISIBLE);
      WeatherActivity.startQuery(activity, 1, WeatherActivity.getCityName(activity));
    }
  }
}
