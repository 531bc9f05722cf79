/*
 * Checks the task page's rules: which tab lists which tasks, how the date picker and month header
 * change the chosen day, how the day strip marks task counts, what the add dialog refuses, and how
 * the list follows live document changes. Tasks are seeded before open when the first snapshot
 * must include them, and after it when a live change is under test. Dates are built from the
 * current clock, so every expectation is relative to the day the test runs.
 */
package app.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lanletor.srienda2025.R;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import com.google.firebase.firestore.QuerySnapshot;

public class TaskRulesTest extends TaskPageBase {
    /**
     * Full month name and year in the Indonesian locale, in the same form the header shows.
     */
    static String month(Calendar cal) {
        return new SimpleDateFormat("MMMM yyyy", new Locale("id")).format(cal.getTime());
    }

    /**
     * The strip's children start at day 1, so day n is child n - 1.
     */
    static View day(TaskFragment page, int dayOfMonth) {
        return page.dateContainer.getChildAt(dayOfMonth - 1);
    }

    // The visibility of a day's two dots and its "+n".
    static List<Integer> dots(View day) {
        ViewGroup dots = day.findViewById(R.id.dotTask);
        return Arrays.asList(dots.getChildAt(0).getVisibility(), dots.getChildAt(1).getVisibility(),
                day.findViewById(R.id.txtjumlah).getVisibility());
    }

    // Mendatang: pending and not yet due; Selesai: done; Terlewat: pending and past due, even
    // today. Each lists the chosen day only; the date picker chooses another day, "Hari Ini" today.
    @Test
    public void eachTabListsItsTasksOfTheChosenDay() {
        // later is the 15th of next month, a day that no other seeded task shares.
        Calendar later = Calendar.getInstance();
        later.add(Calendar.MONTH, 1);
        later.set(Calendar.DAY_OF_MONTH, 15);
        seed("a", "Upcoming", "pending", today(23, 59));
        // Midnight today is already past, so this pending task counts as overdue even though it is
        // due today.
        seed("b", "Overdue", "pending", today(0, 0));
        seed("c", "Done", "done", today(12, 0));
        // This task comes into view only when later's date is picked.
        seed("d", "Next month", "pending", later.getTimeInMillis());
        TaskFragment page = open();
        // Pending is the default tab and lists only today's task that is not yet due.
        assertEquals(Collections.singletonList("Upcoming"), rows(page));
        page.doneTab.performClick();
        assertEquals(Collections.singletonList("Done"), rows(page));
        page.overdueTab.performClick();
        assertEquals(Collections.singletonList("Overdue"), rows(page));
        assertTrue(page.overdueTab.isSelected() && !page.pendingTab.isSelected());

        page.pendingTab.performClick();
        page.monthYearText.performClick();
        DatePickerDialog picker = dialog();
        // Picking the 15th of later's month moves the header and the selection there and lists
        // that day's pending task.
        picker.updateDate(later.get(Calendar.YEAR), later.get(Calendar.MONTH), 15);
        press(picker, AlertDialog.BUTTON_POSITIVE);
        assertEquals(month(later), page.monthYearText.getText().toString());
        assertTrue(day(page, 15).isSelected());
        assertEquals(Collections.singletonList("Next month"), rows(page));

        page.monthYearText.performClick();
        // The neutral button returns to today.
        press(dialog(), AlertDialog.BUTTON_NEUTRAL);
        assertEquals(month(Calendar.getInstance()), page.monthYearText.getText().toString());
        assertTrue(day(page, Calendar.getInstance().get(Calendar.DAY_OF_MONTH)).isSelected());
        assertEquals(Collections.singletonList("Upcoming"), rows(page));

        // From the 31st of a month, a shorter month picked is shown as itself.
        int year = later.get(Calendar.YEAR) + 1;
        // Jan 31 is set in the page's own calendar: changing only the month to February would give
        // Feb 31, which a lenient Calendar rolls into March, yet the header must read February.
        page.calendar.set(year, Calendar.JANUARY, 31);
        page.monthYearText.performClick();
        picker = dialog();
        picker.updateDate(year, Calendar.FEBRUARY, 10);
        press(picker, AlertDialog.BUTTON_POSITIVE);
        assertEquals("Februari " + year, page.monthYearText.getText().toString());
        assertTrue(day(page, 10).isSelected());
    }

