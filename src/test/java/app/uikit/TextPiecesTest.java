/*
 * Exercises text helpers under Robolectric: line height taken from text appearance styles on
 * LineHeightTextView, bidi wrapping and direction detection in BidiFormatter and
 * TextDirectionHeuristics, and value semantics of TextLayoutParams. Each test builds its objects
 * fresh and checks results directly. The only shared state is the constant HE, which the
 * assertions treat as strongly right-to-left text.
 */
package app.uikit;

import static org.junit.Assert.*;

import android.content.Context;
import android.text.PrecomputedText;
import android.text.TextPaint;
import android.view.ContextThemeWrapper;

import app.widget.LineHeightTextView;

import com.lanletor.srienda2025.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import text.compat.BidiFormatter;
import text.compat.TextDirectionHeuristics;
import text.compat.TextLayoutParams;

@RunWith(RobolectricTestRunner.class)
public class TextPiecesTest {
    static final String HE = "\u05e9\u05dc\u05d5\u05dd";

    /**
     * Wraps the application in a Material light theme. Every call returns a new wrapper, so
     * applying a style to one theme, as the line-height test does, leaves the others unaffected.
     */
    Context themed() {
        return new ContextThemeWrapper(RuntimeEnvironment.getApplication(), android.R.style.Theme_Material_Light);
    }

    @Test
    public void textAppearanceSetsLineHeightUnlessTheThemeTurnsItOff() {
        Context ctx = themed();
        LineHeightTextView view = new LineHeightTextView(ctx, null, 0);
        view.setTextAppearance(ctx, R.style.LineHeightCaption);
        assertEquals(48, view.getLineHeight());
        view.setTextAppearance(ctx, R.style.LineHeightBody);
        assertEquals(30, view.getLineHeight());

        // A second themed context carries LineHeightOff, and the view is rebuilt with it so the
        // new theme is the one it reads. The caption style must then leave the line height at
        // whatever the view started with.
        Context off = themed();
        off.getTheme().applyStyle(R.style.LineHeightOff, true);
        view = new LineHeightTextView(off, null, 0);
        int before = view.getLineHeight();
        view.setTextAppearance(off, R.style.LineHeightCaption);
        assertEquals(before, view.getLineHeight());
    }

    @Test
    public void unicodeWrapMarksRtlTextInLtrContextAndBack() {
        assertEquals("abc", BidiFormatter.ltrFormatter.unicodeWrap("abc").toString());
        // In an LTR formatter, RTL text is enclosed in a right-to-left embedding and its closing
        // pop mark, with a left-to-right mark on each side so the surrounding text keeps its
        // direction. Plain LTR text, or text that matches the context, comes back unchanged.
        assertEquals("\u200e\u202b" + HE + "\u202c\u200e", BidiFormatter.ltrFormatter.unicodeWrap(HE).toString());
        assertEquals("\u200f\u202aabc\u202c\u200f", BidiFormatter.rtlFormatter.unicodeWrap("abc").toString());
        assertEquals(HE, BidiFormatter.rtlFormatter.unicodeWrap(HE).toString());
        // Mixed text that starts LTR but ends RTL gets only a trailing left-to-right mark, since
        // only its exit direction disagrees with the context.
        assertEquals("abc " + HE + "\u200e", BidiFormatter.ltrFormatter.unicodeWrap("abc " + HE).toString());
        assertNull(BidiFormatter.ltrFormatter.unicodeWrap(null));
    }

    @Test
    public void directionsFollowEmbeddingsSurrogatesAndDefaults() {
        // Results use 1 for right-to-left, -1 for left-to-right and 0 for no strong direction. An
        // opening embedding mark decides the entry direction even when the letters after it
        // disagree, and a closed embedding at the end still sets the exit direction.
        assertEquals(1, BidiFormatter.getEntryDirection("\u202babc"));
        assertEquals(-1, BidiFormatter.getEntryDirection("\u202a" + HE + "\u202c"));
        assertEquals(1, BidiFormatter.getExitDirection("abc\u202b" + HE + "\u202c"));
        // The surrogate pair is read as one supplementary code point, which counts as
        // right-to-left at either end of the string.
        assertEquals(1, BidiFormatter.getEntryDirection("\ud802\udd00abc"));
        assertEquals(1, BidiFormatter.getExitDirection("abc\ud802\udd00"));
        assertEquals(0, BidiFormatter.getEntryDirection("123"));
        // Digits and a space hold no strong character, so firstStrongRtl falls back to RTL, while
        // ltr answers false even for RTL letters.
        assertTrue(TextDirectionHeuristics.firstStrongRtl.isRtl("123 ", 4));
        assertEquals(false, TextDirectionHeuristics.firstStrongRtl.isRtl("\u202aabc", 4));
        assertEquals(false, TextDirectionHeuristics.ltr.isRtl(HE, 4));
    }

    @Test
    public void layoutParamsCompareHashAndDescribeTheirSettings() {
        TextPaint paint = new TextPaint();
        paint.setTextSize(12f);
        TextLayoutParams params = new TextLayoutParams(paint, android.text.TextDirectionHeuristics.LTR, 1, 2);
        TextLayoutParams same = new TextLayoutParams(new PrecomputedText.Params.Builder(paint)
                .setBreakStrategy(1).setHyphenationFrequency(2).setTextDirection(android.text.TextDirectionHeuristics.LTR).build());
        // Whether built from explicit arguments or from PrecomputedText.Params, the same paint,
        // direction, break strategy and hyphenation frequency give equal objects with equal
        // hashes.
        assertEquals(params, same);
        assertEquals(params.hashCode(), same.hashCode());
        assertNotEquals(params, new TextLayoutParams(paint, android.text.TextDirectionHeuristics.RTL, 1, 2));
        // A fresh TextPaint differs from the one set to size 12, so paint attributes take part in
        // equality.
        assertNotEquals(params, new TextLayoutParams(new TextPaint(), android.text.TextDirectionHeuristics.LTR, 1, 2));
        String text = params.toString();
        assertTrue(text, text.startsWith("{textSize=12.0, textScaleX=1.0") && text.endsWith("breakStrategy=1, hyphenationFrequency=2}"));
    }
}
