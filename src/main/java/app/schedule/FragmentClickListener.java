/*
 * Click handler shared by HomeFragment, ScheduleFragment and TaskFragment, with kind choosing both
 * the owner type and what first and second hold. Kind 0, and any kind other than 0 to 2, reacts to
 * a task checkbox by unticking it and asking for confirmation before marking the task done. Kinds
 * 1 and 2 make a single date cell or category tab the selected one and redraw the schedules.
 */
package app.schedule;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.firebase.firestore.DocumentSnapshot;

public class FragmentClickListener implements View.OnClickListener{
    public final int kind;
    public final Fragment owner;
    public final Object first;
    public final Object second;

    public FragmentClickListener(Fragment owner, Object first, Object second, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                HomeFragment f = (HomeFragment) owner;

                // ===========================
                // CAST DATA
                // ===========================
                CheckBox checkBox = (CheckBox) first;
                DocumentSnapshot doc = (DocumentSnapshot) second;

                // reset checkbox
                checkBox.setChecked(false);

                // ===========================
                // DIALOG KONFIRMASI
                // ===========================
                AlertDialog.Builder builder = new AlertDialog.Builder(f.requireContext());
                // The dialog is set up by filling the builder's AlertParams directly. The negative
                // button has no listener and only dismisses, which leaves the box unticked because
                // it was cleared just above.
                AlertController.AlertParams params = builder.P;
                params.mTitle = "Konfirmasi";
                params.mMessage = "Selesaikan tugas ini?";
                DialogClickListener confirmListener = new DialogClickListener(f, doc, 0);
                params.mPositiveButtonText = "Ya";
                // Ya runs DialogClickListener kind 0, which sets the task's taskStat to done.
                params.mPositiveButtonListener = confirmListener;
                params.mNegativeButtonText = "Batal";
                builder.create().show();
                break;
            case 1:
                String date = (String) first;
                View selectedDate = (View) second;
                ScheduleFragment fs = (ScheduleFragment) owner;
                // Stored before the redraw so that renderSchedules filters by the clicked date.
                fs.selectedDate = date;

                // reset highlight
                for (int i = 0; i < fs.calendarContainer.getChildCount(); i++) {
                    // Each calendar child must be a LinearLayout week row; clearing every cell in
                    // every row leaves the clicked cell as the only selected one.
                    LinearLayout weekRow = (LinearLayout) fs.calendarContainer.getChildAt(i);
                    for (int j = 0; j < weekRow.getChildCount(); j++) {
                        weekRow.getChildAt(j).setSelected(false);
                    }
                }

                selectedDate.setSelected(true);
                fs.renderSchedules();
                break;
            case 2:
                String selected = (String) first;
                TextView selectedTab = (TextView) second;
                ScheduleFragment fc = (ScheduleFragment) owner;
                // As with dates, the new category is stored, all tabs are cleared, and then only
                // the clicked tab is selected before the redraw.
                fc.selectedCategory = selected;

                // reset
                for (int i = 0; i < fc.categoryContainer.getChildCount(); i++) {
                    View tab = fc.categoryContainer.getChildAt(i);
                    tab.setSelected(false);
                }

                selectedTab.setSelected(true);
                fc.renderSchedules();
                break;
            default:
                TaskFragment fragment = (TaskFragment) owner;
                CheckBox cbTask = (CheckBox) first;
                TaskItem task = (TaskItem) second;
                // The tick is undone here too; only confirming runs TaskActionRunnable kind 1,
                // which sets taskStat to done.
                cbTask.setChecked(false);
                fragment.showConfirmDialog(
                        "Konfirmasi",
                        "Selesaikan tugas ini?",
                        new TaskActionRunnable(fragment, task, 1)
                );
        }
    }
}
