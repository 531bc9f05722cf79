/*
 * Walks one task through its whole life on the task page: it is added through the dialog and its
 * date and time pickers, edited, completed from its check box and deleted. Each step is checked
 * three ways: the latest toast, the titles shown in the list, and the fields stored in Firestore,
 * read back with field.
 */
package app.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.firebase.Timestamp;
import com.lanletor.srienda2025.R;

import java.util.Collections;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class TaskPageTest extends TaskPageBase {
    // Add a task through the dialog's pickers, edit it, complete it from its box, delete it.
    @Test
    public void addEditCompleteAndDeleteATask() {
        TaskFragment page = open();
        page.addButton.performClick();
        AlertDialog form = dialog();
        type(form, R.id.etTitle, "Makalah");
        type(form, R.id.etDesc, "Bab 1");
        form.findViewById(R.id.etDate).performClick();
        // Confirming the date picker unchanged keeps its starting day, today.
        press(dialog(), AlertDialog.BUTTON_POSITIVE);
        form.findViewById(R.id.etTime).performClick();
        TimePickerDialog time = dialog();
        // 23:59 keeps the chosen time after now on today's date.
        time.updateTime(23, 59);
        press(time, AlertDialog.BUTTON_POSITIVE);
        form.findViewById(R.id.btnSave).performClick();
        idle();
        assertEquals("Tugas berhasil ditambahkan", ShadowToast.getTextOfLatestToast());
        assertEquals(Collections.singletonList("Makalah"), rows(page));
        // The test uses the first task's title field as its document id.
        String id = page.tasks.get(0).title;
        assertEquals("pending", field(id, "taskStat"));
        // Kept so the check below can show that an edit leaves createdAt untouched.
        Timestamp created = (Timestamp) field(id, "createdAt");

        page.listContainer.getChildAt(0).performClick();
        // The first entry of the item's menu opens the edit form, filled with the stored title.
        shadowOf((AlertDialog) dialog()).clickOnItem(0);
        AlertDialog edit = dialog();
        assertEquals("Makalah", ((EditText) edit.findViewById(R.id.etTitle)).getText().toString());
        type(edit, R.id.etTitle, "Makalah Sejarah");
        edit.findViewById(R.id.btnSave).performClick();
        idle();
        assertEquals("Tugas berhasil diperbarui", ShadowToast.getTextOfLatestToast());
        assertEquals(Collections.singletonList("Makalah Sejarah"), rows(page));
        // The edit names task, taskDesc and deadlineAt only: taskStat and createdAt stay.
        assertEquals("pending", field(id, "taskStat"));
        Timestamp kept = (Timestamp) field(id, "createdAt");
        // The timestamps are compared by seconds and nanoseconds.
        assertTrue(kept.seconds == created.seconds && kept.nanoseconds == created.nanoseconds);

        // Ticking the box asks first; once that is confirmed, the task is stored as done and
        // leaves the pending list.
        page.listContainer.getChildAt(0).findViewById(R.id.cb).performClick();
        press(dialog(), AlertDialog.BUTTON_POSITIVE);
        assertEquals("done", field(id, "taskStat"));
        assertEquals(0, rows(page).size());
        page.doneTab.performClick();
        assertTrue(((CheckBox) page.listContainer.getChildAt(0).findViewById(R.id.cb)).isChecked());

        // Tapping a done task goes straight to the "Hapus Tugas" confirmation.
        page.listContainer.getChildAt(0).performClick();
        AlertDialog ask = dialog();
        assertEquals("Hapus Tugas", shadowOf(ask).getTitle().toString());
        press(ask, AlertDialog.BUTTON_POSITIVE);
        assertEquals("Tugas berhasil dihapus", ShadowToast.getTextOfLatestToast());
        assertNull(field(id, "task"));
        assertEquals(0, page.listContainer.getChildCount());
        // With no tasks left, the empty message is shown.
        assertEquals(View.VISIBLE, page.emptyInfoText.getVisibility());
    }
}
