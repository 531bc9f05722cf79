/*
 * Shows the signed-in user's tasks day by day from shared state: tasks, the month in calendar, the
 * day in selectedTimeMillis and the tab in filter. onCreateView configures Firestore, binds the
 * views, wires the tabs, month picker, title and add button, registers a snapshot listener on the
 * user's tasks collection and draws once. renderCalendar draws one strip item per day of the month
 * with dot markers counted from tasks, and renderTaskList lists the tasks that match both filter
 * and the selected day. A day tap changes only the day and the list, while a tab tap redraws both
 * strip and list; dialog saves go through TaskDialogSaveListener.
 */
package app.schedule;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.google.firebase.firestore.ListenerRegistration;
import com.lanletor.srienda2025.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.listeners2.ActionClickListener;
import app.listeners2.SnapshotListener;

/**
 * Fragment listing the tasks due on one chosen day, filtered by one of three tabs, above a
 * horizontal strip with one item per day of the month held in `calendar`.
 */
public class TaskFragment extends Fragment {

    /**
     * Scrolled to the chosen day by ScrollRunnable kind 7 after the strip is rebuilt.
     */
    public HorizontalScrollView calendarScroll;
    /**
     * Holds exactly one child per day of the shown month, in day order; selectDate clears every
     * child, so nothing else may be added here.
     */
    public LinearLayout dateContainer;
    /**
     * Stays null when no user is signed in, which renderTaskList checks before drawing.
     */
    public LinearLayout listContainer;
    public TextView addButton;
    public TextView pendingTab;
    public TextView doneTab;
    public TextView overdueTab;
    public TextView monthYearText;
    public LinearLayout monthPickerLayout;
    public TextView emptyInfoText;
    /**
     * Assigned before the signed-in check, so it is set even when the rest of the view is not
     * bound.
     */
    public FirebaseFirestore firestore;
    /**
     * Null until a signed-in user is found; every Firestore path in this class is built from it.
     */
    public String userId;
    /**
     * Null when onCreateView returned early; onDestroyView checks for that.
     */
    public ListenerRegistration tasksRegistration;

    /**
     * Tab filter key. renderTaskList only recognises "mendatang", "selesai" and "terlewat"; any
     * other value lists no task.
     */
    public String filter = "mendatang";

    /**
     * This class never adds to this list; renderCalendar and renderTaskList only read it.
     */
    public final ArrayList<TaskItem> tasks = new ArrayList<>();
    /**
     * Month shown in the day strip. Only its year and month matter, because renderCalendar resets
     * a clone to day 1.
     */
    public final Calendar calendar = Calendar.getInstance();

    /**
     * Day whose tasks are listed; 0 means unset. Only its year and day-of-year are compared, so
     * any time within that day selects the same tasks.
     */
    public long selectedTimeMillis;
    public boolean isLoaded = false;

