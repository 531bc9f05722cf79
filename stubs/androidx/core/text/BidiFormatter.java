// Stand-in for AndroidX core's BidiFormatter (only its DirectionalityEstimator).
package androidx.core.text;

public class BidiFormatter {
    public static class DirectionalityEstimator {
        public static final byte[] DIR_TYPE_CACHE = new byte[0x700];
        public final CharSequence text;
        public final int length;
        public int charIndex;
        public char lastChar;

        static {
            for (int i = 0; i < 0x700; i++) {
                DIR_TYPE_CACHE[i] = Character.getDirectionality(i);
            }
        }

        /**
         * Takes no isHtml flag, so dirTypeBackward never skips HTML tags or entities, unlike
         * AndroidX.
         */
        public DirectionalityEstimator(CharSequence text) {
            this.text = text;
            this.length = text.length();
        }

        public byte dirTypeBackward() {
            this.lastChar = this.text.charAt(this.charIndex - 1);
            if (Character.isLowSurrogate(this.lastChar)) {
                int codePoint = Character.codePointBefore(this.text, this.charIndex);
                this.charIndex -= Character.charCount(codePoint);
                return Character.getDirectionality(codePoint);
            }
            this.charIndex--;
            char ch = this.lastChar;
            return ch < 0x700 ? DIR_TYPE_CACHE[ch] : Character.getDirectionality(ch);
        }
    }
}
