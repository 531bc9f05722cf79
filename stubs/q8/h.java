// Stand-in for kotlinx.coroutines' FlowCollector (a() is emit).
package q8;

public interface h {
    Object a(Object value, x7.d_2 continuation);
}
