package unnamed;

/**
 * Resources kept by id that are handed to acceptors: walked in full (entries), or one by one to an
 * acceptor the filter matches (forEach). ElementFilter3 keeps the loot rule files.
 *
 * @param <T> the resources kept
 */
public abstract class AcceptorFilter<T> {
    private final IntMap<T> resources = new IntMap<T>();

    protected AcceptorFilter() {
    }

    /** Keeps the resource under its id, in place of one kept before. */
    public void put(final int id, final T resource) {
        this.resources.put(id, resource);
    }

    public MapEntry<T> entries() {
        return this.resources.entries();
    }

    /** Whether the acceptor may walk the resources. */
    public abstract boolean matches(Acceptor<T> acceptor);

    /**
     * Hands each resource to the acceptor until it refuses one; an acceptor the filter does not
     * match sees none.
     */
    public void forEach(final Acceptor<T> acceptor) {
        // An acceptor the filter does not match returns here, before any entry is walked.
        if (!this.matches(acceptor))
            return;
        // The walk ends at the first refusal, and the resources after it are not handed on.
        for (final MapEntry<T> it = this.entries(); it.hasNext(); ) {
            it.removeEntry();
            if (!acceptor.accept(it.value()))
                return;
        }
    }
}
