/*
 * Value type for a user id, where EMPTY, with a null uid, stands for no signed-in user; equality
 * and hash follow uid alone.
 */
package app.auth;

public final class AuthUser {
    public static final AuthUser EMPTY = new AuthUser(null);

    public final String uid;

    public AuthUser(String uid) {
        this.uid = uid;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || AuthUser.class != obj.getClass()) return false;

        AuthUser other = (AuthUser) obj;
        // Two null uids are equal, so any AuthUser(null) equals EMPTY.
        return uid != null ? uid.equals(other.uid) : other.uid == null;
    }

    @Override
    public final int hashCode() {
        return uid != null ? uid.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return "User(uid:" + uid + ")";
    }
}
