/*
 * Runs the schedule screen: a list of schedule cards for the selected date, filtered by a row of
 * category chips. onCreateView resolves the signed-in user, wires the navigation and add buttons,
 * and registers snapshot listeners on the user's schedule and category collections, handled by
 * TaskDataCallback kinds 0 and 1. renderSchedules turns the schedules list, selectedDate and
 * selectedCategory into cards. showScheduleDialog builds the add and edit form, whose category and
 * save callbacks live in separate listener classes. Every Firestore path is rooted at
 * users/{userId}, so db and userId must be set before any load or dialog call.
 */
package app.schedule;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;
import com.lanletor.srienda2025.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;

import app.listeners2.ActionClickListener;

public class ScheduleFragment extends Fragment {
    /**
     * This is set from the signed-in Firebase user in onCreateView. It stays null when nobody is
     * signed in, because that early return skips both loads.
     */
    public String userId;
    public FirebaseFirestore db;
    /**
     * Kept so that a reload or onDestroyView can remove the active listener; it is null until the
     * first load.
     */
    public ListenerRegistration schedulesRegistration;
    public ListenerRegistration categoriesRegistration;
    /**
     * Month names use the Indonesian locale, while dates and times use the device locale.
     */
    public final SimpleDateFormat monthFormat = new SimpleDateFormat("MMMM yyyy", new Locale("id", "ID"));
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    /**
     * The 24-hour pattern here is the one ScheduleComparator uses to order cards by start time.
     */
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    /**
     * Holds a dateFormat string that starts as today in onCreateView. renderSchedules uses it both
     * for the exact date match and for the start-date cutoff.
     */
    public String selectedDate;
    /**
     * "Semua" turns the category filter in renderSchedules off. Any other value must equal a
     * schedule's "category" field exactly.
     */
    public String selectedCategory = "Semua";
    public TextView monthLabel;
    public LinearLayout calendarContainer;
    public LinearLayout listContainer;
    public LinearLayout categoryContainer;
    public Calendar calendar;
    public TextView addButton;
    public TextView addCategoryButton;
    public TextView infoLabel;
    /**
     * These are the raw schedule documents. This class's own methods only read the list and never
     * add to it; renderSchedules builds a filtered copy from it.
     */
    public final ArrayList schedules = new ArrayList<>();

    /**
     * Builds one selectable chip and appends it to categoryContainer. A click goes to
     * FragmentClickListener kind 2, which receives the chip and its name, and a long press offers
     * deletion through CategoryLongClickListener. Only the "Semua" chip starts selected, which
     * matches the initial value of selectedCategory.
     */
    public final void addCategoryChip(String name) {
        TextView chip = new TextView(this.getContext());
        chip.setText(name);
        chip.setBackgroundResource(R.drawable.bg_btn_selector);
        chip.setTextColor(this.getResources().getColorStateList(R.color.btn_text_selector));
        // Example: at density 2.0 the padding is 28 px horizontally and 14 px vertically.
        int hPad = this.dpToPx(14);
        int vPad = this.dpToPx(7);
        chip.setPadding(hPad, vPad, hPad, vPad);
        // -2 is LayoutParams.WRAP_CONTENT, used here for both width and height.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-2, -2);
        int margin = this.dpToPx(12);
        lp.setMarginEnd(margin);
        chip.setLayoutParams(lp);
        chip.setOnClickListener(new FragmentClickListener(this, name, chip, 2));
        chip.setOnLongClickListener(new CategoryLongClickListener(this, name));
        if ("Semua".equals(name)) {
            chip.setSelected(true);
        }

        categoryContainer.addView(chip);
    }

    /**
     * The cast truncates toward zero: 7 dp at density 1.5 gives 10.5, which becomes 10 px.
     */
    public final int dpToPx(int dp) {
        return (int)((float)dp * this.getResources().getDisplayMetrics().density);
    }

