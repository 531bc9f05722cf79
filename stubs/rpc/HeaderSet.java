// Stand-in for gRPC's Metadata (request headers).
package rpc;

import java.util.LinkedHashMap;

public class HeaderSet {
    public final LinkedHashMap<String, String> values = new LinkedHashMap<>();

    public void put(String key, String value) {
        values.put(key, value);
    }

    public void merge(HeaderSet other) {
        values.putAll(other.values);
    }
}
