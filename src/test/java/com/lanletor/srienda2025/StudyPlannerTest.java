/*
 * Robolectric tests of the student planner: bottom navigation and page titles, the home page's
 * date, today's schedules and pending tasks, the schedule calendar with month steps, day
 * selection, category chips and the add, edit and delete dialogs, how repeating schedules spread
 * over the month, and form validation. Each test signs in first, writes its documents under
 * users/{uid}/<collection> and then opens the planner, so the screen's listeners see the data on
 * the first load; later writes reach it through those listeners after idle(). Rows and calendar
 * cells are built at runtime, so the helpers find them by the text they show and walk up to their
 * parents.
 */
package com.lanletor.srienda2025;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class StudyPlannerTest extends ScreenTestBase {
    /**
     * Indexed by Calendar.MONTH, which counts from 0, so index 0 is January.
     */
    private static final String[] MONTHS = {"Januari", "Februari", "Maret", "April", "Mei", "Juni", "Juli",
            "Agustus", "September", "Oktober", "November", "Desember"};
    private final FirebaseFirestore db = FirebaseFirestore.getInstance();
    private Calendar today;
    private String uid;
    private ActivityController<StudentPlanner> controller;
    private StudentPlanner planner;

    @Before
    public void signIn() {
        uid = account("sri@srienda.id", "rahasia1", true);
        // Taken after the base class's @Before has set the noon zone, since JUnit runs superclass
        // @Before methods first; every date the tests build derives from this.
        today = Calendar.getInstance();
    }

    private DocumentReference doc(String collection, String id) {
        return db.collection("users").document(uid).collection(collection).document(id);
    }

    /**
     * Arguments alternate key and value; an odd count makes fields[i + 1] run past the end and
     * throw.
     */
    private void put(String collection, String id, Object... fields) {
        Map<String, Object> data = new HashMap<>();
        for (int i = 0; i < fields.length; i += 2) {
            data.put((String) fields[i], fields[i + 1]);
        }
        // set() replaces the whole document, so writing the same id again overwrites it.
        doc(collection, id).set(data);
    }

    /**
     * A date in the month monthShift away from today, as yyyy-MM-dd. Starting from the 1st keeps
     * the month step from clamping: from 2025-05-31, date(-1, 3) goes 05-01, 04-01, then
     * 2025-04-03. Days past the month's end roll into the next month, so tests keep them at 28 or
     * below.
     */
    private String date(int monthShift, int day) {
        Calendar c = (Calendar) today.clone();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, monthShift);
        c.set(Calendar.DAY_OF_MONTH, day);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.getTime());
    }

    /**
     * The title doubles as the document id; end time is always 11:00 and location and person are
     * empty.
     */
    private void schedule(String title, String date, String start, String category, String repeat) {
        put("schedule", title, "title", title, "date", date, "startTime", start, "endTime", "11:00",
                "category", category, "repeatType", repeat, "location", "", "person", "");
    }

    /**
     * page is a bottom navigation item id; idling after setup lets the first loads arrive before
     * the tap.
     */
    private void open(int page) {
        controller = Robolectric.buildActivity(StudentPlanner.class).setup();
        planner = controller.get();
        idle();
        tap(planner.findViewById(page));
    }

    private static void tap(View view) {
        view.performClick();
        idle();
    }

    /**
     * Depth-first search for the first TextView whose text equals shown, or null when none does.
     */
    private static TextView find(View view, String shown) {
        if (view instanceof TextView && shown.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), shown);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private View day(int day) {
        // The number label's parent is the day cell, which holds the dot and takes the click.
        return (View) find(planner.findViewById(R.id.calendarContainer), String.valueOf(day)).getParent();
    }

    private List<Integer> dots() {
        List<Integer> days = new ArrayList<>();
        // Only days 1 to 28, which exist in every month.
        for (int d = 1; d <= 28; d++) {
            if (day(d).findViewById(R.id.dotTask).getVisibility() == View.VISIBLE) {
                days.add(d);
            }
        }
        return days;
    }

    private List<String> titles() {
        List<String> titles = new ArrayList<>();
        ViewGroup list = planner.findViewById(R.id.listContainer);
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.tvTitle)).getText().toString());
        }
        return titles;
    }

    private View chip(String name) {
        // Chips are searched from the activity's root view, reached here through the add button.
        return find(planner.findViewById(R.id.btnTambah).getRootView(), name);
    }

    private String text(int id) {
        return ((TextView) planner.findViewById(id)).getText().toString();
    }

    private static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void press(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private void scheduleDialog(String title, String date, String start, String end) {
        tap(planner.findViewById(R.id.btnTambah));
        // getView gives the custom form set on the dialog, whose fields are typed into directly.
        View form = shadowOf(dialog()).getView();
        ((EditText) form.findViewById(R.id.etTitle)).setText(title);
        ((EditText) form.findViewById(R.id.etDate)).setText(date);
        ((EditText) form.findViewById(R.id.startTime)).setText(start);
        ((EditText) form.findViewById(R.id.endTime)).setText(end);
    }

    @Test
    public void plannerPagesFollowTheBottomNavigationAndTitles() {
        open(R.id.nav_beranda);
        ViewGroup pager = planner.findViewById(R.id.viewPager);
        assertEquals("Beranda", planner.getActionBar().getTitle().toString());
        assertTrue(planner.findViewById(R.id.nav_beranda).isSelected());
        // The home page is the only one with tvTgl.
        assertTrue(pager.findViewById(R.id.tvTgl) != null);

        tap(planner.findViewById(R.id.nav_jadwal));
        assertEquals("Jadwal", planner.getActionBar().getTitle().toString());
        assertTrue(planner.findViewById(R.id.nav_jadwal).isSelected());
        // Only the current page's views are found in the pager: the schedule calendar is present
        // and the home date is gone.
        assertTrue(pager.findViewById(R.id.calendarContainer) != null && pager.findViewById(R.id.tvTgl) == null);

        tap(planner.findViewById(R.id.nav_tugas));
        assertEquals("Tugas", planner.getActionBar().getTitle().toString());
        // The task page holds a single child and no calendar.
        assertTrue(pager.findViewById(R.id.calendarContainer) == null && pager.getChildCount() == 1);

        // Moving the pager directly also updates the title and the navigation selection, so the
        // two stay in step both ways.
        planner.viewPager.setCurrentItem(0);
        assertEquals("Beranda", planner.getActionBar().getTitle().toString());
        assertTrue(planner.findViewById(R.id.nav_beranda).isSelected());
        assertFalse(planner.findViewById(R.id.nav_tugas).isSelected());

        // A month step replaces the schedule listener; the pages' listeners go with the planner.
        tap(planner.findViewById(R.id.nav_jadwal));
        int listening = db.listeners.size();
        tap(planner.findViewById(R.id.icNext));
        // An equal count after the month step shows the old listener was removed as the new one
        // was added.
        assertEquals(listening, db.listeners.size());
        controller.destroy();
        assertTrue(db.listeners.isEmpty());
    }

    @Test
    public void homeShowsTheDateTodaysSchedulesAndCompletesPendingTasks() {
        Calendar at = (Calendar) today.clone();
        // Tasks at 00:01 today and tomorrow pending, tomorrow already done, and yesterday pending;
        // only the first two should show as pending.
        at.set(Calendar.HOUR_OF_DAY, 0);
        at.set(Calendar.MINUTE, 1);
        put("tasks", "pagi", "task", "Kuis", "taskStat", "pending", "deadlineAt", at.getTime());
        at.add(Calendar.DATE, 1);
        put("tasks", "besok", "task", "Laporan", "taskDesc", "Bab 1", "taskStat", "pending", "deadlineAt", at.getTime());
        put("tasks", "beres", "task", "Makalah", "taskStat", "done", "deadlineAt", at.getTime());
        at.add(Calendar.DATE, -2);
        put("tasks", "lewat", "task", "Resume", "taskStat", "pending", "deadlineAt", at.getTime());
        // After the -2 step `at` is yesterday, so this daily schedule starts the day before today.
        schedule("Praktikum", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(at.getTime()), "08:00", "", "daily");
        open(R.id.nav_beranda);
        String[] days = {"Minggu", "Senin", "Selasa", "Rabu", "Kamis", "Jumat", "Sabtu"};
        // Day names are indexed by DAY_OF_WEEK - 1 because Sunday is 1; the day of month is padded
        // to two digits.
        assertEquals(String.format("%s, %02d %s %d", days[today.get(Calendar.DAY_OF_WEEK) - 1],
                today.get(Calendar.DAY_OF_MONTH), MONTHS[today.get(Calendar.MONTH)], today.get(Calendar.YEAR)),
                text(R.id.tvTgl));
        // With only the daily schedule present the count is 0 and the info text shows.
        assertEquals("0", text(R.id.tvJmlJMendatang));
        assertEquals(View.VISIBLE, planner.findViewById(R.id.tvInfoJadwal).getVisibility());

        schedule("Basis Data", date(0, today.get(Calendar.DAY_OF_MONTH)), "10:00", "Kuliah", "");
        // The schedule written after opening arrives through the live listener once the looper
        // runs, without reopening the page.
        idle();
        assertEquals("1", text(R.id.tvJmlJMendatang));
        assertEquals(View.GONE, planner.findViewById(R.id.tvInfoJadwal).getVisibility());
        assertEquals("10:00 - 11:00", text(R.id.tvWaktu));

        // 2 counts the 00:01 task today and tomorrow's pending one; the done task and yesterday's
        // are left out.
        assertEquals("2", text(R.id.tvJmlTMendatang));
        // The title's grandparent is the task row holding the checkbox cb.
        View row = (View) find(planner.viewPager, "Laporan").getParent().getParent();
        assertTrue(find(planner.viewPager, "Resume") == null && find(planner.viewPager, "Makalah") == null);
        tap(row.findViewById(R.id.cb));
        assertEquals("Selesaikan tugas ini?", shadowOf(dialog()).getMessage().toString());
        press(dialog());
        // Reading the document back proves the status was written to Firestore, not only changed
        // on screen.
        assertEquals("done", ((DocumentSnapshot) doc("tasks", "besok").get().getResult()).getString("taskStat"));
        // The completed task leaves the list and the count drops to 1.
        assertEquals("1", text(R.id.tvJmlTMendatang));
        assertNull(find(planner.viewPager, "Laporan"));
    }

    @Test
    public void scheduleDayListSortsFiltersAddsEditsAndDeletes() {
        // A category document, so a Kuliah chip exists to filter by.
        put("category", "k", "category", "Kuliah");
        schedule("Basis Data", date(0, 12), "10:00", "Kuliah", "");
        // Rapat is written second but starts at 08:00, so the list sorted by start time puts it
        // first.
        schedule("Rapat", date(0, 12), "08:00", "", "");
        open(R.id.nav_jadwal);
        String month = MONTHS[today.get(Calendar.MONTH)] + " " + today.get(Calendar.YEAR);
        assertEquals(month, text(R.id.tvMonth));
        // One step forward and one back must return to the same month label.
        tap(planner.findViewById(R.id.icNext));
        tap(planner.findViewById(R.id.icPreviously));
        assertEquals(month, text(R.id.tvMonth));

        tap(day(12));
        assertTrue(day(12).isSelected());
        assertEquals(Arrays.asList("Rapat", "Basis Data"), titles());
        // The chip narrows the day's list to schedules whose category matches the chip's name.
        tap(chip("Kuliah"));
        assertEquals(Arrays.asList("Basis Data"), titles());
        tap(chip("Semua"));

        tap(planner.findViewById(R.id.btnTambah));
        AlertDialog form = dialog();
        View view = shadowOf(form).getView();
        ((EditText) view.findViewById(R.id.etTitle)).setText("Praktikum");
        // Tapping the date field opens a DatePickerDialog; updateDate and its positive button put
        // the 12th of this month into the field.
        tap(view.findViewById(R.id.etDate));
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(
                today.get(Calendar.YEAR), today.get(Calendar.MONTH), 12);
        press((AlertDialog) ShadowDialog.getLatestDialog());
        tap(view.findViewById(R.id.startTime));
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).updateTime(9, 5);
        press((AlertDialog) ShadowDialog.getLatestDialog());
        tap(view.findViewById(R.id.endTime));
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).updateTime(9, 50);
        press((AlertDialog) ShadowDialog.getLatestDialog());
        ((Spinner) view.findViewById(R.id.spinnerKategori)).setSelection(1);
        ((CompoundButton) view.findViewById(R.id.swRepeat)).setChecked(true);
        assertEquals(View.VISIBLE, view.findViewById(R.id.layoutRepeat).getVisibility());
        press(form);
        assertEquals("Jadwal berhasil ditambahkan", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("Rapat", "Praktikum", "Basis Data"), titles());
        // Nothing is dated the 13th, so its dot shows the new schedule repeating from the 12th.
        assertEquals(View.VISIBLE, day(13).findViewById(R.id.dotTask).getVisibility());

        tap((View) find(planner.findViewById(R.id.listContainer), "Praktikum").getParent());
        // Item 0 of the schedule's menu edits it; item 1 deletes it.
        shadowOf(dialog()).clickOnItem(0);
        idle();
        view = shadowOf(dialog()).getView();
        // The edit form opens filled with the stored values, including the time chosen in the
        // picker.
        assertEquals("09:05", ((EditText) view.findViewById(R.id.startTime)).getText().toString());
        assertEquals("Kuliah", ((Spinner) view.findViewById(R.id.spinnerKategori)).getSelectedItem());
        ((EditText) view.findViewById(R.id.etTitle)).setText("Praktikum Jaringan");
        press(dialog());
        assertEquals("Jadwal berhasil di update", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("Rapat", "Praktikum Jaringan", "Basis Data"), titles());

        tap((View) find(planner.findViewById(R.id.listContainer), "Rapat").getParent());
        shadowOf(dialog()).clickOnItem(1);
        idle();
        assertEquals("Hapus Jadwal", shadowOf(dialog()).getTitle().toString());
        press(dialog());
        assertEquals("Jadwal berhasil di hapus", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("Praktikum Jaringan", "Basis Data"), titles());
    }

    @Test
    public void repeatsShowFromTheirOwnDateOnAsDots() {
        // Weekly from the 8th gives 8, 15 and 22; daily from the 24th gives 24 to 28; monthly from
        // the 3rd of last month gives the 3rd. None shows before its own date, so the 1st stays
        // empty.
        schedule("Mingguan", date(0, 8), "07:00", "", "weekly");
        schedule("Harian", date(0, 24), "07:00", "", "daily");
        schedule("Bulanan", date(-1, 3), "07:00", "", "monthly");
        open(R.id.nav_jadwal);
        assertEquals(Arrays.asList(3, 8, 15, 22, 24, 25, 26, 27, 28), dots());
        tap(day(1));
        assertEquals(View.VISIBLE, planner.findViewById(R.id.tvInfoJadwal).getVisibility());
        tap(day(15));
        assertEquals(Arrays.asList("Mingguan"), titles());

        tap(planner.findViewById(R.id.icPreviously));
        tap(planner.findViewById(R.id.icPreviously));
        // Two months back lies before every start date, including last month's monthly one, so no
        // day has a dot.
        assertEquals(Arrays.asList(), dots());
    }

    @Test
    public void scheduleDialogRefusesMissingFieldsAndStartAfterEnd() {
        open(R.id.nav_jadwal);
        // An empty title is refused with the Lengkapi data toast.
        scheduleDialog("", date(0, 5), "08:00", "09:00");
        press(dialog());
        assertEquals("Lengkapi data", ShadowToast.getTextOfLatestToast());
        // Start 10:00 after end 09:00 is refused as well.
        scheduleDialog("Kuis", date(0, 5), "10:00", "09:00");
        press(dialog());
        assertEquals("Waktu mulai tidak boleh lebih besar dari waktu selesai", ShadowToast.getTextOfLatestToast());
        // Neither refused form wrote a schedule document.
        assertEquals(0, ((QuerySnapshot) db.collection("users").document(uid).collection("schedule").get()
                .getResult()).getDocuments().size());
    }

    @Test
    public void categoriesAreAddedFilteredAndDeletedWithTheirSchedules() {
        schedule("Basis Data", date(0, 12), "10:00", "Kuliah", "");
        schedule("Rapat", date(0, 12), "08:00", "Organisasi", "");
        open(R.id.nav_jadwal);
        // A blank name, then two real ones; the last toast is for Organisasi.
        for (String name : new String[]{"  ", "Kuliah", "Organisasi"}) {
            tap(planner.findViewById(R.id.btnTambahKategori));
            ((EditText) shadowOf(dialog()).getView()).setText(name);
            press(dialog());
        }
        assertEquals("Kategori berhasil ditambahkan", ShadowToast.getTextOfLatestToast());
        ViewGroup chips = (ViewGroup) chip("Semua").getParent();
        // Semua plus the two real categories: the blank name added no chip.
        assertEquals(3, chips.getChildCount());
        tap(day(12));
        tap(chip("Organisasi"));
        assertEquals(Arrays.asList("Rapat"), titles());
        tap(chip("Semua"));

        AlertDialog before = dialog();
        chip("Semua").performLongClick();
        // Long-pressing Semua shows no dialog, so the latest dialog is still the one from before.
        assertSame(before, dialog());

        chip("Kuliah").performLongClick();
        assertEquals("Hapus Kategori", shadowOf(dialog()).getTitle().toString());
        press(dialog());
        assertEquals("data berhasil di hapus", ShadowToast.getTextOfLatestToast());
        // Deleting Kuliah also removes its schedules, so Basis Data leaves the day 12 list along
        // with the chip.
        assertNull(chip("Kuliah"));
        assertEquals(Arrays.asList("Rapat"), titles());
    }
}
