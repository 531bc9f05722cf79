/*
 * Writes the time chosen in a picker dialog into a text field as zero-padded 24-hour text. Both
 * modes produce the same text.
 */
package app.schedule;

import android.app.TimePickerDialog;
import android.widget.EditText;
import android.widget.TimePicker;

public final class TimePickerListener implements TimePickerDialog.OnTimeSetListener {

    public final int mode;
    public final EditText timeField;

    public TimePickerListener(EditText timeField, int mode) {
        this.mode = mode;
        this.timeField = timeField;
    }

    @Override
    public final void onTimeSet(TimePicker view, int hour, int minute) {
        switch (mode) {
            case 0: {
                // %02d pads each part to two digits: hour 9 and minute 5 give "09:05", and hour 18
                // and minute 30 give "18:30".
                String time =
                        String.format(
                                "%02d:%02d",
                                hour,
                                minute
                        );
                timeField.setText(time);
                break;
            }
            default: {
                String time =
                        String.format(
                                "%02d:%02d",
                                hour,
                                minute
                        );
                timeField.setText(time);
                break;
            }
        }
    }
}
