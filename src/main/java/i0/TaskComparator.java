package i0;

import java.util.Comparator;

import app.schedule.TaskItem;

// The app's Comparator by kind; kind 1 orders the task list by due time.
public class TaskComparator implements Comparator {
    public final int kind;

    public TaskComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object o1, Object o2) {
        return Long.compare(((TaskItem) o1).dueTime, ((TaskItem) o2).dueTime);
    }
}
