// Stand-in for merged library static helpers (CoroutineContext.plus, ...).
package c7;

public class u_2 {
    /**
     * Flattens the parts into a plain ArrayList, where CoroutineContext.plus gives back a
     * CoroutineContext.
     */
    public static Object M(Object left, Object right) {
        java.util.ArrayList<Object> elements = new java.util.ArrayList<>();
        for (Object part : new Object[] {left, right}) {
            if (part instanceof java.util.List) {
                elements.addAll((java.util.List<?>) part);
            } else if (part != kotlin.coroutines.EmptyCoroutineContext.INSTANCE) {
                elements.add(part);
            }
        }
        return elements;
    }
}
