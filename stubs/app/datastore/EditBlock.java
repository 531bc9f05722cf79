// Stand-in for StoreOperation's edit block (sets key to a long value in the mutable preferences).
package app.datastore;

import kotlin.jvm.functions.Function2;

public class EditBlock implements Function2<Object, Object, Object> {
    public final c1.e_2 key;
    public final long value;
    public final x7.d_2 completion;

    public EditBlock(c1.e_2 key, long value, x7.d_2 completion) {
        this.key = key;
        this.value = value;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        ((c1.b_2) p1).values.put(key, value);
        return kotlin.Unit.INSTANCE;
    }
}
