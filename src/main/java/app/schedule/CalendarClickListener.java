/*
 * Click handler for ScheduleFragment whose action is chosen by kind. Kinds 0 and 1 step the
 * fragment's calendar one month back or forward and reload schedules, kind 2 opens the schedule
 * dialog with null, and any other kind asks for a new category name.
 */
package app.schedule;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import java.util.Calendar;

public final class CalendarClickListener implements View.OnClickListener{
    public final ScheduleFragment fragment;
    public final int kind;

    public CalendarClickListener(ScheduleFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // Calendar.add carries into the year, so January minus one month becomes December
                // of the year before.
                fragment.calendar.add(Calendar.MONTH, -1);
                fragment.loadSchedules();
                break;
            case 1:
                fragment.calendar.add(Calendar.MONTH, 1);
                fragment.loadSchedules();
                break;
            case 2:
                fragment.showScheduleDialog(null);
                break;
            default:
                // The EditText goes to DialogClickListener kind 2, which reads and saves its text
                // when Simpan is pressed; Batal only dismisses.
                EditText input = new EditText(fragment.getContext());

                new AlertDialog.Builder(fragment.getContext())
                        .setTitle("Tambah Kategori")
                        .setView(input)
                        .setPositiveButton("Simpan",
                                new DialogClickListener(fragment, input, 2))
                        .setNegativeButton("Batal", null)
                        .show();
        }
    }
}