    /**
     * Compares only the day-of-month number, so a date on the 15th matches the 15th of any month.
     * Any exception, including one from a null string, yields false.
     */
    public final boolean isSameDayOfMonth(String date1, String date2) {
        try {
            Calendar cal1 = Calendar.getInstance();
            Calendar cal2 = Calendar.getInstance();
            cal1.setTime(dateFormat.parse(date1));
            cal2.setTime(dateFormat.parse(date2));
            return cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Compares by weekday, so a Monday schedule matches every Monday. Any parse error yields
     * false.
     */
    public final boolean isSameDayOfWeek(String date1, String date2) {
        try {
            Calendar cal1 = Calendar.getInstance();
            Calendar cal2 = Calendar.getInstance();
            cal1.setTime(dateFormat.parse(date1));
            cal2.setTime(dateFormat.parse(date2));
            return cal1.get(Calendar.DAY_OF_WEEK) == cal2.get(Calendar.DAY_OF_WEEK);
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * Registers a live listener on users/{userId}/schedule, with updates handled by
     * TaskDataCallback kind 0.
     */
    public final void loadSchedules() {
        // A reload replaces the listener before it rather than adding another.
        if (schedulesRegistration != null) schedulesRegistration.remove();
        schedulesRegistration = db
                .collection("users")
                .document(this.userId)
                .collection("schedule")
                .addSnapshotListener(new TaskDataCallback(this, 0));
    }

    /**
     * Resets the chip row to the single "Semua" chip, then listens on users/{userId}/category; the
     * results are handled by TaskDataCallback kind 1.
     */
    public final void loadCategories() {
        // Clearing first means a reload rebuilds the chips instead of appending a second "Semua".
        categoryContainer.removeAllViews();
        addCategoryChip("Semua");
        // As in loadSchedules, the earlier registration is removed so that only one category
        // listener stays active.
        if (categoriesRegistration != null) categoriesRegistration.remove();
        categoriesRegistration = db
                .collection("users")
                .document(this.userId)
                .collection("category")
                .addSnapshotListener(new TaskDataCallback(this, 1));
    }

    /**
     * Rebuilds the card list from schedules. A document must pass four checks in order: it has a
     * date, it does not start after the selected day, its category passes the filter, and it falls
     * on the day directly or through its repeat rule. Matches are de-duplicated by id, sorted by
     * start time and inflated as cards. Example: a weekly schedule dated on a Monday appears on
     * that Monday and every later one. It is hidden on earlier Mondays by the start check and
     * hidden on any Tuesday.
     */
    public final void renderSchedules() {


        listContainer.removeAllViews();
        HashSet seenIds = new HashSet();
        ArrayList items = new ArrayList();
        int size = schedules.size();
        for (int c = 0; c < size; c++) {
            DocumentSnapshot doc = (DocumentSnapshot) schedules.get(c);
            String schedDate = doc.getString("date");
            String repeatType = doc.getString("repeatType");
            if (schedDate == null) {
                continue;
            }
            // Skip schedules that start after the selected date or have an unparsable date
            boolean shouldAdd = true;
            try {
                Calendar selCal = Calendar.getInstance();
                Calendar schedCal = Calendar.getInstance();
                // selectedDate is parsed again for each document. If that parse fails, every
                // document is skipped.
                selCal.setTime(dateFormat.parse(selectedDate));
                schedCal.setTime(dateFormat.parse(schedDate));

                // before() is strict and both dates parse to midnight, so a schedule dated on the
                // selected day itself still passes.
                if (selCal.before(schedCal)) {
                    shouldAdd = false;
                }
            } catch (Exception e) {
                shouldAdd = false;
            }
            if (!shouldAdd) {
                continue;
            }
            if (!"Semua".equals(selectedCategory) && !selectedCategory.equals(doc.getString("category"))) {
                continue;
            }
            // A schedule matches on its own date or through its repeat rule
            boolean matches = selectedDate.equals(schedDate);
            // Daily schedules match every day from their start date onward, because earlier days
            // were already filtered out above.
            if (!matches && "daily".equals(repeatType)) {
                matches = true;
            }
            if (!matches && "weekly".equals(repeatType) && isSameDayOfWeek(schedDate, selectedDate)) {
                matches = true;
            }
            if (!matches && "monthly".equals(repeatType) && isSameDayOfMonth(schedDate, selectedDate)) {
                matches = true;
            }
            if (matches) {
                String docId = doc.getId();
                // HashSet.add returns false for an id already seen, so a document that appears
                // twice in schedules yields one card.
                if (seenIds.add(docId)) {
                    items.add(doc);
                }
            }
        }
        // The empty-state label is decided from the de-duplicated matches.
        infoLabel.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        // ScheduleComparator kind 0 sorts by "startTime" and treats unparsable times as equal.
        Collections.sort(items, new ScheduleComparator(this, 0));
        int sorted = items.size();
        for (int s = 0; s < sorted; s++) {
            DocumentSnapshot item = (DocumentSnapshot) items.get(s);

            // The card is inflated with listContainer as parent for its layout params but is not
            // attached, so addView below attaches it exactly once.
            View card = LayoutInflater.from(getContext()).inflate(R.layout.jadwal_item, listContainer, false);

            ((TextView) card.findViewById(R.id.tvTitle)).setText(item.getString("title"));
            ((TextView) card.findViewById(R.id.tvCategory)).setText(item.getString("category"));
            ((TextView) card.findViewById(R.id.tvStartTime)).setText(item.getString("startTime"));
            ((TextView) (card.findViewById(R.id.tvEndTime))).setText(item.getString("endTime"));
            ((TextView) (card.findViewById(R.id.tvLocation))).setText(item.getString("location"));

            TextView tvPerson = (TextView) (card.findViewById(R.id.tvPerson));
            String person = item.getString("person");
            // A missing or empty person hides the row instead of leaving a blank line.
            tvPerson.setVisibility(person != null && !person.isEmpty() ? View.VISIBLE : View.GONE);
            tvPerson.setText(person);
            // Tapping a card hands the document to ActionClickListener kind 1.
            card.setOnClickListener(new ActionClickListener(1, this, item));
            listContainer.addView(card);
        }
    }

    /**
     * Builds the add or edit form: a null schedule means add, and any other value means that
     * document is edited. The category spinner starts with only the placeholder.
     * CategoriesLoadedListener fills it asynchronously and also prefills the fields in edit mode,
     * so prefilling waits for the category query. ScheduleSaveListener receives every field and
     * the original document when the user saves.
     */
    public final void showScheduleDialog(DocumentSnapshot schedule) {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.dialog_add_schedule, null);
        EditText etTitle = v.findViewById(R.id.etTitle);
        EditText etLocation = v.findViewById(R.id.etLocation);
        EditText etPerson = v.findViewById(R.id.etPerson);
        EditText etDate = v.findViewById(R.id.etDate);
        EditText etStartTime = v.findViewById(R.id.startTime);
        EditText etEndTime = v.findViewById(R.id.endTime);
        Spinner spCategory = v.findViewById(R.id.spinnerKategori);
        Spinner spRepeatType = v.findViewById(R.id.spRepeatType);
        SwitchMaterial swRepeat = v.findViewById(R.id.swRepeat);
        LinearLayout layoutRepeat = v.findViewById(R.id.layoutRepeat);

        ArrayList catList = new ArrayList<>();
        catList.add("Pilih kategori");
        // catList is shared with CategoriesLoadedListener, which rebuilds it in place and notifies
        // this adapter.
        ArrayAdapter catAdapter = new ArrayAdapter(getContext(), android.R.layout.simple_spinner_dropdown_item, catList);
        spCategory.setAdapter(catAdapter);

        // CategoriesLoadedListener relies on the order of these three entries when it selects
        // positions 0, 1 and 2 for daily, weekly and monthly.
        spRepeatType.setAdapter(new ArrayAdapter<>(
                getContext(), android.R.layout.simple_spinner_dropdown_item, new String[]{"Setiap Hari", "Setiap Minggu", "Setiap Bulan"}
        ));
        CategoriesLoadedListener catListener = new CategoriesLoadedListener(catList, catAdapter, schedule, etTitle, etLocation, etPerson, etDate, etStartTime, etEndTime, spCategory, swRepeat, layoutRepeat, spRepeatType);

        // This is a one-time get rather than a snapshot listener, so categories added while the
        // dialog is open do not appear in it.
        db
                .collection("users")
                .document(this.userId)
                .collection("category")
                .get()
                .addOnSuccessListener(catListener);
        // VisibilityToggleListener kind 0 shows and hides the repeat options as the switch
        // changes.
        swRepeat.setOnCheckedChangeListener(new VisibilityToggleListener(layoutRepeat, 0));
        Calendar cal = Calendar.getInstance();
        // The date field and both time fields share one Calendar, passed to PickerClickListener
        // with kinds 1, 2 and 0 respectively.
        PickerClickListener dateClick = new PickerClickListener(this, etDate, cal, 1);
        etDate.setOnClickListener(dateClick);
        etStartTime.setOnClickListener(new PickerClickListener(this, etStartTime, cal, 2));
        etEndTime.setOnClickListener(new PickerClickListener(this, etEndTime, cal, 0));
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this.getContext()).setTitle(schedule == null ? "Tambah Jadwal" : "Edit Jadwal");
        dialogBuilder.setView(v).setPositiveButton("Simpan", new ScheduleSaveListener(this, etTitle, etDate, etStartTime, etEndTime, etLocation, etPerson, spCategory, swRepeat, spRepeatType, schedule)).setNegativeButton("Batal", null).show();
    }

    /**
     * With no signed-in user, this shows a toast and returns the bare layout, leaving userId, the
     * view fields and the listeners unset. Otherwise it caches the views and selects today. It
     * attaches CalendarClickListener kinds 0 to 3 to the previous, next, add and add-category
     * buttons. It starts both loads last, once the containers they write to exist.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View v = inflater.inflate(R.layout.fragment_jadwal, container, false);

        db = FirebaseFirestore.getInstance();
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user == null) {
            Toast.makeText(this.getContext(), "Silakan login ulang", Toast.LENGTH_SHORT).show();
            return v;
        }

        this.userId = user.getUid();
        infoLabel = v.findViewById(R.id.tvInfoJadwal);
        monthLabel = v.findViewById(R.id.tvMonth);
        calendarContainer = v.findViewById(R.id.calendarContainer);
        listContainer = v.findViewById(R.id.listContainer);
        addButton = v.findViewById(R.id.btnTambah);
        addCategoryButton = v.findViewById(R.id.btnTambahKategori);
        ImageView previously = v.findViewById(R.id.icPreviously);
        ImageView next = v.findViewById(R.id.icNext);
        // The chip row is the parent of btnKategori, and addCategoryChip appends to that parent.
        categoryContainer = (LinearLayout) v.findViewById(R.id.btnKategori).getParent();
        calendar = Calendar.getInstance();
        // The calendar and selectedDate both start at the current day.
        selectedDate = dateFormat.format(calendar.getTime());
        previously.setOnClickListener(new CalendarClickListener(this, 0));
        next.setOnClickListener(new CalendarClickListener(this, 1));
        addButton.setOnClickListener(new CalendarClickListener(this, 2));
        addCategoryButton.setOnClickListener(new CalendarClickListener(this, 3));
        // The loads run only after the view fields are set, because loadCategories writes to
        // categoryContainer immediately.
        loadSchedules();
        loadCategories();
        return v;
    }

    // The listeners go with the view; a new view registers its own.
    @Override
    public void onDestroyView() {
        // Both registrations are created one after the other in onCreateView, so both stay null
        // when no user was signed in.
        if (schedulesRegistration != null) {
            schedulesRegistration.remove();
            categoriesRegistration.remove();
        }
    }
}