    /**
     * Everything after the signed-in check runs only with a user, so the fields bound there stay
     * null otherwise.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {

        View view = inflater.inflate(R.layout.fragment_task, container, false);

        // Settings take effect only if applied before the instance is first used; Firestore
        // rejects a different set after that.
        firestore = FirebaseFirestore.getInstance();
        FirebaseFirestoreSettings.Builder settingsBuilder =
                new FirebaseFirestoreSettings.Builder();

        // enable offline persistence
        settingsBuilder.persistenceEnabled = true;

        FirebaseFirestoreSettings settings =
                settingsBuilder.build();

        firestore.setFirestoreSettings(settings);

        // getCurrentUser returns null when no one is signed in.
        FirebaseUser user =
                FirebaseAuth.getInstance().getCurrentUser();

        // With no signed-in user, the view is returned before any field is bound or listener
        // attached; the null check on listContainer in renderTaskList covers this case.
        if (user == null) {

            Toast.makeText(getContext(),
                            "Silakan login ulang",
                            Toast.LENGTH_SHORT)
                    .show();

            return view;
        }

        // Set before any listener below can run, since all of them build paths from it.
        userId = user.getUid();

        // These ids must exist in fragment_task, or findViewById returns null and the first use
        // throws.
        calendarScroll = view.findViewById(R.id.kalender);
        dateContainer = view.findViewById(R.id.dateContainer);
        listContainer = view.findViewById(R.id.listContainer);

        addButton = view.findViewById(R.id.btnTambah);
        pendingTab = view.findViewById(R.id.tabTertunda);
        doneTab = view.findViewById(R.id.tabSelesai);
        overdueTab = view.findViewById(R.id.tabTerlewat);

        monthYearText = view.findViewById(R.id.txtMonthYear);
        monthPickerLayout = view.findViewById(R.id.layoutMonthPicker);

        emptyInfoText = view.findViewById(R.id.tvInfo);

        // A day already chosen survives a view rebuild on the same fragment instance; otherwise
        // the list starts on today.
        if (selectedTimeMillis == 0)
            selectedTimeMillis =
                    Calendar.getInstance().getTimeInMillis();

        // Needs monthYearText, so it must follow the view lookups above.
        updateMonthTitle();

        // The filter must be set before renderTaskList, which reads it. renderCalendar rebuilds
        // the strip, which marks the day of selectedTimeMillis as selected.
        pendingTab.setOnClickListener(v -> {

            // Clicking the tab that is already active still redraws both strip and list.
            filter = "mendatang";

            selectTab(pendingTab);

            renderCalendar();

            renderTaskList();
        });

        doneTab.setOnClickListener(v -> {

            filter = "selesai";

            selectTab(doneTab);

            renderCalendar();

            renderTaskList();
        });

        overdueTab.setOnClickListener(v -> {

            filter = "terlewat";

            selectTab(overdueTab);

            renderCalendar();

            renderTaskList();
        });

        // Matches the initial filter value "mendatang".
        selectTab(pendingTab);

        // Each tap moves the strip back exactly one month. selectedTimeMillis is not changed, so
        // the list keeps showing the previously chosen day.
        monthPickerLayout.setOnClickListener(v -> {

            // Calendar.add clamps the day, so day 31 stepping into a 30-day month becomes day 30;
            // this is harmless, because only the year and month are used.
            calendar.add(Calendar.MONTH, -1);

            updateMonthTitle();

            renderCalendar();
        });

        // The month title opens the date picker with its "Hari Ini" button.
        monthYearText.setOnClickListener(new TaskPageClickListener(this, 0));

        // A null task opens the add form and makes the save listener create a new document.
        addButton.setOnClickListener(v -> showTaskDialog(null));

        // The path uses userId, so this registration must stay after the null-user return above.
        tasksRegistration = firestore
                .collection("users")
                .document(userId)
                .collection("tasks")
                .addSnapshotListener(new SnapshotListener(this, 2));

        // Draws once with whatever `tasks` holds at this point.
        renderCalendar();
        renderTaskList();

        return view;
    }

    // The listener goes with the view; a new view registers its own.
    @Override
    public void onDestroyView() {
        // Skipped when onCreateView returned early, because then nothing was registered.
        if (tasksRegistration != null)
            tasksRegistration.remove();
    }

    /**
     * Shows the month name in Indonesian followed by the four-digit year.
     */
    public final void updateMonthTitle() {

        SimpleDateFormat format =
                new SimpleDateFormat("MMMM yyyy",
                        new Locale("id"));

        // Reads calendar, so it has to run after every change to it; here only the month picker
        // changes it.
        monthYearText.setText(
                format.format(calendar.getTime())
        );
    }

