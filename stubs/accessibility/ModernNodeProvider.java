// Stand-in for AndroidX core's accessibility node provider wrapper (API 26 form).
package accessibility;

import app.wrapper.TaggedWrapper;

public class ModernNodeProvider extends LegacyNodeProvider {
    public ModernNodeProvider(TaggedWrapper compat) {
        super(compat);
    }
}
