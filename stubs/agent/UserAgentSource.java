// Stand-in for Firebase's UserAgentPublisher (library names and versions).
package agent;

import java.util.Map;
import java.util.TreeMap;

public class UserAgentSource {
    public final TreeMap<String, String> libraries = new TreeMap<>();

    public String userAgent() {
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
