/*
 * Fetches a forecast for a city code off the main thread. It turns the string list in the reply
 * into Weather objects and posts them to the activity's handler, with what set to the query type.
 * Only type 1 does any work. Every path sends the message, with obj null when nothing was parsed.
 */
package unnamed;

import android.os.Message;
import android.widget.Toast;

import com.base.activity.WeatherActivity;
import com.base.bean.Weather;

import java.util.ArrayList;
import java.util.List;

public class WeatherQueryThread extends Thread {
  final int queryType;
  final String cityCode;
  final WeatherActivity activity;

  public WeatherQueryThread(final WeatherActivity activity, final int queryType, final String cityCode) {
    this.activity = activity;
    this.queryType = queryType;
    this.cityCode = cityCode;
  }

  @Override
  public void run() {
    super.run();
    Message message = new Message();
    switch (queryType) {
    case 1:
      if (NetworkUtils.isNetworkAvailable(activity)) {
        try {
          // The city code is added to the query string exactly as given.
          String path = WeatherActivity.SERVICE_PATH +"/getWeather?theCityCode=" + cityCode +"&theUserID=";
          String result = NetworkUtils.getHttpClient().request(path);
          if (result != null) {
            List<String> contents = WeatherActivity.parseStringList(result);
            List<Weather> weathers = new ArrayList<Weather>();
            Weather weather = null;
            int count = 0;
            // Entries before index 7 are skipped. After that, each group of five gives one
            // Weather: date, degree, wind, then two image keys.
            for (int i = 7; i < contents.size(); i++) {
              // count is the number of finished groups, so i - count*5 maps each index back into 7
              // to 11. For example, i = 13 with count 1 gives 8, the degree of the second group.
              switch (i - count * 5) {
              case 7:
                weather = new Weather();
                weather.setDate(contents.get(i));
                break;
              case 8:
                weather.setDegree(contents.get(i));
                break;
              case 9:
                weather.setWind(contents.get(i));
                break;
              case 10:
                weather.setImage1(AppUtils.buildPrefixKey(contents.get(i)));
                break;
              case 11:
                weather.setImage2(AppUtils.buildPrefixKey(contents.get(i)));
                // A Weather is added only when its fifth value is read, so a trailing group of
                // fewer than five entries is dropped.
                weathers.add(weather);
                count++;
                break;
              }
            }
            message.obj = weathers;
          } else {
            // No answer: the message still goes out without data, so the progress bar hides.
            break;
          }
        } catch (Exception e) {
          // Request and parse errors are only printed; obj stays unset and the empty message still
          // goes out.
          e.printStackTrace();
        }
      } else {
        // Toast 只能在主线程显示
        activity.runOnUiThread(new Runnable() {
          @Override
          public void run() {
            Toast.makeText(activity, "未连接网络", Toast.LENGTH_SHORT).show();
          }
        });
      }
      break;
    }
    message.what = queryType;
    WeatherActivity.getWeatherHandler(activity).sendMessage(message);
  }
}
