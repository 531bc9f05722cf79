// Stand-in for AndroidX Fragment's FragmentHostCallback (the host and its context).
package androidx.fragment.app;

import android.content.Context;

public class FragmentHostCallback {
    public Context context;
}
