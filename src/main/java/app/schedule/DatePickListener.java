/*
 * Fills date fields when the user picks a day in a DatePickerDialog. The held Calendar takes the
 * picked day, one field gets the formatted date, and a second gets that date followed by the
 * current note text.
 */
package app.schedule;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class DatePickListener implements DatePickerDialog.OnDateSetListener {
    public final Calendar calendar;
    public final EditText dateField;
    public final EditText noteField;
    public final EditText resultField;

    public DatePickListener(Calendar calendarInstance, EditText dateView, EditText noteInput, EditText dateTextView) {
        this.calendar = calendarInstance;
        this.dateField = dateView;
        this.noteField = noteInput;
        this.resultField = dateTextView;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // Only year, month and day change, so the calendar keeps its time of day; month is
        // zero-based, as both DatePicker and Calendar use it.
        calendar.set(year, month, day);

        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy", new Locale("id"));
        String formattedDate = sdf.format(calendar.getTime());
        dateField.setText(formattedDate);

        String noteStr = noteField.getText().toString();
        // An empty note adds nothing; otherwise a single space joins date and note.
        String separator = noteStr.isEmpty() ? "" : " ".concat(noteStr);
        String finalDateStr = sdf.format(calendar.getTime()) + separator;
        resultField.setText(finalDateStr);
    }
}
