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

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StudyPlannerTest {
    private static final String[] MONTHS = {"Januari", "Februari", "Maret", "April", "Mei", "Juni", "Juli",
            "Agustus", "September", "Oktober", "November", "Desember"};
    private final FirebaseFirestore db = FirebaseFirestore.b();
    private final Calendar today = Calendar.getInstance();
    private String uid;
    private StudentPlanner planner;

    @Before
    public void signIn() {
        uid = FirebaseAuth.getInstance().createUserWithEmailAndPassword(UUID.randomUUID() + "@srienda.id",
                "rahasia1").getResult().user.userInfo.uid;
    }

    private void add(String collection, Object... fields) {
        Map<String, Object> data = new HashMap<>();
        for (int i = 0; i < fields.length; i += 2) {
            data.put((String) fields[i], fields[i + 1]);
        }
        db.collection("users").document(uid).collection(collection).add(data);
    }

    private String date(int monthShift, int day) {
        Calendar c = (Calendar) today.clone();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, monthShift);
        c.set(Calendar.DAY_OF_MONTH, day);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.getTime());
    }

    private void schedule(String title, String date, String start, String category, String repeat) {
        add("schedule", "title", title, "date", date, "startTime", start, "endTime", "23:00",
                "category", category, "repeatType", repeat, "location", "", "person", "");
    }

    private void open(int page) {
        planner = Robolectric.buildActivity(StudentPlanner.class).setup().get();
        ShadowLooper.idleMainLooper();
        tap(planner.findViewById(page));
    }

    private static void tap(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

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
        return (View) find(planner.findViewById(R.id.calendarContainer), String.valueOf(day)).getParent();
    }

    private List<Integer> dots() {
        List<Integer> days = new ArrayList<>();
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
        return find(planner.findViewById(R.id.btnTambah).getRootView(), name);
    }

    private static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void press(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    private View scheduleDialog(String title, String date, String start, String end) {
        tap(planner.findViewById(R.id.btnTambah));
        View form = shadowOf(dialog()).getView();
        ((EditText) form.findViewById(R.id.etTitle)).setText(title);
        ((EditText) form.findViewById(R.id.etDate)).setText(date);
        ((EditText) form.findViewById(R.id.startTime)).setText(start);
        ((EditText) form.findViewById(R.id.endTime)).setText(end);
        return form;
    }

    @Test
    public void plannerPagesFollowTheBottomNavigationAndTitles() {
        open(R.id.nav_beranda);
        ViewGroup pager = planner.findViewById(R.id.viewPager);
        assertEquals("Beranda", planner.getActionBar().getTitle().toString());
        assertTrue(planner.findViewById(R.id.nav_beranda).isSelected());
        assertTrue(pager.findViewById(R.id.tvTgl) != null);

        tap(planner.findViewById(R.id.nav_jadwal));
        assertEquals("Jadwal", planner.getActionBar().getTitle().toString());
        assertTrue(planner.findViewById(R.id.nav_jadwal).isSelected());
        assertTrue(pager.findViewById(R.id.calendarContainer) != null && pager.findViewById(R.id.tvTgl) == null);

        tap(planner.findViewById(R.id.nav_tugas));
        assertEquals("Tugas", planner.getActionBar().getTitle().toString());
        assertTrue(pager.findViewById(R.id.calendarContainer) == null && pager.getChildCount() == 1);

        planner.viewPager.setCurrentItem(0);
        assertEquals("Beranda", planner.getActionBar().getTitle().toString());
        assertTrue(planner.findViewById(R.id.nav_beranda).isSelected());
        assertFalse(planner.findViewById(R.id.nav_tugas).isSelected());
    }

    @Test
    public void scheduleDayListSortsFiltersAddsEditsAndDeletes() {
        add("category", "category", "Kuliah");
        schedule("Basis Data", date(0, 12), "10:00", "Kuliah", "");
        schedule("Rapat", date(0, 12), "08:00", "", "");
        open(R.id.nav_jadwal);
        String month = MONTHS[today.get(Calendar.MONTH)] + " " + today.get(Calendar.YEAR);
        assertEquals(month, ((TextView) planner.findViewById(R.id.tvMonth)).getText().toString());
        tap(planner.findViewById(R.id.icNext));
        tap(planner.findViewById(R.id.icPreviously));
        assertEquals(month, ((TextView) planner.findViewById(R.id.tvMonth)).getText().toString());

        tap(day(12));
        assertTrue(day(12).isSelected());
        assertEquals(Arrays.asList("Rapat", "Basis Data"), titles());
        tap(chip("Kuliah"));
        assertEquals(Arrays.asList("Basis Data"), titles());
        tap(chip("Semua"));

        tap(planner.findViewById(R.id.btnTambah));
        AlertDialog form = dialog();
        View view = shadowOf(form).getView();
        ((EditText) view.findViewById(R.id.etTitle)).setText("Praktikum");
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
        assertTrue(day(13).findViewById(R.id.dotTask).getVisibility() == View.VISIBLE);

        tap((View) find(planner.findViewById(R.id.listContainer), "Praktikum").getParent());
        shadowOf(dialog()).clickOnItem(0);
        ShadowLooper.idleMainLooper();
        view = shadowOf(dialog()).getView();
        assertEquals("09:05", ((EditText) view.findViewById(R.id.startTime)).getText().toString());
        assertEquals("Kuliah", ((Spinner) view.findViewById(R.id.spinnerKategori)).getSelectedItem());
        ((EditText) view.findViewById(R.id.etTitle)).setText("Praktikum Jaringan");
        press(dialog());
        assertEquals("Jadwal berhasil di update", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("Rapat", "Praktikum Jaringan", "Basis Data"), titles());

        tap((View) find(planner.findViewById(R.id.listContainer), "Rapat").getParent());
        shadowOf(dialog()).clickOnItem(1);
        ShadowLooper.idleMainLooper();
        assertEquals("Hapus Jadwal", shadowOf(dialog()).getTitle().toString());
        press(dialog());
        assertEquals("Jadwal berhasil di hapus", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("Praktikum Jaringan", "Basis Data"), titles());
    }

    @Test
    public void repeatsShowFromTheirOwnDateOnAsDots() {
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
        assertEquals(Arrays.asList(), dots());
    }

    @Test
    public void scheduleDialogRefusesMissingFieldsAndStartAfterEnd() {
        open(R.id.nav_jadwal);
        scheduleDialog("", date(0, 5), "08:00", "09:00");
        press(dialog());
        assertEquals("Lengkapi data", ShadowToast.getTextOfLatestToast());
        scheduleDialog("Kuis", date(0, 5), "10:00", "09:00");
        press(dialog());
        assertEquals("Waktu mulai tidak boleh lebih besar dari waktu selesai", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((store.QueryResult) db.collection("users").document(uid).collection("schedule").c()
                .getResult()).getDocuments().size());
    }

    @Test
    public void categoriesAreAddedFilteredAndDeletedWithTheirSchedules() {
        schedule("Basis Data", date(0, 12), "10:00", "Kuliah", "");
        schedule("Rapat", date(0, 12), "08:00", "Organisasi", "");
        open(R.id.nav_jadwal);
        for (String name : new String[]{"  ", "Kuliah", "Organisasi"}) {
            tap(planner.findViewById(R.id.btnTambahKategori));
            ((EditText) shadowOf(dialog()).getView()).setText(name);
            press(dialog());
        }
        assertEquals("Kategori berhasil ditambahkan", ShadowToast.getTextOfLatestToast());
        ViewGroup chips = (ViewGroup) chip("Semua").getParent();
        assertEquals(3, chips.getChildCount());
        tap(day(12));
        tap(chip("Organisasi"));
        assertEquals(Arrays.asList("Rapat"), titles());
        tap(chip("Semua"));

        AlertDialog before = dialog();
        chip("Semua").performLongClick();
        assertSame(before, dialog());

        chip("Kuliah").performLongClick();
        assertEquals("Hapus Kategori", shadowOf(dialog()).getTitle().toString());
        press(dialog());
        assertEquals("data berhasil di hapus", ShadowToast.getTextOfLatestToast());
        assertNull(chip("Kuliah"));
        assertEquals(Arrays.asList("Rapat"), titles());
    }
}
