// Stand-in for WorkManager's WorkConstraintsTracker (a holds its constraint controllers).
package r2;

import java.util.List;

public class h {
    public final List<s2.c_2> a;

    public h(List<s2.c_2> a) {
        this.a = a;
    }
}
