/*
 * Deferred action on a TaskItem for TaskFragment, chosen by kind: 1 marks the task done in
 * Firestore, and 0 or any other kind calls loadCategory with the task's title.
 */
package app.schedule;

public final class TaskActionRunnable implements Runnable{
    public final int kind;
    public final TaskFragment fragment;
    public final TaskItem task;

    public TaskActionRunnable(TaskFragment fragment, TaskItem task, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.task = task;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                fragment.loadCategory(task.title);
                return;
            case 1:
                // title is used as the Firestore document ID of the task.
                String id = task.title;
                fragment.firestore.collection("users")
                        .document(fragment.userId)
                        .collection("tasks")
                        .document(id)
                        .update("taskStat", "done");
                return;
            default:
                fragment.loadCategory(task.title);
        }
    }
}
