/*
 * Opens a date picker for kind 0 and a 24-hour time picker for any other kind, both starting at
 * the current moment. Picked values go to DatePickListener or TimePickListener, which receive the
 * same date, start-time and end-time fields. The time picker's listener also receives the owning
 * TaskFragment.
 */
package app.schedule;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.view.View;
import android.widget.EditText;

import java.util.Calendar;

final public class DateTimePickerClickListener implements View.OnClickListener {
    public final EditText startTimeField;
    public final EditText endTimeField;
    public final EditText dateField;
    public final TaskFragment fragment;
    /**
     * A value of 0 selects the date picker, and every other value selects the time picker.
     */
    public final int kind;

    public DateTimePickerClickListener(TaskFragment fragment, EditText dateField, EditText startTimeField, EditText endTimeField, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.dateField = dateField;
        this.startTimeField = startTimeField;
        this.endTimeField = endTimeField;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind){
            case 0:
                // A fresh Calendar on each click makes the picker open on today. The same instance
                // is handed to the pick listener that receives the result.
                Calendar cal = Calendar.getInstance();
                DatePickerDialog dp = new DatePickerDialog(this.fragment.getContext(), new DatePickListener(cal, this.dateField, this.startTimeField, this.endTimeField), cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
                // Past dates cannot be picked
                dp.getDatePicker().setMinDate(System.currentTimeMillis());
                dp.show();
                break;
            default:
                Calendar calendar = Calendar.getInstance();
                    TaskFragment fragment = this.fragment;
                    TimePickerDialog tp = new TimePickerDialog(fragment.getContext(), new TimePickListener(fragment, calendar, this.dateField, this.startTimeField, this.endTimeField), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
                    tp.show();

        }

    }
}
