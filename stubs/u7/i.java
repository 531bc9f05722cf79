// Stand-in for Kotlin's Unit.
package u7;

public class i {
    public static final i a = new i();
}
