/*
 * Immutable pair of a project id and a database id, ordered by project id and then by database id,
 * with equals and hashCode over both fields and a readable toString.
 */
package database;

public final class DatabaseId implements Comparable {
    public static final DatabaseId EMPTY = create("", "");
    public final String projectId;
    public final String databaseId;

    public DatabaseId(String projectId, String databaseId2) {
        this.projectId = projectId;
        this.databaseId = databaseId2;
    }

    public static DatabaseId create(String projectId, String databaseId2) {
        return new DatabaseId(projectId, databaseId2);
    }

    /**
     * Project id decides first: ("a","z") sorts before ("b","a"), and only equal project ids fall
     * through to the database id. Both ids must be non-null here, in equals and in hashCode.
     */
    public int compare(DatabaseId other) {
        int cmp = this.projectId.compareTo(other.projectId);
        if (cmp != 0) {
            return cmp;
        }
        return this.databaseId.compareTo(other.databaseId);
    }

    @Override
    public int compareTo(Object obj0) {
        // An argument that is not a DatabaseId throws ClassCastException.
        return compare((DatabaseId) obj0);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || DatabaseId.class != o.getClass()) {
            return false;
        }
        DatabaseId that = (DatabaseId) o;
        if (this.projectId.equals(that.projectId) && this.databaseId.equals(that.databaseId)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as 31 times the project hash plus the database hash, so ids that
        // are equal under equals hash alike.
        return (this.projectId.hashCode() * 31) + this.databaseId.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DatabaseId(");
        sb.append(this.projectId);
        sb.append(", ");
        sb.append(this.databaseId);
        sb.append(")");
        return sb.toString();
    }
}
