// Stand-in for DataStore's suspend transform (value, continuation) -> new value.
package functions;

import coroutines.Resumable;

public interface Transform {
    Object invoke(Object value, Resumable continuation);
}
