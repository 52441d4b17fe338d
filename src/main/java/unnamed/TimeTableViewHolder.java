/*
 * Caches the six text views of one timetable row. TimeTableAdapter stores it as the row's tag, so
 * recycled rows skip the lookups.
 */
package unnamed;

import android.widget.TextView;

class TimeTableViewHolder {
  final TimeTableAdapter owner;

  TextView trainCodeView;

  TextView useDateView;

  TextView startStationView;

  TextView startTimeView;

  TextView arriveStationView;

  TextView arriveTimeView;

  TimeTableViewHolder(final TimeTableAdapter timeTableAdapter) {
    this.owner = timeTableAdapter;
  }
}
