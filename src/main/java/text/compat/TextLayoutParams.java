/*
 * Holds the paint, text direction, line-break strategy and hyphenation frequency that govern how
 * text is measured and laid out, so two sets can be compared, hashed and printed. It is built
 * either from these values or from a platform PrecomputedText.Params. equals and hashCode read the
 * TextPaint through its getters on each call, so changing the paint after the object serves as a
 * map key changes its hash.
 */
package text.compat;

import android.graphics.Paint;
import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import precompute.ParamsCompat;

import java.util.Objects;

public final class TextLayoutParams {
    public final TextPaint paint;
    public final TextDirectionHeuristic textDirection;
    public final int breakStrategy;
    public final int hyphenationFrequency;

    /**
     * On API 29 and up the values also pass through ParamsCompat's builder; the fields are set the
     * same way on every version.
     */
    public TextLayoutParams(TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic, int breakStrategy, int hyphenationFrequency) {
        if (Build.VERSION.SDK_INT >= 29) {
            ParamsCompat.buildParams(ParamsCompat.newParamsBuilder(textPaint).setBreakStrategy(breakStrategy).setHyphenationFrequency(hyphenationFrequency).setTextDirection(textDirectionHeuristic));
        }
        this.paint = textPaint;
        this.textDirection = textDirectionHeuristic;
        this.breakStrategy = breakStrategy;
        this.hyphenationFrequency = hyphenationFrequency;
    }

    /**
     * Cheap int checks run before the paint getters. Floats compare with !=, the typeface check
     * handles null, and the direction heuristic must be the very same object, so two heuristics
     * that behave alike still make the objects unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TextLayoutParams)) {
            return false;
        }
        TextLayoutParams textLayoutParams = (TextLayoutParams) obj;
        if (this.breakStrategy != textLayoutParams.breakStrategy) {
            return false;
        }
        if (this.hyphenationFrequency != textLayoutParams.hyphenationFrequency) {
            return false;
        }
        Paint textPaint = this.paint;
        if (textPaint.getTextSize() != textLayoutParams.paint.getTextSize()) {
            return false;
        }
        if (textPaint.getTextScaleX() != textLayoutParams.paint.getTextScaleX()) {
            return false;
        }
        if (textPaint.getTextSkewX() != textLayoutParams.paint.getTextSkewX()) {
            return false;
        }
        if (textPaint.getLetterSpacing() != textLayoutParams.paint.getLetterSpacing()) {
            return false;
        }
        if (textPaint.isElegantTextHeight() != textLayoutParams.paint.isElegantTextHeight()) {
            return false;
        }
        // TextUtils.equals treats two null feature strings as equal.
        if (!TextUtils.equals(textPaint.getFontFeatureSettings(), textLayoutParams.paint.getFontFeatureSettings())) {
            return false;
        }
        if (textPaint.getFlags() != textLayoutParams.paint.getFlags()) {
            return false;
        }
        if (!textPaint.getTextLocales().equals(textLayoutParams.paint.getTextLocales())) {
            return false;
        }
        if (textPaint.getTypeface() == null) {
            if (textLayoutParams.paint.getTypeface() != null) {
                return false;
            }
        } else if (!textPaint.getTypeface().equals(textLayoutParams.paint.getTypeface())) {
            return false;
        }
        return this.textDirection == textLayoutParams.textDirection;
    }

    /**
     * Hashes every field equals compares except the font feature settings, which are compared but
     * left out of the hash.
     */
    @Override
    public final int hashCode() {
        TextPaint textPaint = this.paint;
        return Objects.hash(Float.valueOf(textPaint.getTextSize()), Float.valueOf(textPaint.getTextScaleX()), Float.valueOf(textPaint.getTextSkewX()), Float.valueOf(textPaint.getLetterSpacing()), Integer.valueOf(textPaint.getFlags()), textPaint.getTextLocales(), textPaint.getTypeface(), Boolean.valueOf(textPaint.isElegantTextHeight()), this.textDirection, Integer.valueOf(this.breakStrategy), Integer.valueOf(this.hyphenationFrequency));
    }

    /**
     * Prints the paint attributes and the three layout fields inside braces; font variation
     * settings appear only on API 26 and up, while flags and font feature settings are never
     * printed.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("{");
        TextPaint textPaint = this.paint;
        sb.append("textSize=" + textPaint.getTextSize());
        sb.append(", textScaleX=" + textPaint.getTextScaleX());
        sb.append(", textSkewX=" + textPaint.getTextSkewX());
        int i = Build.VERSION.SDK_INT;
        sb.append(", letterSpacing=" + textPaint.getLetterSpacing());
        sb.append(", elegantTextHeight=" + textPaint.isElegantTextHeight());
        sb.append(", textLocale=" + textPaint.getTextLocales());
        sb.append(", typeface=" + textPaint.getTypeface());
        if (i >= 26) {
            sb.append(", variationSettings=" + textPaint.getFontVariationSettings());
        }
        sb.append(", textDir=" + this.textDirection);
        sb.append(", breakStrategy=" + this.breakStrategy);
        sb.append(", hyphenationFrequency=" + this.hyphenationFrequency);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Reads all four values from a platform Params through its getters, without the version check
     * the other constructor makes.
     */
    public TextLayoutParams(PrecomputedText.Params params) {
        this.paint = params.getTextPaint();
        this.textDirection = params.getTextDirection();
        this.breakStrategy = params.getBreakStrategy();
        this.hyphenationFrequency = params.getHyphenationFrequency();
    }
}
