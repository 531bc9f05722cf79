// Stand-in for Material's ViewUtils.OnApplyWindowInsetsListener (with relative padding).
package app.insets;

import android.view.View;

import app.view.ViewInsets;

public interface PaddingInsetsListener {
    ViewInsets onApplyInsets(View view, ViewInsets insets, RelativePadding initialPadding);
}
