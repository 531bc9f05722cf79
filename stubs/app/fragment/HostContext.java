// Stand-in for AndroidX Fragment's host context (FragmentActivity as a Context).
package app.fragment;

import android.content.Context;
import android.content.ContextWrapper;

public class HostContext extends ContextWrapper {
    public HostContext(Context base) {
        super(base);
    }
}
