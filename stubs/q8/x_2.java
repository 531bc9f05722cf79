// Stand-in for kotlinx.coroutines' MutableStateFlow (collecting emits the current value).
package q8;

public class x_2 implements v_2 {
    public Object value;

    public x_2(Object value) {
        this.value = value;
    }

    @Override
    public Object c(h collector, x7.d_2 continuation) {
        return collector.a(value, continuation);
    }
}
