package registry;

import android.os.SharedMemory;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The shared memories of this process, by name.
 */
public final class MemoryRegistry {
    private static final Map<String, SharedMemory> MEMORIES = new ConcurrentHashMap<>();

    private MemoryRegistry() {
    }

    public static Map<String, SharedMemory> getMemories() {
        return MEMORIES;
    }
}
