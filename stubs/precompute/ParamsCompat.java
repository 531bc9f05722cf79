// Stand-in for AndroidX core's PrecomputedTextCompat API 29 helpers (params builder).
package precompute;

import android.text.PrecomputedText;
import android.text.TextPaint;

public class ParamsCompat {
    public static PrecomputedText.Params.Builder newParamsBuilder(TextPaint paint) {
        return new PrecomputedText.Params.Builder(paint);
    }

    public static PrecomputedText.Params buildParams(PrecomputedText.Params.Builder builder) {
        return builder.build();
    }
}
