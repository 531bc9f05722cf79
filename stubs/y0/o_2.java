// Stand-in for DataStoreImpl's state predicates by kind (2: takeWhile's "not Final").
package y0;

import androidx.datastore.core.DataStoreImpl;
import androidx.datastore.core.Final;
import kotlin.jvm.functions.Function2;

public class o_2 implements Function2<Object, Object, Object> {
    public final int kind;
    public final coroutines.Resumable completion;

    public o_2(int kind, coroutines.Resumable completion) {
        this.kind = kind;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return !(p1 instanceof Final);
    }
}
