// Stand-in for Firebase Firestore's protobuf Value (a plain value, a List of values or a Map of values).
package c7;

public class j1_2 {
    public final Object a;

    public j1_2(Object a) {
        this.a = a;
    }
}
