package app.listeners2;

/**
 * Generated-style DAO of the users table.
 */
public final class UserDao {
    public final y1.m_2 database;

    public UserDao(y1.m_2 database) {
        this.database = database;
    }
}
