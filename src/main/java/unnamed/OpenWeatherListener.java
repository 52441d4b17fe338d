/*
 * On a click, the tool screen starts the weather screen through an explicit intent; no data is
 * passed and the clicked view is not read.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.base.activity.ToolActivity;
import com.base.activity.WeatherActivity;

/** 
 * 打开天气按钮的监听器
 */
public class OpenWeatherListener implements View.OnClickListener {

    final ToolActivity activity;

    public OpenWeatherListener(ToolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(activity, WeatherActivity.class);
        activity.startActivity(i);
    }
}
