// Stand-in for Material's ViewUtils.OnApplyWindowInsetsListener (with relative padding).
package app.insets;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public interface PaddingInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, RelativePadding initialPadding);
}
