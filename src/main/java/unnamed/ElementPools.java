package unnamed;

/**
 * The pools interactive elements are taken from, by element type (an element record's flags). A
 * record (its id, its flags, its data) gives an element of the type registered for its flags.
 */
public class ElementPools {
    private static final ElementPools INSTANCE = new ElementPools();

    /**
     * One pool per type; registering a type again replaces its pool.
     */
    private final IntMap<NamedPool> pools = new IntMap<NamedPool>();

    public static ElementPools getInstance() {
        return ElementPools.INSTANCE;
    }

    public void register(final short type, final NamedPool pool) {
        this.pools.put(type, pool);
    }

    /**
     * An element of this id borrowed from the pool of its type, or null when no pool is
     * registered for the type. The caller gives it back with {@link InteractiveElementBase#release}.
     */
    public InteractiveElementBase createElement(final long id, final short type, final byte[] data) {
        final NamedPool pool = this.pools.get(type);
        if (pool == null) {
            return null;
        }
        final InteractiveElementBase element = InteractiveElementBase.create(id, pool);
        // loadData runs before the element is handed to the caller.
        element.loadData();
        return element;
    }
}
