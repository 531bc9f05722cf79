/*
 * Matches a TaskItem whose title equals the held Firestore document's id; other object types throw
 * ClassCastException and a null title throws NullPointerException.
 */
package app.schedule;

import com.google.firebase.firestore.DocumentSnapshot;

import java.util.function.Predicate;

public final class TaskIdPredicate implements Predicate {
    public final DocumentSnapshot taskId;

    public TaskIdPredicate(DocumentSnapshot taskIdSource) {
        this.taskId = taskIdSource;
    }

    @Override
    public final boolean test(Object taskObj) {
        return ((TaskItem) taskObj).title.equals(this.taskId.getId());
    }
}
