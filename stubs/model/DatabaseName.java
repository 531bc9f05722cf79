// Stand-in for Firestore's DatabaseId.
package model;

public class DatabaseName {
    public final String projectId;
    public final String databaseId;

    public DatabaseName(String projectId, String databaseId) {
        this.projectId = projectId;
        this.databaseId = databaseId;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DatabaseName)) {
            return false;
        }
        DatabaseName other = (DatabaseName) o;
        return projectId.equals(other.projectId) && databaseId.equals(other.databaseId);
    }

    @Override
    public int hashCode() {
        return 31 * projectId.hashCode() + databaseId.hashCode();
    }
}
