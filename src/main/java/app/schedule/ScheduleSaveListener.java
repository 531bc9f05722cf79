/*
 * Turns the schedule dialog's fields into one Firestore document when its button is clicked.
 * onClick reads the views at click time and rejects missing required fields or a start after the
 * end with a toast. It then maps the category and repeat spinners to strings and writes the
 * document. The outcome goes to ScheduleResultListener, whose mode tells an edit from an add.
 */
package app.schedule;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.firebase.firestore.DocumentSnapshot;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.HashMap;

/**
 * Save action of the schedule dialog. It builds the document from the fields, then either writes
 * to existingSchedule's document or adds a new one.
 */
public final class ScheduleSaveListener implements DialogInterface.OnClickListener {

    /**
     * The views are held rather than their text, so values are read when the button is clicked,
     * not when the listener is built.
     */
    public final ScheduleFragment fragment;
    public final EditText titleField;
    public final EditText dateField;
    public final EditText startTimeField;
    public final EditText endTimeField;
    public final EditText locationField;
    public final EditText personField;
    public final Spinner categorySpinner;
    public final SwitchMaterial repeatSwitch;
    public final Spinner repeatSpinner;
    public final DocumentSnapshot existingSchedule;

    public ScheduleSaveListener(ScheduleFragment fragment, EditText titleField, EditText dateField, EditText startTimeField, EditText endTimeField, EditText locationField, EditText personField, Spinner categorySpinner, SwitchMaterial repeatSwitch, Spinner repeatSpinner, DocumentSnapshot existingSchedule) {
        this.fragment = fragment;
        this.titleField = titleField;
        this.dateField = dateField;
        this.startTimeField = startTimeField;
        this.endTimeField = endTimeField;
        this.locationField = locationField;
        this.personField = personField;
        this.categorySpinner = categorySpinner;
        this.repeatSwitch = repeatSwitch;
        this.repeatSpinner = repeatSpinner;
        this.existingSchedule = existingSchedule;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The fragment's own format is used only for the order check below; the stored times are
        // the raw field text.
        DateFormat timeFormat = fragment.timeFormat;
        // Text is not trimmed, so a field holding only spaces counts as filled.
        String title = titleField.getText().toString();
        String date = dateField.getText().toString();
        String startTime = startTimeField.getText().toString();
        String endTime = endTimeField.getText().toString();

        // Title, date, start and end times are required; location and person may be blank.
        if (title.isEmpty() || date.isEmpty() || startTime.isEmpty() || endTime.isEmpty()) {
            Toast.makeText(fragment.getContext(), "Lengkapi data", Toast.LENGTH_SHORT).show();
            return;
        }

        // A start time after the end time is rejected, while equal times are accepted. If either
        // time fails to parse with fragment.timeFormat, the check is skipped and the entry is
        // saved.
        try {
            if (timeFormat.parse(startTime).after(timeFormat.parse(endTime))) {
                Toast.makeText(fragment.getContext(), "Waktu mulai tidak boleh lebih besar dari waktu selesai", Toast.LENGTH_SHORT).show();
                return;
            }
        } catch (ParseException ignored) {
        }

        // Keys are the Firestore field names. On an edit, set without merge replaces the whole
        // document, so any field not put here is removed from it.
        HashMap<String, Object> data = new HashMap<>();
        data.put("title", title);
        data.put("date", date);
        data.put("startTime", startTime);
        data.put("endTime", endTime);
        data.put("location", locationField.getText().toString());
        // Location and person are stored as typed, empty strings included.
        data.put("person", personField.getText().toString());
        // Spinner position 0 means no category and is stored as "".
        data.put("category", categorySpinner.getSelectedItemPosition() > 0 ? categorySpinner.getSelectedItem().toString() : "");

        // An empty string means no repeat. Spinner position 0 maps to daily, 1 to weekly, and any
        // other to monthly, so the spinner's item order must match.
        String repeatType = "";
        // With the switch off, the repeat spinner is ignored whatever it shows.
        if (repeatSwitch.isChecked()) {
            if (repeatSpinner.getSelectedItemPosition() == 0) repeatType = "daily";
            else if (repeatSpinner.getSelectedItemPosition() == 1) repeatType = "weekly";
            else repeatType = "monthly";
        }
        // Written even when empty, so an edit that turns repeat off overwrites an earlier value
        // with "".
        data.put("repeatType", repeatType);

        // With existingSchedule, the write goes to that document under "schedule"; without it, the
        // data goes to the collection itself. ScheduleResultListener gets mode 0 or 1 to tell the
        // two apart.
        if (existingSchedule != null)
            fragment.db.collection("users")
                    .document(fragment.userId)
                    .collection("schedule")
                    .document(existingSchedule.getId())
                    .set(data)
                    .addOnSuccessListener(new ScheduleResultListener(fragment, 0));
        else fragment.db.collection("users")
                .document(fragment.userId)
                .collection("schedule")
                .add(data)
                .addOnSuccessListener(new ScheduleResultListener(fragment, 1));
    }

}
