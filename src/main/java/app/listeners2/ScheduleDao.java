package app.listeners2;

/**
 * Generated-style DAO of the schedule table. Its statements bind the scheduleId; like every Room statement
 * they refuse to run on the main thread.
 */
public final class ScheduleDao {
    public final y1.m_2 database;
    public final QueryStatement markSyncedStatement;
    public final QueryStatement deleteStatement;

    public ScheduleDao(y1.m_2 database) {
        this.database = database;
        this.markSyncedStatement = new QueryStatement(database, 2);
        this.deleteStatement = new QueryStatement(database, 3);
    }
}
