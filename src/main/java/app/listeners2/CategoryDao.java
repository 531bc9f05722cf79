package app.listeners2;

/**
 * Generated-style DAO of the category table. Its mark statement binds the categoryId; like every Room statement
 * it refuses to run on the main thread.
 */
public final class CategoryDao {
    public final y1.m_2 database;
    public final QueryStatement markSyncedStatement;

    public CategoryDao(y1.m_2 database) {
        this.database = database;
        this.markSyncedStatement = new QueryStatement(database, 0);
    }
}
