/*
 * Supplies the SQL text for a Room SharedSQLiteStatement, chosen by opId and fixed for the
 * object's lifetime. Room asks createQuery for the text when it builds the statement it reuses,
 * and callers bind each ? in the order it appears. opIds 0 to 6 touch the category, schedule, task
 * and users tables; the rest work on the SystemIdInfo, WorkProgress, workspec and worktag tables.
 */
package app.listeners2;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class QueryStatement extends SharedSQLiteStatement {
        public final int opId;

        /**
         * opId cannot change after construction, so the SQL a statement reuses stays the same.
         */
        public QueryStatement(RoomDatabase database, int opId) {
            super(database);
            this.opId = opId;
        }

        @Override
        public final String createQuery() {
            switch (this.opId) {
                case 0:
                    return "UPDATE category SET isSynced = 0 WHERE categoryId = ?";
                case 1:
                    return "DELETE FROM category WHERE categoryId = ?";
                case 2:
                    return "UPDATE schedule SET isSynced = 0 WHERE scheduleId = ?";
                case 3:
                    return "DELETE FROM schedule WHERE scheduleId = ?";
                case 4:
                    return "UPDATE task SET isSynced = 0 WHERE taskId = ?";
                case 5:
                    return "DELETE FROM task WHERE taskId = ?";
                case 6:
                    return "DELETE FROM users WHERE userId = ?";
                case 7:
                    return "DELETE FROM SystemIdInfo where work_spec_id=? AND generation=?";
                case 8:
                    return "DELETE FROM SystemIdInfo where work_spec_id=?";
                case 9:
                    return "DELETE from WorkProgress where work_spec_id=?";
                case 10:
                    return "DELETE FROM WorkProgress";
                case 11:
                    return "UPDATE workspec SET run_attempt_count=0 WHERE id=?";
                case 12:
                    // Binding order is the override value first, then the id.
                    return "UPDATE workspec SET next_schedule_time_override=? WHERE id=?";
                case 13:
                    // Sets the override to Long.MAX_VALUE only when the stored override generation
                    // matches the bound one, so a row whose override carries another generation is
                    // left as it is.
                    return "UPDATE workspec SET next_schedule_time_override=9223372036854775807 WHERE (id=? AND next_schedule_time_override_generation=?)";
                case 14:
                    return "UPDATE workspec SET schedule_requested_at=? WHERE id=?";
                case 15:
                    return "UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)";
                case 16:
                    // Deletes rows in state 2, 3 or 5 only when no dependency row lists them as a
                    // prerequisite of a work spec outside those states; the inner id refers to the
                    // outer workspec row.
                    return "DELETE FROM workspec WHERE state IN (2, 3, 5) AND (SELECT COUNT(*)=0 FROM dependency WHERE     prerequisite_id=id AND     work_spec_id NOT IN         (SELECT id FROM workspec WHERE state IN (2, 3, 5)))";
                case 17:
                    return "UPDATE workspec SET generation=generation+1 WHERE id=?";
                case 18:
                    return "UPDATE workspec SET stop_reason=? WHERE id=?";
                case 19:
                    return "DELETE FROM workspec WHERE id=?";
                case 20:
                    return "UPDATE workspec SET state=? WHERE id=?";
                case 21:
                    // Both right-hand sides read the row's values from before the update, so
                    // stop_reason is 1 when the old state was 1 and -256 otherwise, even though
                    // state becomes 5 in the same statement.
                    return "UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?";
                case 22:
                    return "UPDATE workspec SET period_count=period_count+1 WHERE id=?";
                case 23:
                    return "UPDATE workspec SET output=? WHERE id=?";
                case 24:
                    return "UPDATE workspec SET last_enqueue_time=? WHERE id=?";
                case 25:
                    return "UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?";
                // Every opId above 25, and any negative one, returns the worktag delete.
                default:
                    return "DELETE FROM worktag WHERE work_spec_id=?";
            }
        }
    }
