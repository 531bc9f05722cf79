package app.listeners2;

/**
 * Generated-style DAO of the task table. Its statements bind the taskId; like every Room statement
 * they refuse to run on the main thread.
 */
public final class TaskDao {
    public final y1.m_2 database;
    public final QueryStatement markSyncedStatement;
    public final QueryStatement deleteStatement;

    public TaskDao(y1.m_2 database) {
        this.database = database;
        this.markSyncedStatement = new QueryStatement(database, 4);
        this.deleteStatement = new QueryStatement(database, 5);
    }
}
