// Stand-in for AndroidX core's first-strong direction algorithm (0 RTL, 1 LTR, 2 unknown).
package text.compat;

public class DirectionAlgorithm {
    public static final DirectionAlgorithm INSTANCE = new DirectionAlgorithm();

    public int checkRtl(CharSequence cs, int start, int count) {
        int end = start + count;
        int result = 2;
        for (int i = start; i < end && result == 2; i++) {
            byte dir = Character.getDirectionality(cs.charAt(i));
            if (dir == Character.DIRECTIONALITY_LEFT_TO_RIGHT) {
                result = 1;
            } else if (dir == Character.DIRECTIONALITY_RIGHT_TO_LEFT || dir == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC) {
                result = 0;
            }
        }
        return result;
    }
}
