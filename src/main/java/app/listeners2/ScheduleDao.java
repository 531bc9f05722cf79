package app.listeners2;

/**
 * Generated-style DAO of the schedule table. Its mark statement binds the scheduleId; like every Room statement
 * it refuses to run on the main thread.
 */
public final class ScheduleDao {
    public final y1.m_2 database;
    public final QueryStatement markSyncedStatement;

    public ScheduleDao(y1.m_2 database) {
        this.database = database;
        this.markSyncedStatement = new QueryStatement(database, 2);
    }
}
