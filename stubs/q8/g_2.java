// Stand-in for kotlinx.coroutines' Flow (c() is collect; a DataStore's data is one).
package q8;

public interface g_2 extends flow.ValueFlow {
    Object c(h collector, x7.d_2 continuation);
}
