// Stand-in for Firebase's ImmutableSortedSet (an ImmutableSortedMap's keys).
package d6;

import java.util.Iterator;

public class d_2 implements Iterable<Object> {
    public final c_2 a;

    public d_2(c_2 a) {
        this.a = a;
    }

    public d_2 f(Object element) {
        return new d_2(this.a.l(element, null));
    }

    public d_2 remove(Object element) {
        return new d_2(this.a.remove(element));
    }

    @Override
    public Iterator<Object> iterator() {
        return this.a.entries.keySet().iterator();
    }
}
