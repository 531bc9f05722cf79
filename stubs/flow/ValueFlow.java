// Stand-in for kotlinx.coroutines' Flow (a DataStore's data).
package flow;

public interface ValueFlow {
}
