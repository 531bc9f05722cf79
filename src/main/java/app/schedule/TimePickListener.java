/*
 * Checks and writes a time picked in a TimePickerDialog. It combines the picked hour and minute
 * with the date already in the date field, refuses results earlier than the held Calendar, and
 * otherwise writes the time alone to one field and date plus time to another.
 */
package app.schedule;

import android.app.TimePickerDialog;
import android.widget.EditText;
import android.widget.TimePicker;
import android.widget.Toast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class TimePickListener implements TimePickerDialog.OnTimeSetListener {
    public final TaskFragment owner;
    public final Calendar calendar;
    public final EditText timeField;
    public final EditText dateField;
    public final EditText dateTimeField;

    public TimePickListener(TaskFragment instance, Calendar calendarInstance, EditText timePickerInput, EditText dateView, EditText dateTextView) {
        this.owner = instance;
        this.calendar = calendarInstance;
        this.timeField = timePickerInput;
        this.dateField = dateView;
        this.dateTimeField = dateTextView;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        // The date comes from the date field, or from the current instant while no date is chosen;
        // hour, minute and second are then replaced.
        Calendar selectedTime = Calendar.getInstance();
        try {
            // Uses the pattern and locale DatePickListener writes with, so text it produced parses
            // back; empty or other text throws ParseException, which is ignored.
            selectedTime.setTime(new SimpleDateFormat("dd MMM yyyy", new Locale("id")).parse(dateField.getText().toString()));
        } catch (ParseException e) {
        }
        selectedTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
        selectedTime.set(Calendar.MINUTE, minute);
        selectedTime.set(Calendar.SECOND, 0);

        // before is strict, so a time equal to the calendar passes; a refused time leaves both
        // fields untouched.
        if (selectedTime.before(calendar)) {
            Toast.makeText(owner.getContext(), "Jam tidak boleh sebelum waktu sekarang", Toast.LENGTH_SHORT).show();
            return;
        }

        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", new Locale("id"));
        String timeStr = sdf.format(selectedTime.getTime());
        timeField.setText(timeStr);

        String selectedDate = dateField.getText().toString();
        // The date text is used raw, so an empty date field yields a leading space before the
        // HH:mm time.
        String fullDateStr = selectedDate + " " + sdf.format(selectedTime.getTime());
        dateTimeField.setText(fullDateStr);
    }
}
