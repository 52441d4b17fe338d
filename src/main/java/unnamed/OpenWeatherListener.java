package unnamed;

import android.content.Intent;
import android.view.View;

import com.base.activity.ToolActivity;

/** 
 * 打开天气按钮的监听器
 */
public class OpenWeatherListener implements android.view.View.OnClickListener {

    /**
     * Opens the weather screen on click. The clicked view is ignored and no extras are sent.
     */
    final ToolActivity activity;

    public OpenWeatherListener(ToolActivity toolactivity) {
        activity = toolactivity;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(activity, com.base.activity.WeatherActivity.class);
        activity.startActivity(i);
    }
}
