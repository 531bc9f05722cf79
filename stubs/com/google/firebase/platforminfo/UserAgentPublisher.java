// Stand-in for Firebase's UserAgentPublisher (library names and versions).
package com.google.firebase.platforminfo;

import java.util.Map;
import java.util.TreeMap;

public class UserAgentPublisher {
    public final TreeMap<String, String> libraries = new TreeMap<>();

    /**
     * Joins only this map in key order, not Firebase's registered library components.
     */
    public String getUserAgent() {
        StringBuilder agent = new StringBuilder();
        for (Map.Entry<String, String> library : libraries.entrySet()) {
            if (agent.length() > 0) {
                agent.append(' ');
            }
            agent.append(library.getKey()).append('/').append(library.getValue());
        }
        return agent.toString();
    }
}
