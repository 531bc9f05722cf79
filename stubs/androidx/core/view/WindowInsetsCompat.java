// Stand-in for AndroidX core's WindowInsetsCompat (over the platform insets its Impl holds).
package androidx.core.view;

import android.view.WindowInsets;

public class WindowInsetsCompat {
    public final Impl impl;

    /**
     * impl stays null, so getSystemWindowInsetTop throws; AndroidX given null builds an empty
     * Impl.
     */
    public WindowInsetsCompat() {
        this(null);
    }

    public WindowInsetsCompat(Impl impl) {
        this.impl = impl;
    }

    public int getSystemWindowInsetTop() {
        return impl.insets.getSystemWindowInsetTop();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WindowInsetsCompat && impl.insets.equals(((WindowInsetsCompat) other).impl.insets);
    }

    @Override
    public int hashCode() {
        return impl.insets.hashCode();
    }

    public static class Impl {
        public final WindowInsets insets;

        public Impl(WindowInsets insets) {
            this.insets = insets;
        }

        public boolean isConsumed() {
            return insets.isConsumed();
        }
    }
}
