package unnamed;

/**
 * The links of the containers: for a container index, the ids of the reference items linked to
 * it. No file fills it from data: it answers the links that are put in it, null for the others.
 */
public final class Registry3 {
    private static final Registry3 INSTANCE = new Registry3();

    private final IntMap<LinkSet> links = new IntMap<>();

    private Registry3() {
    }

    public static Registry3 getInstance() {
        return INSTANCE;
    }

    public synchronized void putLinkSet(final short containerIndex, final LinkSet links) {
        this.links.put(containerIndex, links);
    }

    public synchronized LinkSet getLinkSet(final short containerIndex) {
        return this.links.get(containerIndex);
    }
}
