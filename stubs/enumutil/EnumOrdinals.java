// Stand-in for R8's helpers for unboxed enums (ordinals counted from 1).
package enumutil;

public class EnumOrdinals {
    public static boolean same(int ordinal, int expected) {
        return ordinal == expected;
    }

    public static int code(int heartbeat) {
        return heartbeat - 1;
    }
}