    /**
     * Rebuilds the day strip for calendar's month, counting each day's tasks into dot markers and
     * preselecting the day of selectedTimeMillis. A tapped item sets that day and redraws only the
     * list, so the strip's dots stay as drawn.
     */
    public final void renderCalendar() {

        // Old items are removed first, so repeated calls do not stack a second month after the
        // first.
        dateContainer.removeAllViews();

        // A clone is stepped day by day so that `calendar` itself does not move.
        Calendar temp = (Calendar) calendar.clone();

        // The loop starts from the first of the month, whatever day calendar itself holds.
        temp.set(Calendar.DAY_OF_MONTH, 1);

        Calendar selectedDay =
                Calendar.getInstance();

        // A selectedTimeMillis of 0 would select the epoch's day, but onCreateView sets it to now
        // before any draw.
        selectedDay.setTimeInMillis(selectedTimeMillis);

        // The day number uses the device locale, while the weekday name below is always
        // Indonesian.
        SimpleDateFormat dayFormat =
                new SimpleDateFormat(
                        "dd",
                        Locale.getDefault()
                );

        SimpleDateFormat monthDayFormat =
                new SimpleDateFormat(
                        "EEEE",
                        new Locale("id")
                );

        View selected = null;

        // This is 28 to 31, depending on the month and on leap years.
        int maxDays =
                temp.getActualMaximum(Calendar.DAY_OF_MONTH);

        // After the last pass, temp sits on the first day of the next month; it is not used
        // afterwards.
        for (int i = 1; i <= maxDays; i++) {

            // Captured per iteration so that each click lambda keeps its own day, since temp is
            // advanced at the end of the loop.
            long time =
                    temp.getTimeInMillis();

            // Inflated with attachToRoot false, so the item joins the strip only through addView
            // below, after its click and selection are set.
            View view =
                    LayoutInflater
                            .from(getContext())
                            .inflate(R.layout.date_item, dateContainer, false);

            TextView dateText = view.findViewById(R.id.txtdate);

            TextView dayText = view.findViewById(R.id.txtday);

            dateText.setText(
                    dayFormat.format(temp.getTime())
            );

            dayText.setText(
                    monthDayFormat.format(temp.getTime())
            );

            // Every task is checked against every day, so the cost is days × tasks per redraw.
            int count = 0;

            // Tasks are read as they stand at call time; a later change to tasks shows only after
            // the next redraw.
            for (TaskItem task : tasks) {

                Calendar taskCalendar =
                        Calendar.getInstance();

                taskCalendar.setTimeInMillis(task.dueTime);

                Calendar checkCalendar =
                        Calendar.getInstance();

                // Depends only on the loop's day, not on the task, so it holds the same day for
                // every task in this pass.
                checkCalendar.setTimeInMillis(time);

                // Year and day-of-year together identify one calendar day in the device time zone.
                // Comparing raw millis would miss tasks due at other times on the same day.
                boolean sameDay = taskCalendar.get(Calendar.YEAR) == checkCalendar.get(Calendar.YEAR)
                        && taskCalendar.get(Calendar.DAY_OF_YEAR) == checkCalendar.get(Calendar.DAY_OF_YEAR);

                if (sameDay)
                    count++;
            }

            // The date_item layout must give this container at least two children, or the dot
            // lookups return null and the visibility calls below throw.
            LinearLayout dots = view.findViewById(R.id.dotTask);

            View firstDot = dots.getChildAt(0);

            View secondDot = dots.getChildAt(1);

            TextView countText = view.findViewById(R.id.txtjumlah);

            // All three are hidden first, and each branch below switches on only what it needs.
            firstDot.setVisibility(View.GONE);
            secondDot.setVisibility(View.GONE);
            countText.setVisibility(View.GONE);

            // up to two dots, the remaining tasks are shown as "+n"
            if (count == 0) {

                // INVISIBLE rather than GONE keeps the dot's space, so a day with no task lines up
                // with its neighbours.
                firstDot.setVisibility(View.INVISIBLE);
            }

            else if (count == 1) {

                // One task shows one dot and no count.
                firstDot.setVisibility(View.VISIBLE);
            }

            else if (count == 2) {

                // Two tasks fill both dots, still with no count.
                firstDot.setVisibility(View.VISIBLE);
                secondDot.setVisibility(View.VISIBLE);
            }

            else {

                firstDot.setVisibility(View.VISIBLE);
                secondDot.setVisibility(View.VISIBLE);

                // Two tasks are drawn as dots, so 5 tasks show two dots and "+3".
                count -= 2;

                countText.setText(
                        "+" + count
                );

                countText.setVisibility(View.VISIBLE);
            }

            // The lambda captures this item's view and time; selectDate moves the highlight
            // without rebuilding the strip, and renderTaskList redraws only the list.
            view.setOnClickListener(
                    v -> {

                        // time keeps the time of day that calendar held, not midnight, which is
                        // fine because the selection is compared by day only.
                        selectedTimeMillis = time;

                        selectDate(view);

                        renderTaskList();
                    }
            );

            // Only the chosen day is preselected. If the shown month does not contain it, nothing
            // is selected and no scroll is posted.
            boolean isSelectedDay = temp.get(Calendar.YEAR) == selectedDay.get(Calendar.YEAR) && temp.get(Calendar.DAY_OF_YEAR) == selectedDay.get(Calendar.DAY_OF_YEAR);

            if (isSelectedDay) {

                // The preselected item is remembered so the strip can scroll to it once laid out.
                view.setSelected(true);
                selected = view;
            }

            // Added only after its click and selection are set, so items arrive in day order.
            dateContainer.addView(view);

            // Adding a day on the last day of the month rolls temp into the next month.
            temp.add(Calendar.DAY_OF_MONTH, 1);
        }

        // post runs this later on the UI thread, after the items added above are attached.
        if (selected != null)
            calendarScroll.post(new ScrollRunnable(7, this, selected));
    }

    /**
     * Keeps at most one day item selected.
     */
    public final void selectDate(View selectedView) {

        // Clears every child of the strip, so the strip must hold only day items.
        for (int i = 0; i < dateContainer.getChildCount(); i++)
            dateContainer.getChildAt(i).setSelected(false);

        // Only the selection state changes; the dots and counts stay as drawn.
        selectedView.setSelected(true);
    }

