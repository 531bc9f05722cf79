/*
 * Opens a time or date picker dialog when a view is clicked, and the chosen value ends up in the
 * target text field through TimePickerListener or DatePickerListener. The shared calendar only
 * provides the dialog's starting values, and nothing here writes the pick back to it.
 */
package app.schedule;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.view.View;
import android.widget.EditText;

import java.util.Calendar;

public final class PickerClickListener implements View.OnClickListener {

    /**
     * 0 opens a time picker whose listener gets mode 1, 1 opens a date picker, and any other value
     * opens a time picker whose listener gets mode 0.
     */
    public final int mode;
    public final ScheduleFragment fragment;
    public final EditText target;
    public final Calendar calendar;

    public PickerClickListener(ScheduleFragment fragment, EditText target, Calendar calendar, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.target = target;
        this.calendar = calendar;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                // The last argument true shows the clock in 24-hour mode, matching the HH:mm text
                // TimePickerListener writes.
                new TimePickerDialog(
                        fragment.getContext()
                        , new TimePickerListener(target, 1)
                        , calendar.get(Calendar.HOUR_OF_DAY)
                        , calendar.get(Calendar.MINUTE)
                        , true)
                        .show();
                break;
            }
            case 1: {
                // Calendar.MONTH is zero-based, as DatePickerDialog expects, so it is passed
                // unchanged; DATE is the day of the month.
                new DatePickerDialog(
                        fragment.getContext()
                        , new DatePickerListener(fragment, target)
                        , calendar.get(Calendar.YEAR)
                        , calendar.get(Calendar.MONTH)
                        , calendar.get(Calendar.DATE))
                        .show();
                break;
            }
            default: {
                new TimePickerDialog(
                        fragment.getContext()
                        , new TimePickerListener(target, 0)
                        , calendar.get(Calendar.HOUR_OF_DAY)
                        , calendar.get(Calendar.MINUTE)
                        , true)
                        .show();
                break;
            }
        }
    }
}
