package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps every object pool created, for the memory statistics.
 */
public final class PoolRegistry {
    public static final PoolRegistry INSTANCE = new PoolRegistry();

    private final List<ObjectPool3> pools = new ArrayList<>();

    private PoolRegistry() {
    }

    public static PoolRegistry getInstance() {
        return INSTANCE;
    }

    public void register(final ObjectPool3 pool) {
        synchronized (this.pools) {
            this.pools.add(pool);
        }
    }
}
