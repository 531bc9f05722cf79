// Stand-in for Firestore's Precondition (update time and/or exists; NONE has neither).
package mutation;

public class WritePrecondition {
    public static final WritePrecondition NONE = new WritePrecondition(null, null);

    public final Object updateTime;
    public final Boolean exists;

    public WritePrecondition(Object updateTime, Boolean exists) {
        this.updateTime = updateTime;
        this.exists = exists;
    }
}
