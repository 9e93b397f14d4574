package unnamed;

import org.apache.log4j.Logger;

/**
 * A registry of templates kept by their short id: the ones loaded so far are cached in items, and
 * the subclass says how one missing id is looked up (getById).
 */
public abstract class AbstractRegistry<T extends AbstractTemplate<?>> {
    protected static final Logger logger = Logger.getLogger(AbstractRegistry.class);

    protected final IntMap<T> items = new IntMap<>();

    public abstract T getById(short id);

    /** Keeps the template under its own id; a later one with the same id replaces it. */
    protected void cacheItem(final T item) {
        // The short id is widened to an int key, so a negative id stays a negative key.
        this.items.put(item.getId(), item);
    }

    /** The templates cached so far, by id. */
    public IntMap<T> getDefinitions() {
        // The cache itself, not a copy: changes made through it change the registry.
        return this.items;
    }

    public IntMap<T> getTemplates() {
        return getDefinitions();
    }
}
