package app.listeners2;

/**
 * Generated-style DAO of the task table. Its mark statement binds the taskId; like every Room statement
 * it refuses to run on the main thread.
 */
public final class TaskDao {
    public final y1.m_2 database;
    public final QueryStatement markSyncedStatement;

    public TaskDao(y1.m_2 database) {
        this.database = database;
        this.markSyncedStatement = new QueryStatement(database, 4);
    }
}
