/*
 * Caches the views of one forecast row. WeatherAdapter stores it as the row tag, so recycled rows
 * reuse it without new lookups.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class WeatherViewHolder {
  final WeatherAdapter owner;

  TextView dayView;

  TextView dateView;

  ImageView iconView;

  TextView degreeView;

  LinearLayout containerView;

  WeatherViewHolder(final WeatherAdapter weatherAdapter) {
    this.owner = weatherAdapter;
  }
}
