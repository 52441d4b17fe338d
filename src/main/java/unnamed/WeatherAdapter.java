/*
 * Supplies rows for a weather forecast list. setWeathers replaces the list and notifies the view.
 * getView fills each row from its Weather: it sizes three parts to a third of the given item
 * width, loads the icon drawable by name, and labels the first three rows as today, tomorrow and
 * the day after. The date text is split at the first 日 into a date part and the rest.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.base.bean.Weather;

import java.util.List;

public class WeatherAdapter extends BaseAdapter {
  private Context context;

  private List<Weather> weathers;

  /**
   * Total row width in pixels, divided evenly into three parts in getView.
   */
  private int itemWidth;

  public WeatherAdapter(final Context context, final int itemWidth) {
    this.context = context;
    this.itemWidth = itemWidth;
  }

  private String getDatePart(final String dateString) {
    // Keeps everything up to and including the first 日, e.g. 5月1日星期三 gives 5月1日. With no 日,
    // indexOf returns -1 and the result is empty.
    return dateString.substring(0, dateString.indexOf("日") + 1);
  }

  private String getWeekPart(final String dateString) {
    // The text after the first 日, e.g. 星期三 from 5月1日星期三. With no 日, this is the whole string.
    return dateString.substring(dateString.indexOf("日") + 1, dateString.length());
  }

  /**
   * @param position
   * @return the weathers
   */
  public Weather getWeather(final int position) {
    // Returns null while no list is set; a position out of range throws IndexOutOfBoundsException.
    return weathers == null ? null : weathers.get(position);
  }

  /**
   * @param weathers
   *          the weathers to set
   */
  public void setWeathers(final List<Weather> weathers) {
    this.weathers = weathers;
    notifyDataSetChanged();
  }

  /*
   * (non-Javadoc)
   * 
   * @see android.widget.Adapter#getCount()
   */
  @Override
  public int getCount() {
    return weathers == null ? 0 : weathers.size();
  }

  /*
   * (non-Javadoc)
   * 
   * @see android.widget.Adapter#getItem(int)
   */
  @Override
  public Object getItem(final int position) {
    return getWeather(position);
  }

  /*
   * (non-Javadoc)
   * 
   * @see android.widget.Adapter#getItemId(int)
   */
  @Override
  public long getItemId(final int position) {
    return position;
  }

  /*
   * (non-Javadoc)
   * 
   * @see android.widget.Adapter#getView(int, android.view.View,
   * android.view.ViewGroup)
   */
  @Override
  public View getView(final int position, View convertView, final ViewGroup parent) {
    WeatherViewHolder viewHolder;
    if (convertView == null) {
      convertView = LayoutInflater.from(context).inflate(R.layout.item_weather, null);
      viewHolder = new WeatherViewHolder(this);
      viewHolder.dayView = (TextView) convertView.findViewById(R.id.tv_day);
      viewHolder.iconView = (ImageView) convertView.findViewById(R.id.iv_icon);
      viewHolder.dateView = (TextView) convertView.findViewById(R.id.tv_date);
      viewHolder.degreeView = (TextView) convertView.findViewById(R.id.tv_degree);
      viewHolder.containerView = (LinearLayout) convertView.findViewById(R.id.ll_picture_container);
      convertView.setTag(viewHolder);
    } else {
      viewHolder = (WeatherViewHolder) convertView.getTag();
    }
    // Reads the list directly; getCount is zero while it is null, so no row is requested then.
    Weather weather = weathers.get(position);
    // Integer division: an itemWidth of 301 gives 100 per part, and the 1 pixel left over is
    // unused.
    viewHolder.dayView.setWidth(itemWidth / 3);
    viewHolder.degreeView.setWidth(itemWidth / 3);
    // The container's width is set through its layout params, since LinearLayout has no setWidth.
    ViewGroup.LayoutParams params = viewHolder.containerView.getLayoutParams();
    params.width = itemWidth / 3;
    viewHolder.containerView.setLayoutParams(params);
    String packageName = context.getApplicationContext().getPackageName();
    // getIdentifier returns 0 when no drawable has the name from getImage2, and a background
    // resource of 0 removes the background.
    int resId = context.getResources().getIdentifier(weather.getImage2(), "drawable", packageName);
    viewHolder.iconView.setBackgroundResource(resId);
    // Positions 0 to 2 put a day word before the date in brackets, e.g. position 1 gives 明天(5月1日).
    // Later rows show only the date part.
    switch (position) {
    case 0:
      viewHolder.dayView.setText("今天" + "(" + getDatePart(weather.getDate()) + ")");
      break;
    case 1:
      viewHolder.dayView.setText("明天" + "(" + getDatePart(weather.getDate()) + ")");
      break;
    case 2:
      viewHolder.dayView.setText("后天" + "(" + getDatePart(weather.getDate()) + ")");
      break;
    default:
      viewHolder.dayView.setText(getDatePart(weather.getDate()));
      break;
    }
    viewHolder.dateView.setText(getWeekPart(weather.getDate()));
    viewHolder.degreeView.setText(weather.getDegree());
    return convertView;
  }
}
