package unnamed;

import java.util.HashMap;

/**
 * In-memory copy of values also kept in preferences.
 */
public class MemoryCache<K, V> extends HashMap<K, V> {
}
