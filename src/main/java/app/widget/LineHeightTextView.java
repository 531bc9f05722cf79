/*
 * Text view that, whenever a text appearance is applied, also applies that appearance's line
 * height unless the theme turns this off. resolveDimensionPixelSize reads a pixel size from the
 * first of several attributes that yields one.
 */
package app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.resources.MaterialAttributes;
import com.lanletor.srienda2025.R;

public final class LineHeightTextView extends AppCompatTextView {

    public LineHeightTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void setTextAppearance(@NonNull Context context, int resId) {
        super.setTextAppearance(context, resId);
        // An unset textAppearanceLineHeightEnabled counts as true.
        if (MaterialAttributes.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true)){
            TypedArray ta = context.getTheme().obtainStyledAttributes(resId,
                    com.google.android.material.R.styleable.MaterialTextAppearance);
            // android:lineHeight is tried before the library's lineHeight.
            int lineHeight = resolveDimensionPixelSize(getContext(), ta,
                    com.google.android.material.R.styleable.MaterialTextAppearance_android_lineHeight,
                    com.google.android.material.R.styleable.MaterialTextAppearance_lineHeight);
            ta.recycle();
            // -1 means neither attribute gave a dimension, so the current line height stays.
            if (lineHeight >= 0) {
                setLineHeight(lineHeight);
            }
        }
    }

    // Returns the first attribute that resolves to a dimension, following theme attribute references.
    public static int resolveDimensionPixelSize(@NonNull Context context, @NonNull TypedArray typedArray, @NonNull int ... attributeIndices) {
        int resolvedFontSizeValue = -1;
        // The loop stops at the first non-negative value. If android:lineHeight is unset it yields
        // -1 and the next index is read; -1 comes back when none resolves.
        for (int i = 0; i < attributeIndices.length && resolvedFontSizeValue < 0; ++i) {
            int attrIndex = attributeIndices[i];
            TypedValue typedValue = new TypedValue();
            // A TYPE_ATTRIBUTE value points at a theme attribute whose id is in data, so the
            // dimension is read from the theme instead of from this array.
            if (typedArray.getValue(attrIndex, typedValue) && typedValue.type == TypedValue.TYPE_ATTRIBUTE) {
                TypedArray fontSizeAttr = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
                resolvedFontSizeValue = fontSizeAttr.getDimensionPixelSize(0, -1);
                fontSizeAttr.recycle();
            } else {
                resolvedFontSizeValue = typedArray.getDimensionPixelSize(attrIndex, -1);
            }
        }
        return resolvedFontSizeValue;
    }
}
