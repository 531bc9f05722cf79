// Stand-in for AndroidX core's Pools (its SimplePool).
package androidx.core.util;

public class Pools {
    public static class SimplePool {
        public final Object[] pool;
        public int size;

        public SimplePool(int maxPoolSize) {
            if (maxPoolSize <= 0) {
                throw new IllegalArgumentException("The max pool size must be > 0");
            }
            pool = new Object[maxPoolSize];
        }

        public Object acquire() {
            if (size == 0) {
                return null;
            }
            size--;
            Object instance = pool[size];
            pool[size] = null;
            return instance;
        }

        public boolean release(Object instance) {
            for (int index = 0; index < size; index++) {
                if (pool[index] == instance) {
                    throw new IllegalStateException("Already in the pool!");
                }
            }
            if (size == pool.length) {
                return false;
            }
            pool[size] = instance;
            size++;
            return true;
        }
    }
}