    // A day shows one dot per task up to two, then "+n"; the month picker steps back a month.
    @Test
    public void dayStripCountsTasksAndTheMonthPickerStepsBack() {
        Calendar last = Calendar.getInstance();
        // Day 10 is set before stepping back a month, and every month has a 10th, so the day stays
        // 10.
        last.set(Calendar.DAY_OF_MONTH, 10);
        last.add(Calendar.MONTH, -1);
        // Five pending tasks due today, one each hour from 8:00 to 12:00.
        for (int i = 0; i < 5; i++) {
            seed("t" + i, "Tugas " + i, "pending", today(8 + i, 0));
        }
        seed("old", "Lama", "done", last.getTimeInMillis());
        TaskFragment page = open();
        // The strip is drawn before the first snapshot arrives, and the listener redraws only
        // the list; a tab redraws both.
        page.pendingTab.performClick();
        View today = day(page, Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        // Five tasks show both dots and a count; 5 - 2 = 3 gives "+3".
        assertEquals(Arrays.asList(View.VISIBLE, View.VISIBLE, View.VISIBLE), dots(today));
        assertEquals("+3", ((TextView) today.findViewById(R.id.txtjumlah)).getText().toString());

        page.monthPickerLayout.performClick();
        assertEquals(month(last), page.monthYearText.getText().toString());
        // The one done task on the 10th shows one dot, with no second dot and no count.
        assertEquals(Arrays.asList(View.VISIBLE, View.GONE, View.GONE), dots(day(page, 10)));
        // A day with no task keeps its first dot INVISIBLE, holding its space, while the others
        // are GONE.
        assertEquals(Arrays.asList(View.INVISIBLE, View.GONE, View.GONE), dots(day(page, 11)));
    }

    // The dialog refuses an empty task, then a missing date, and a time before now; its date
    // picker starts at today.
    @Test
    public void taskDialogRefusesEmptyFieldsAndAPastTime() {
        TaskFragment page = open();
        page.addButton.performClick();
        AlertDialog form = dialog();
        // Saving with no title flags the title; once a title is typed, saving flags the missing
        // date, and the form stays open.
        form.findViewById(R.id.btnSave).performClick();
        assertEquals("Tugas tidak boleh kosong", ((EditText) form.findViewById(R.id.etTitle)).getError());
        type(form, R.id.etTitle, "Makalah");
        form.findViewById(R.id.btnSave).performClick();
        assertEquals("Tanggal wajib diisi", ((EditText) form.findViewById(R.id.etDate)).getError());
        assertTrue(form.isShowing());

        form.findViewById(R.id.etDate).performClick();
        DatePickerDialog date = dialog();
        // The minimum date is later than midnight today, so earlier days cannot be picked.
        assertTrue(date.getDatePicker().getMinDate() > today(0, 0));
        press(date, AlertDialog.BUTTON_POSITIVE);
        form.findViewById(R.id.etTime).performClick();
        TimePickerDialog time = dialog();
        // 0:00 today is before now, so the time is refused with a toast and the field is left
        // empty.
        time.updateTime(0, 0);
        press(time, AlertDialog.BUTTON_POSITIVE);
        assertEquals("Jam tidak boleh sebelum waktu sekarang", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((EditText) form.findViewById(R.id.etTime)).getText().toString());
        String day = new SimpleDateFormat("dd MMM yyyy", new Locale("id")).format(Calendar.getInstance().getTime());
        // The deadline line shows today's date as "dd MMM yyyy" in the Indonesian locale.
        assertEquals(day, ((EditText) form.findViewById(R.id.tvDeadline)).getText().toString());

        // The same early time is taken for a later date.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        form.findViewById(R.id.etDate).performClick();
        date = dialog();
        date.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        press(date, AlertDialog.BUTTON_POSITIVE);
        form.findViewById(R.id.etTime).performClick();
        time = dialog();
        time.updateTime(0, 0);
        // For tomorrow the same 0:00 is accepted and shown as "00:00".
        press(time, AlertDialog.BUTTON_POSITIVE);
        assertEquals("00:00", ((EditText) form.findViewById(R.id.etTime)).getText().toString());
        // Save was never accepted, so no document was written.
        assertEquals(0, ((QuerySnapshot) tasks().get().getResult()).getDocuments().size());
    }

    // Added, modified and removed documents reach the list; "Hapus" of a pending task asks first.
    @Test
    public void listFollowsAddedModifiedAndRemovedTasks() {
        // The page is opened before seeding, so the document arrives through the live listener.
        TaskFragment page = open();
        seed("a", "Makalah", "pending", today(23, 59));
        assertEquals(Collections.singletonList("Makalah"), rows(page));
        // A changed title reaches the row after idling.
        tasks().document("a").update("task", "Esai");
        idle();
        assertEquals(Collections.singletonList("Esai"), rows(page));

        page.listContainer.getChildAt(0).performClick();
        // The second menu entry is the delete action; for a pending task it asks for confirmation
        // first.
        shadowOf((AlertDialog) dialog()).clickOnItem(1);
        AlertDialog ask = dialog();
        assertEquals("Hapus Tugas", shadowOf(ask).getTitle().toString());
        press(ask, AlertDialog.BUTTON_POSITIVE);
        assertEquals("Tugas berhasil dihapus", ShadowToast.getTextOfLatestToast());
        assertNull(field("a", "task"));
        // Both the page's task list and its row views are empty after the removal.
        assertEquals(0, page.tasks.size() + page.listContainer.getChildCount());
    }
}
