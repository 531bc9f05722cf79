// Stand-in for R8's helpers for unboxed enums (values 1..n, ordinal = value - 1).
package enumutil;

public class EnumOrdinals {
    public static boolean same(int ordinal, int expected) {
        return ordinal == expected;
    }

    public static int code(int heartbeat) {
        return heartbeat - 1;
    }

    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    public static int ordinal(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }
}
