// Stand-in for kotlinx.coroutines' StateFlow.
package q8;

public interface v_2 extends g_2 {
}
