package app.listeners2;

/**
 * Generated-style DAO of the users table. Its statements bind the userId; like every Room statement
 * they refuse to run on the main thread.
 */
public final class UserDao {
    public final y1.m_2 database;
    public final QueryStatement deleteStatement;

    public UserDao(y1.m_2 database) {
        this.database = database;
        this.deleteStatement = new QueryStatement(database, 6);
    }
}
