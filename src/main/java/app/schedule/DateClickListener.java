/*
 * Click handler for one date cell of TaskFragment that selects that day and redraws the task list.
 */
package app.schedule;

import android.view.View;

public final class DateClickListener implements View.OnClickListener {

    public final View itemView;
    public final TaskFragment fragment;
    public final long time;

    public DateClickListener(TaskFragment fragment, long time, View itemView) {
        this.fragment = fragment;
        this.time = time;
        this.itemView = itemView;
    }

    @Override
    public void onClick(View v) {
        // Stored before rendering so that renderTaskList already sees the clicked day.
        fragment.selectedTimeMillis = time;
        fragment.selectDate(itemView);
        fragment.renderTaskList();
    }
}
