package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps every object pool created, for the memory statistics.
 */
public final class PoolRegistry {
    public static final PoolRegistry INSTANCE = new PoolRegistry();

    /**
     * The list is read and changed only under its own lock.
     */
    private final List<PreallocatedPool> pools = new ArrayList<>();

    /**
     * The only instance is INSTANCE.
     */
    private PoolRegistry() {
    }

    public static PoolRegistry getInstance() {
        return INSTANCE;
    }

    /**
     * Asks the shop service for one page of a category's articles (category id, page number,
     * articles per page); the listener is told the answer.
     */
    public void register(final int categoryId, final int page, final int pageSize, final ShopAnswerListener listener) {
        ShopService.INSTANCE.enqueue(new ShopCall("CategoryArticles", listener).with("categoryId", categoryId)
            .with("page", page).with("pageSize", pageSize));
    }

    public void register(final PreallocatedPool pool) {
        // Pools can be registered from several threads, so the add is done under the list's lock.
        synchronized (this.pools) {
            this.pools.add(pool);
        }
    }
}
