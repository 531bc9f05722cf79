/*
 * Handles dialog button clicks, with the kind fixed at construction choosing one of three actions
 * on a target cast to match. Kind 0 signs the user out and restarts at the login screen, and kind
 * 1 runs a Runnable. Any other kind moves a TaskFragment's calendar to the current month and
 * selects today's cell. One instance therefore serves one button.
 */
package app.listeners2;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.lanletor.srienda2025.Login;
import com.lanletor.srienda2025.MenuProgram;
import com.lanletor.srienda2025.R;

import java.util.Calendar;
import java.util.Objects;

import app.schedule.TaskFragment;

import app.schedule.ScrollRunnable;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int action = this.kind;
        Object target = this.target;
        switch (action) {
            case 0: {
                MenuProgram menuProgram = (MenuProgram) target;
                Objects.requireNonNull(menuProgram);
                FirebaseAuth.getInstance().signOut();
                Intent intent = new Intent(menuProgram, Login.class);
                // NEW_TASK together with CLEAR_TASK clears the existing task before Login starts,
                // so Back from Login cannot return to the signed-out menu; finish() also ends the
                // menu activity itself.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                menuProgram.startActivity(intent);
                menuProgram.finish();
                break;
            }
            case 1: {
                ((Runnable) target).run();
                break;
            }
            default: {
                TaskFragment fragment = (TaskFragment) target;
                Calendar today = Calendar.getInstance();
                Calendar calendar = fragment.calendar;
                // Only year and month are copied from today, and the day field keeps its old
                // value; selectedTimeMillis below carries today's full instant instead.
                calendar.set(Calendar.YEAR, today.get(Calendar.YEAR));
                calendar.set(Calendar.MONTH, today.get(Calendar.MONTH));
                fragment.selectedTimeMillis = today.getTimeInMillis();
                fragment.updateMonthTitle();
                fragment.renderCalendar();

                // Each cell's txtdate text must parse as an integer, or parseInt throws
                // NumberFormatException. The loop stops at the first cell whose number equals
                // today's day, e.g. 14, and if no cell matches, nothing is selected and no task
                // list is rendered.
                for (int index = 0; index < fragment.dateContainer.getChildCount(); index++) {
                    View child = fragment.dateContainer.getChildAt(index);
                    int dayNumber = Integer.parseInt(((TextView) child.findViewById(R.id.txtdate)).getText().toString());
                    if (dayNumber == today.get(Calendar.DAY_OF_MONTH)) {
                        fragment.selectDate(child);
                        fragment.renderTaskList();
                        // post queues the scroll on the view's UI message queue, so it runs after
                        // this click handling rather than during it.
                        fragment.calendarScroll.post(new ScrollRunnable(7, fragment, child));
                        break;
                    }
                }
                break;
            }
        }
    }
}
