// Stand-in for kotlinx.coroutines' Flow (c() is collect).
package q8;

public interface g_2 {
    Object c(h collector, x7.d_2 continuation);
}
