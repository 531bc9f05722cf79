package app.schedule;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.lanletor.srienda2025.R;

import java.util.Calendar;

public class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final TaskFragment fragment;


    public DateSetListener(TaskFragment fragment) {
        this.fragment = fragment;

    }
    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Only year and month matter for the rendered month; the day goes to 1 with them, so a
        // day 31 left from the old month cannot roll a shorter picked month into the next one.
        fragment.calendar.set(year, month, 1);
        fragment.updateMonthTitle();
        fragment.renderCalendar();

        // pilih tanggal yang diklik
        Calendar selected = Calendar.getInstance();
        // Only the date fields are set, so the selected time keeps the current time of day.
        selected.set(year, month, dayOfMonth);
        fragment.selectedTimeMillis = selected.getTimeInMillis();

        // cari item di UI dan scroll
        for (int i = 0; i < fragment.dateContainer.getChildCount(); i++) {
            View itemView = fragment.dateContainer.getChildAt(i);
            TextView txtDate = itemView.findViewById(R.id.txtdate);

            // Each date item must show a plain integer in txtdate, otherwise parseInt throws
            // NumberFormatException.
            int day = Integer.parseInt(txtDate.getText().toString());
            if (day == dayOfMonth) {
                fragment.selectDate(itemView);
                fragment.renderTaskList();
                // scroll otomatis ke posisi tanggal
                fragment.calendarScroll.post(() ->
                        fragment.calendarScroll.scrollTo(itemView.getLeft() - 60, 0)
                );
                // Stops at the first item whose day matches.
                break;
            }
        }
    }
}
