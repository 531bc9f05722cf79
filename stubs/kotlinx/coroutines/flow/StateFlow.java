// Stand-in for kotlinx.coroutines' StateFlow.
package kotlinx.coroutines.flow;

public interface StateFlow extends Flow {
}
