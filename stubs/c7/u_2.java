// Stand-in for merged library static helpers (Room.databaseBuilder, ...).
package c7;

import android.content.Context;

import y1.l_2;

public class u_2 {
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

    public static l_2 h(Context context, Class<?> klass, String name) {
        if (name == null || name.trim().isEmpty()) {
            throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
        }
        return new l_2(context, klass, name);
    }
}
