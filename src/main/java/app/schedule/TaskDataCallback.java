/*
 * Handles Firestore query snapshots in one of two ways, chosen by mode. With mode 0, it stores the
 * schedule documents in the fragment and rebuilds the month grid for fragment.calendar. Each day
 * with at least one schedule that falls on it gets a dot, and renderSchedules is called once the
 * grid is built. With any other mode, the category documents replace the fragment's category chips
 * after the first one.
 */
package app.schedule;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanletor.srienda2025.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.EventListener;

public final class TaskDataCallback implements EventListener {

    /**
     * 0 handles schedule snapshots and any other value handles category snapshots.
     */
    public final int mode;
    public final ScheduleFragment fragment;

    public TaskDataCallback(ScheduleFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onEvent(Object value, FirebaseFirestoreException error) {
        switch (mode) {
            case 0: {
                QuerySnapshot s = (QuerySnapshot) value;
                ArrayList<DocumentSnapshot> schedules = fragment.schedules;

                // A failed or empty event returns before anything is cleared, so the last list and
                // grid stay on screen.
                if (error != null || s == null) return;

                schedules.clear();

                schedules.addAll(s.getDocuments());

                DateFormat sdf = fragment.dateFormat;

                fragment.monthLabel.setText(fragment.monthFormat.format(fragment.calendar.getTime()));

                fragment.calendarContainer.removeAllViews();

                // Works on a clone so that moving to day 1 does not change the month the fragment
                // is showing.
                Calendar temp = (Calendar) fragment.calendar.clone();
                temp.set(Calendar.DAY_OF_MONTH, 1);

                // DAY_OF_WEEK runs from 1 for Sunday, so columns start on Sunday; a month starting
                // on Wednesday (4) gives startDay 3 and three blank cells.
                int startDay = temp.get(Calendar.DAY_OF_WEEK) - 1;
                int maxDay = temp.getActualMaximum(Calendar.DAY_OF_MONTH);
                int day = 1;

                // Six rows fit any month: 31 days after an offset of 6 need 37 of the 42 cells.
                // Rows with no dates are left out at the end of the loop.
                for (int week = 0; week < 6; week++) {

                    LinearLayout weekLayout = new LinearLayout(fragment.getContext());
                    weekLayout.setOrientation(LinearLayout.HORIZONTAL);
                    weekLayout.setWeightSum(7f);

                    boolean hasDate = false;

                    for (int date = 0; date < 7; date++) {

                        View holder = LayoutInflater.from(fragment.getContext()).inflate(R.layout.item_calendar_date, weekLayout, false);

                        TextView txtDate = holder.findViewById(R.id.txtDate);
                        View dot = holder.findViewById(R.id.dotTask);

                        dot.setVisibility(View.INVISIBLE);

                        // && binds tighter than ||, so a cell is blank when it is before the first
                        // day in row 0 or after the last day of the month.
                        if (week == 0 && date < startDay || day > maxDay) txtDate.setText("");
                        else {

                            hasDate = true;
                            txtDate.setText(String.valueOf(day));
                            Calendar dayCal = (Calendar) fragment.calendar.clone();

                            dayCal.set(Calendar.DAY_OF_MONTH, day);

                            // Days are keyed by strings in fragment.dateFormat. Selection and schedule
                            // matching compare these strings, so stored "date" values must use the
                            // same format.
                            String currentDate = sdf.format(dayCal.getTime());
                            holder.setSelected(currentDate.equals(fragment.selectedDate));

                            try {
                                Calendar current = Calendar.getInstance();
                                // Parsing the formatted string back gives current only the
                                // precision the format keeps, which is the same precision target
                                // gets when it is parsed below.
                                current.setTime(sdf.parse(currentDate));

                                for (DocumentSnapshot schedule : schedules) {

                                    String date_ = schedule.getString("date");
                                    String type = schedule.getString("repeatType");

                                    if (date_ == null) continue;

                                    Calendar target = Calendar.getInstance();
                                    // A date in another format skips only its own schedule.
                                    try {
                                        target.setTime(sdf.parse(date_));
                                    } catch (ParseException e) {
                                        continue;
                                    }

                                    // A schedule only appears from its own start date on, so
                                    // repeating schedules never mark earlier days.
                                    if (current.before(target)) continue;
                                    // Every date type marks its own start date; daily then marks
                                    // each later day, weekly the same weekday and monthly the same
                                    // day of the month.
                                    boolean show = false;

                                    // jadwal pada hari itu
                                    if (currentDate.equals(date_)) show = true;

                                    // daily
                                    else if ("daily".equals(type)) show = true;

                                    // weekly
                                    else if ("weekly".equals(type) && fragment.isSameDayOfWeek(date_, currentDate))

                                        show = true;

                                    // monthly
                                    else if ("monthly".equals(type) && fragment.isSameDayOfMonth(date_, currentDate))

                                        show = true;

                                    // One match is enough for the dot, so the loop stops at the
                                    // first schedule that shows.
                                    if (!show) continue;
                                    dot.setVisibility(View.VISIBLE);
                                    break;
                                }
                            } catch (Exception ignored) {
                            }

                            // Each day cell gets its own listener, with the day's formatted date,
                            // in mode 1.
                            holder.setOnClickListener(new FragmentClickListener(fragment, currentDate, holder, 1));

                            // day only advances on filled cells, so blank leading cells do not use
                            // up dates.
                            day++;
                        }

                        weekLayout.addView(holder);
                    }

                    if (hasDate) fragment.calendarContainer.addView(weekLayout);
                }

                fragment.renderSchedules();
                break;
            }
            default: {
                QuerySnapshot s = (QuerySnapshot) value;

                if (error != null || s == null) return;


                // Removes from the end down to index 1, which keeps child 0 and avoids index
                // shifts while removing.
                for (int index = fragment.categoryContainer.getChildCount() - 1; index >= 1; index--)
                    fragment.categoryContainer.removeViewAt(index);

                for (DocumentSnapshot doc : s.getDocuments()) {

                    String category = doc.getString("category");

                    // Documents without a category, or with an empty one, get no chip.
                    if (category == null || category.isEmpty()) continue;

                    fragment.addCategoryChip(category);
                }
                break;
            }
        }
    }

}
