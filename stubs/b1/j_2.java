// Stand-in for DataStoreImpl's state predicates by kind (3: dropWhile's "Data no newer than start state a").
package b1;

import androidx.datastore.core.Data;
import kotlin.jvm.functions.Function2;

public class j_2 implements Function2<Object, Object, Object> {
    public final Object a;
    public final coroutines.Resumable completion;
    public final int kind;

    public j_2(Object a, coroutines.Resumable completion, int kind) {
        this.a = a;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return p1 instanceof Data && ((Data) p1).version <= ((Data) a).version;
    }
}
