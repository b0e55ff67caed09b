/*
 * Keeps released objects in a fixed-size array used as a stack, so acquire returns the object
 * released most recently.
 */
package pool.util;

/**
 * 支持容量控制的对象池。
 */
public class BoundedObjectPool {

    private int size;

    private final Object[] pool;

    public BoundedObjectPool(final int maxSize) {
        if (!(maxSize > 0)) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        pool = new Object[maxSize];
    }

    /**
     * Compares by identity, not equals, and scans only the occupied slots below size.
     */
    private final boolean contains(Object instance) {
        for (int i = 0; i < size; i++) {
            if (pool[i] == instance) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取一个可用对象，若无可用对象返回null
     */
    public Object acquire() {
        if (size > 0) {
            --size;
            // With maxSize 2, releasing a and then b fills both slots, and a third release returns
            // false. Acquire then returns b and clears its slot, so the pool no longer references
            // it.
            final Object andNullify = pool[size];

            pool[size] = null;
            return andNullify;
        }
        return null;
    }

    /**
     * 回收不再使用的对象，池已满时返回false
     */
    public boolean release(Object instance) {
        if (contains(instance)) {
            throw new IllegalStateException("Already in the pool!");
        }
        if (size < pool.length) {
            pool[size] = instance;
            ++size;
            return true;
        }
        return false;
    }
}
