/*
 * Handles clicks on the task page by picking one action from the kind fixed at construction. The
 * date case seeds a picker from the fragment's selectedTimeMillis. The tab cases each write the
 * fragment's filter string, highlight the matching tab and then redraw the list from that filter.
 */
package app.schedule;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;

import java.util.Calendar;

import app.listeners2.DialogClickListener;

/**
 * Kind 0 opens a date picker, and kind 1 opens an empty task dialog. Kinds 2 and 3 switch to the
 * "mendatang" and "selesai" tabs. Any other kind switches to "terlewat".
 */
public final class TaskPageClickListener implements View.OnClickListener {
    public final TaskFragment fragment;
    /**
     * Chooses the branch in onClick; it is not checked, so any value outside 0 to 3, negative ones
     * included, behaves as the "terlewat" tab.
     */
    public final int kind;

    public TaskPageClickListener(TaskFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind){
            case 0:
                Calendar cal = Calendar.getInstance();
                TaskFragment fragment = this.fragment;
                cal.setTimeInMillis(fragment.selectedTimeMillis);

                // The picker starts at selectedTimeMillis. Calendar.MONTH and DatePickerDialog
                // both count months from zero, so the month is passed unchanged.
                DatePickerDialog dp = new DatePickerDialog(fragment.getContext(), new DateSetListener(fragment), cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
                // The neutral "Hari Ini" button goes to DialogClickListener with kind 2, while a
                // picked date goes to DateSetListener; both act on the same fragment.
                dp.setButton(DialogInterface.BUTTON_NEUTRAL, "Hari Ini", new DialogClickListener(fragment, 2));
                dp.show();
                break;
            case 1:
                this.fragment.showTaskDialog(null);
                break;
            case 2:
                TaskFragment taskFragment2 = this.fragment;
                // filter has to be set before renderTaskList, which reads it. Each tab case also
                // highlights its own tab.
                taskFragment2.filter = "mendatang";
                taskFragment2.selectTab(taskFragment2.pendingTab);
                taskFragment2.renderTaskList();
                break;
            case 3:
                TaskFragment taskFragment3 = this.fragment;
                taskFragment3.filter = "selesai";
                taskFragment3.selectTab(taskFragment3.doneTab);
                taskFragment3.renderTaskList();
                break;
            default:
                TaskFragment taskFragment4 = this.fragment;
                taskFragment4.filter = "terlewat";
                taskFragment4.selectTab(taskFragment4.overdueTab);
                taskFragment4.renderTaskList();

        }

    }
}
