// Stand-in for AndroidX core's TextDirectionHeuristicsCompat (only its FirstStrong algorithm: 0 RTL, 1 LTR, 2 unknown).
package androidx.core.text;

public class TextDirectionHeuristicsCompat {
    public static class FirstStrong {
        public static final FirstStrong INSTANCE = new FirstStrong();

        public int checkRtl(CharSequence cs, int start, int count) {
            int end = start + count;
            int result = 2;
            for (int i = start; i < end && result == 2; i++) {
                byte dir = Character.getDirectionality(cs.charAt(i));
                if (dir == 0 || dir == 14 || dir == 15) {
                    result = 1;
                } else if (dir == 1 || dir == 2 || dir == 16 || dir == 17) {
                    result = 0;
                }
            }
            return result;
        }
    }
}
