// Stand-in for OkHttp's Headers.Builder (flat name/value list).
package app.common;

import java.util.ArrayList;
import java.util.List;

public class HeaderSet {
    public final List namesAndValues = new ArrayList(20);
}
