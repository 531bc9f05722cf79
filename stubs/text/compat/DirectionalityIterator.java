// Stand-in for AndroidX core's BidiFormatter.DirectionalityEstimator.
package text.compat;

public class DirectionalityIterator {
    public static final byte[] directionalityTable = new byte[0x700];
    public final CharSequence text;
    public final int length;
    public int index;
    public char lastChar;

    static {
        for (int i = 0; i < 0x700; i++) {
            directionalityTable[i] = Character.getDirectionality(i);
        }
    }

    public DirectionalityIterator(CharSequence text) {
        this.text = text;
        this.length = text.length();
    }

    public byte previousDirectionality() {
        this.lastChar = this.text.charAt(this.index - 1);
        if (Character.isLowSurrogate(this.lastChar)) {
            int codePoint = Character.codePointBefore(this.text, this.index);
            this.index -= Character.charCount(codePoint);
            return Character.getDirectionality(codePoint);
        }
        this.index--;
        char ch = this.lastChar;
        return ch < 0x700 ? directionalityTable[ch] : Character.getDirectionality(ch);
    }
}
