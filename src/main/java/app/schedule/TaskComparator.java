/*
 * Sorts TaskItems by dueTime ascending; Long.compare avoids the overflow that subtracting two
 * longs and narrowing to int could cause.
 */
package app.schedule;

import java.util.Comparator;

// The app's Comparator by kind; kind 1 orders the task list by due time.
public class TaskComparator implements Comparator<TaskItem> {
    public final int kind;

    public TaskComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(TaskItem first, TaskItem second) {
        return Long.compare(first.dueTime, second.dueTime);
    }
}
