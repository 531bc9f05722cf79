/*
 * Fills a category spinner from a Firestore query result and, when a schedule document is given,
 * prefills the edit dialog's fields from it. The placeholder entry stays at index 0, so each
 * stored category sits one position after its place in the query. The spinner selection is looked
 * up by name in the rebuilt list rather than by position. Repeat settings are switched on only
 * when the schedule carries a non-empty repeat type.
 */
package app.schedule;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;

final public class CategoriesLoadedListener implements OnSuccessListener {
    /**
     * This list is shared with the spinner's adapter and rebuilt in place, so the adapter sees the
     * new entries once notifyDataSetChanged runs.
     */
    public final ArrayList categories;
    public final DocumentSnapshot schedule;
    public final SwitchMaterial repeatSwitch;
    public final EditText titleField;
    public final EditText locationField;
    public final EditText personField;
    public final EditText dateField;
    public final EditText startTimeField;
    public final EditText endTimeField;
    public final ArrayAdapter adapter;
    public final LinearLayout repeatLayout;
    public final Spinner repeatTypeSpinner;
    public final Spinner categorySpinner;

    public CategoriesLoadedListener(ArrayList categories, ArrayAdapter adapter, DocumentSnapshot schedule, EditText titleField, EditText locationField, EditText personField, EditText dateField, EditText startTimeField, EditText endTimeField, Spinner categorySpinner, SwitchMaterial repeatSwitch, LinearLayout repeatLayout, Spinner repeatTypeSpinner) {
        this.categories = categories;
        this.adapter = adapter;
        this.schedule = schedule;
        this.titleField = titleField;
        this.locationField = locationField;
        this.personField = personField;
        this.dateField = dateField;
        this.startTimeField = startTimeField;
        this.endTimeField = endTimeField;
        this.categorySpinner = categorySpinner;
        this.repeatSwitch = repeatSwitch;
        this.repeatLayout = repeatLayout;
        this.repeatTypeSpinner = repeatTypeSpinner;
    }

    @Override
    public final void onSuccess(Object result) {
        QuerySnapshot snap = (QuerySnapshot) result;
        ArrayList categories = this.categories;
        // Clearing first keeps a second delivery from appending duplicates after the placeholder.
        categories.clear();
        categories.add("Pilih kategori");
        ArrayList items = snap.getDocuments();
        int size = items.size();
        for (int c = 0; c < size; c++) {
            DocumentSnapshot d = (DocumentSnapshot) items.get(c);
            String name = d.getString("category");
            // Documents with a missing or empty category field are skipped, so the list can be
            // shorter than the query result.
            if (name != null && !name.isEmpty()) {
                categories.add(name);
            }
        }
        // This must run after the list is rebuilt and before setSelection below, so the spinner
        // holds the entries that the index refers to.
        adapter.notifyDataSetChanged();

        // When editing, prefill the dialog with the existing schedule
        if (schedule != null) {
            String title = schedule.getString("title");
            this.titleField.setText(title);
            String location = schedule.getString("location");
            this.locationField.setText(location);
            String person = schedule.getString("person");
            this.personField.setText(person);
            String date = schedule.getString("date");
            this.dateField.setText(date);
            String startTime = schedule.getString("startTime");
            this.startTimeField.setText(startTime);
            String endTime = schedule.getString("endTime");
            this.endTimeField.setText(endTime);
            String catVal = schedule.getString("category");
            if (catVal != null) {
                // Example: with stored categories A and B, B is found at index 2 because the
                // placeholder holds 0. A name that is not in the list leaves the selection
                // unchanged.
                int idx = categories.indexOf(catVal);
                if (idx >= 0) {
                    this.categorySpinner.setSelection(idx);
                }
            }
            String rType = schedule.getString("repeatType");
            if (rType != null && !rType.isEmpty()) {
                this.repeatSwitch.setChecked(true);
                this.repeatLayout.setVisibility(View.VISIBLE);
                // Indices 0, 1 and 2 follow the order of the repeat-type entries that
                // ScheduleFragment.showScheduleDialog puts on this spinner. An unknown type still
                // turns the switch on and shows the layout, but leaves the spinner on its current
                // item.
                if ("daily".equals(rType)) {
                    this.repeatTypeSpinner.setSelection(0);
                } else if ("weekly".equals(rType)) {
                    this.repeatTypeSpinner.setSelection(1);
                } else if ("monthly".equals(rType)) {
                    this.repeatTypeSpinner.setSelection(2);
                }
            }
        }
    }
}
