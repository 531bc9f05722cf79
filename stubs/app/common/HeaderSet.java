// Stand-in for OkHttp's Headers.Builder (flat name/value list); TaggedWrapper kind 21 is its other name.
package app.common;

import java.util.List;

public class HeaderSet extends app.wrapper.TaggedWrapper {
    public final List namesAndValues = (List) value;

    public HeaderSet() {
        super(21);
    }
}