    /**
     * Deletes the task document whose id is the given string under the user's tasks, then reports
     * through TaskResultListener action 3 on success. It needs userId, so it can only follow an
     * onCreateView that found a user.
     */
    public final void loadCategory(String category) {

        firestore
                .collection("users")
                .document(userId)
                .collection("tasks")
                .document(category)
                .delete()
                .addOnSuccessListener(
                        new TaskResultListener(this, 3)
                );
    }

    /**
     * Lists tasks that match the tab filter and are due on the day of selectedTimeMillis, ordered
     * with TaskComparator(1).
     */
    public final void renderTaskList() {

        // This is null when onCreateView returned early for a missing user.
        if (listContainer == null)
            return;

        // The whole list is rebuilt on every call; rows are never updated in place.
        listContainer.removeAllViews();

        ArrayList<TaskItem> filtered = new ArrayList<>();

        // now is read once, so a task cannot fall into both "mendatang" and "terlewat" during one
        // pass. A task due exactly at now counts as upcoming.
        long now = System.currentTimeMillis();

        for (TaskItem task : tasks) {

            // A missing status counts as "pending" for filtering only; the checkbox below uses the
            // raw value.
            String status =
                    task.status == null ? "pending" : task.status;

            boolean valid = false;

            // Worked cases: a pending task due an hour ago is listed only under "terlewat", and a
            // done task is listed under "selesai" whatever its due time.
            if (filter.equals("mendatang"))
                valid = status.equals("pending") && task.dueTime >= now;

            else if (filter.equals("selesai"))
                valid = status.equals("done");

            else if (filter.equals("terlewat"))
                valid = status.equals("pending") && task.dueTime < now;

            if (!valid)
                continue;

            // Combined with the tab, the day narrows the list further: under "mendatang" a past
            // day lists nothing, and under "terlewat" a future day lists nothing.
            Calendar taskDate = Calendar.getInstance();

            Calendar selectedDate = Calendar.getInstance();

            taskDate.setTimeInMillis(task.dueTime);
            selectedDate.setTimeInMillis(selectedTimeMillis);

            boolean sameDay = taskDate.get(Calendar.YEAR) == selectedDate.get(Calendar.YEAR) && taskDate.get(Calendar.DAY_OF_YEAR) == selectedDate.get(Calendar.DAY_OF_YEAR);

            if (sameDay)
                filtered.add(task);
        }

        // List.sort is stable, so tasks with the same due time keep their order in tasks.
        filtered.sort(
                new TaskComparator(1)
        );

        for (TaskItem task : filtered) {

            // Inflated against listContainer for its layout parameters, but attached only by
            // addView below.
            View view =
                    LayoutInflater
                            .from(getContext())
                            .inflate(
                                    R.layout.list_item,
                                    listContainer,
                                    false
                            );

            TextView title =
                    view.findViewById(
                            R.id.item_title
                    );

            // The title view shows the task's category, the same field the edit dialog loads into
            // its title field.
            title.setText(
                    task.category == null ? "" : task.category
            );

            TextView desc =
                    view.findViewById(
                            R.id.item_deskripsi
                    );

            desc.setText(
                    task.description == null ? "" : task.description
            );

            // HH:mm gives a 24-hour clock: a task due at half past two in the afternoon shows
            // 14:30.
            SimpleDateFormat timeFormat =
                    new SimpleDateFormat(
                            "HH:mm",
                            Locale.getDefault()
                    );

            TextView hour =
                    view.findViewById(
                            R.id.txt_jam
                    );

            hour.setText(
                    timeFormat.format(
                            new Date(task.dueTime)
                    )
            );

            CheckBox cb =
                    view.findViewById(
                            R.id.cb
                    );

            // The box is checked only for "done" and enabled only for "pending". Any other status,
            // including null, gives a disabled, unchecked box.
            cb.setChecked(
                    "done".equals(task.status)
            );

            cb.setEnabled(
                    "pending".equals(task.status)
            );

            cb.setOnClickListener(
                    new FragmentClickListener(this, cb, task, 3)
            );

            view.setOnClickListener(
                    new ActionClickListener(2, this, task)
            );

            listContainer.addView(view);
        }

        // Visibility follows the filtered list, not `tasks`.
        if (emptyInfoText != null)
            emptyInfoText.setVisibility(filtered.size() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * onConfirmed runs only on "Ya"; "Batal" just closes the dialog.
     */
    public final void showConfirmDialog(String title, String message, Runnable onConfirmed) {

        // Built in code rather than from a layout, so its padding and size are set by hand below.
        TextView messageView = new TextView(getContext());
        messageView.setText(message);
        // Padding is in pixels, and the text size is in sp.
        messageView.setPadding(50, 40, 50, 40);
        messageView.setTextSize(16);

        new AlertDialog.Builder(getContext())
                .setTitle(title)
                .setView(messageView)

                .setPositiveButton(
                        "Ya",
                        (d, w) -> onConfirmed.run()
                )

                .setNegativeButton(
                        "Batal",
                        null
                )

                .show();
    }

    /**
     * Exactly one tab is selected after this call.
     */
    public final void selectTab(TextView selected) {

        pendingTab.setSelected(false);
        doneTab.setSelected(false);
        overdueTab.setSelected(false);

        // If selected is not one of the three tabs, all three end unselected.
        selected.setSelected(true);
    }

    /**
     * A null task opens an empty "add" form. Otherwise the fields are filled from the task, with
     * the title field holding task.category.
     */
    public final void showTaskDialog(TaskItem task) {

        // Inflated with no parent, since the dialog supplies the window; the XML layout parameters
        // of the root are therefore not applied.
        View dialogView =
                LayoutInflater
                        .from(getContext())
                        .inflate(
                                R.layout.dialog_add_task,
                                null
                        );

        EditText etTitle =
                dialogView.findViewById(
                        R.id.etTitle
                );

        EditText etDesc =
                dialogView.findViewById(
                        R.id.etDesc
                );

        EditText etDate =
                dialogView.findViewById(
                        R.id.etDate
                );

        EditText etTime =
                dialogView.findViewById(
                        R.id.etTime
                );

        // Its text is what the save listener parses for the deadline.
        EditText tvDeadline =
                dialogView.findViewById(
                        R.id.tvDeadline
                );

        Button btnCancel =
                dialogView.findViewById(
                        R.id.btnCancel
                );

        Button btnSave =
                dialogView.findViewById(
                        R.id.btnSave
                );

        TextView tvTitle =
                dialogView.findViewById(
                        R.id.tvTitleDialog
                );

        // The header and button text are the only differences for an add; no fields are prefilled.
        if (task == null) {

            tvTitle.setText(
                    "Tambah Tugas"
            );

            btnSave.setText(
                    "Simpan"
            );
        }

        else {

            tvTitle.setText(
                    "Edit Tugas"
            );

            btnSave.setText(
                    "Update"
            );

            etTitle.setText(
                    task.category
            );

            // A null description leaves the field empty.
            etDesc.setText(
                    task.description
            );

            // Both formats use the Indonesian locale, so the combined text below parses back with
            // TaskDialogSaveListener's pattern.
            Calendar cal =
                    Calendar.getInstance();

            cal.setTimeInMillis(
                    task.dueTime
            );

            SimpleDateFormat dateFormat =
                    new SimpleDateFormat(
                            "dd MMM yyyy",
                            new Locale("id")
                    );

            SimpleDateFormat timeFormat =
                    new SimpleDateFormat(
                            "HH:mm",
                            new Locale("id")
                    );

            // etDate and etTime show the two parts separately; only tvDeadline is parsed on save.
            etDate.setText(
                    dateFormat.format(
                            cal.getTime()
                    )
            );

            etTime.setText(
                    timeFormat.format(
                            cal.getTime()
                    )
            );

            // Holds the date, a space, then HH:mm; this is the combined value passed to the save
            // listener.
            tvDeadline.setText(
                    dateFormat.format(cal.getTime())
                            + " "
                            + timeFormat.format(cal.getTime())
            );
        }

        // Not cancelable, so back presses and outside taps do not close it; here only btnCancel
        // dismisses it.
        AlertDialog dialog =
                new AlertDialog.Builder(getContext())
                        .setView(
                                dialogView
                        )
                        .setCancelable(
                                false
                        )
                        .create();

        // Both fields use the same listener class with the two fields swapped and a different
        // final mode. Both pass tvDeadline so that either one can update it.
        etDate.setOnClickListener(

                new DateTimePickerClickListener(this, etDate, etTime, tvDeadline, 0)
        );

        etTime.setOnClickListener(

                new DateTimePickerClickListener(this, etTime, etDate, tvDeadline, 1)
        );

        btnCancel.setOnClickListener(

                v -> dialog.dismiss()
        );

        // task is passed through, so a null value here marks a new task rather than an edit.
        btnSave.setOnClickListener(

                new TaskDialogSaveListener(this, etTitle, etDesc, tvDeadline, etDate, task, dialog)
        );

        // The dialog stays open after a failed validation, because TaskDialogSaveListener returns
        // before dismissing.
        dialog.show();
    }

}
