// Stand-in for Firebase components' OptionalProvider (a Deferred provider).
package z5;

import java.util.ArrayList;
import java.util.List;

import s6.a_2;
import s6.b_2;

public class n_2 implements b_2 {
    public final List<a_2> handlers = new ArrayList<>();
    public Object value;

    @Override
    public Object get() {
        return value;
    }

    public void a(a_2 handler) {
        if (value != null) {
            handler.b(this);
        } else {
            handlers.add(handler);
        }
    }
}
