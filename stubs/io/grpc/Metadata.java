// Stand-in for gRPC's Metadata (request headers).
package io.grpc;

import java.util.LinkedHashMap;

public class Metadata {
    public final LinkedHashMap<String, String> values = new LinkedHashMap<>();

    /**
     * Overwrites; gRPC's Metadata keeps repeated values.
     */
    public void put(String key, String value) {
        values.put(key, value);
    }

    public void merge(Metadata other) {
        values.putAll(other.values);
    }
}
