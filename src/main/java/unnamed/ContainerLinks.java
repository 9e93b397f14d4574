package unnamed;

/**
 * The links of the containers: for a container index, the ids of the reference items linked to
 * it. No file fills it from data: it answers the links that are put in it, null for the others.
 */
public final class ContainerLinks {
    /**
     * One shared instance; both methods lock on it, so threads may put and get.
     */
    private static final ContainerLinks INSTANCE = new ContainerLinks();

    private final IntMap<LinkSet> links = new IntMap<>();

    private ContainerLinks() {
    }

    public static ContainerLinks getInstance() {
        return INSTANCE;
    }

    /**
     * A second put for the same index replaces the earlier link set.
     */
    public synchronized void putLinkSet(final short containerIndex, final LinkSet links) {
        this.links.put(containerIndex, links);
    }

    /**
     * Null for an index that was never put.
     */
    public synchronized LinkSet getLinkSet(final short containerIndex) {
        return this.links.get(containerIndex);
    }
}
