// Stand-in for DataStore Preferences' file producer wrappers by kind (0: checks the preferences_pb extension).
package c1;

public class d_2 {
    public final a1.a_2 producer;
    public final int kind;

    public d_2(a1.a_2 producer, int kind) {
        this.producer = producer;
        this.kind = kind;
    }
}
