/*
 * Writes the date chosen in a picker dialog into a text field, formatted with the fragment's
 * dateFormat so it matches the date strings the schedule calendar compares.
 */
package app.schedule;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;

import java.util.Calendar;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final ScheduleFragment fragment;
    public final EditText dateField;

    public DatePickerListener(ScheduleFragment fragment, EditText dateField) {
        this.fragment = fragment;
        this.dateField = dateField;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int day) {
        Calendar cal = Calendar.getInstance();

        // Only year, month and day are set, so the time of day stays at the moment of the call;
        // month is zero-based, as the dialog supplies it.
        cal.set(year, month, day);
        String date = fragment.dateFormat.format(cal.getTime());
        dateField.setText(date);
    }
}
