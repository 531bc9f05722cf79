// Stand-in for kotlinx.coroutines' FlowCollector.
package kotlinx.coroutines.flow;

public interface FlowCollector {
    Object emit(Object value, x7.d_2 continuation);
}
