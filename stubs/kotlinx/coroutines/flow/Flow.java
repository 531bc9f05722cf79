// Stand-in for kotlinx.coroutines' Flow (a DataStore's data is one).
package kotlinx.coroutines.flow;

public interface Flow {
    Object collect(FlowCollector collector, coroutines.Resumable continuation);
}
