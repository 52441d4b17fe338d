/*
 * Supplies rows for a train timetable list. setTimeTables replaces the whole data list and
 * notifies the view, and getCount reports its size. getView inflates a row once, caches its six
 * text views in a TimeTableViewHolder tag, and fills them from the TimeTable at that position. A
 * null list shows as an empty list.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.base.bean.TimeTable;

import java.util.List;

public class TimeTableAdapter extends BaseAdapter {
  private Context context;

  /**
   * Stores the caller's list itself, not a copy. It is null until setTimeTables is first called.
   */
  private List<TimeTable> timeTables;

  public TimeTableAdapter(final Context context) {
    this.context = context;
  }

  /**
   * @param position
   * @return the timeTables
   */
  public TimeTable getTimeTable(final int position) {
    // Returns null while no list is set; with a list, a position out of range throws
    // IndexOutOfBoundsException.
    return timeTables == null ? null : timeTables.get(position);
  }

  /**
   * @param timeTables
   *          the timeTables to set
   */
  public void setTimeTables(final List<TimeTable> timeTables) {
    this.timeTables = timeTables;
    notifyDataSetChanged();
  }

  /*
   * (non-Javadoc)
   * 
   * @see android.widget.Adapter#getCount()
   */
  @Override
  public int getCount() {
    return timeTables == null ? 0 : timeTables.size();
  }

  /*
   * (non-Javadoc)
   * 
   * @see android.widget.Adapter#getItem(int)
   */
  @Override
  public Object getItem(final int position) {
    return getTimeTable(position);
  }

  /*
   * (non-Javadoc)
   * 
   * @see android.widget.Adapter#getItemId(int)
   */
  @Override
  public long getItemId(final int position) {
    // Row ids are the positions, so the same id can refer to a different row after the list is
    // replaced.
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
    TimeTableViewHolder viewHolder;
    if (convertView == null) {
      convertView = LayoutInflater.from(context).inflate(R.layout.item_time_table, null);
      viewHolder = new TimeTableViewHolder(this);
      viewHolder.trainCodeView = (TextView) convertView.findViewById(R.id.tv_train_code);
      viewHolder.useDateView = (TextView) convertView.findViewById(R.id.tv_use_date);
      viewHolder.startStationView = (TextView) convertView.findViewById(R.id.tv_start_station);
      viewHolder.startTimeView = (TextView) convertView.findViewById(R.id.tv_start_time);
      viewHolder.arriveStationView = (TextView) convertView.findViewById(R.id.tv_arrive_station);
      viewHolder.arriveTimeView = (TextView) convertView.findViewById(R.id.tv_arrive_time);
      // Storing the holder as the tag lets a recycled row reach its views without new lookups. The
      // else branch relies on every row view having been created here.
      convertView.setTag(viewHolder);
    } else {
      viewHolder = (TimeTableViewHolder) convertView.getTag();
    }
    // Reads the list directly. getView is only asked for positions below getCount, which is zero
    // while the list is null.
    TimeTable table = timeTables.get(position);
    viewHolder.trainCodeView.setText(table.getTrainCode());
    viewHolder.useDateView.setText(table.getUseDate());
    viewHolder.startStationView.setText(table.getStartStation());
    viewHolder.startTimeView.setText(table.getStartTime());
    viewHolder.arriveStationView.setText(table.getArriveStation());
    viewHolder.arriveTimeView.setText(table.getArriveTime());
    return convertView;
  }
}
