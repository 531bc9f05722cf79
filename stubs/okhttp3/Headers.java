// Stand-in for OkHttp's Headers (its Builder, a flat name/value list); TaggedWrapper kind 21 is the Builder's other name.
package okhttp3;

import java.util.List;

public class Headers {
    public static class Builder extends app.wrapper.TaggedWrapper {
        public final List namesAndValues = (List) value;

        public Builder() {
            super(21);
        }
    }
}
