// Stand-in for Firebase components' OptionalProvider (a Deferred whose handlers wait for the provider).
package deferred;

import java.util.ArrayList;
import s6.a_2;

public class DeferredProvider {
    public final ArrayList<a_2> handlers = new ArrayList<>();

    public void whenAvailable(a_2 handler) {
        handlers.add(handler);
    }
}
