package unnamed;

/**
 * The resources taken out of a haven world collector while its dialog is open, by resource id;
 * the quantities of a resource collected twice add up. HavenWorldCollectorAnswerHandler sends them
 * all at once and then clears them.
 */
public class CollectedResources {
    private final LongMap<CollectedResource> entries = new LongMap<CollectedResource>();

    /** Adds the quantity of the resource to what was already collected of it. */
    public synchronized void add(final int resourceId, final short quantity) {
        // The int id widens to the LongMap's long key.
        final CollectedResource previous = this.entries.get(resourceId);
        // Summed as int and then cast back, so 30000 + 5000 = 35000 wraps to -30536.
        final short total = (short) (previous != null ? previous.getQuantity() + quantity : quantity);
        // A new entry replaces the old one, since a CollectedResource never changes once made.
        this.entries.put(resourceId, new CollectedResource(resourceId, total));
    }

    /** The quantity collected of the resource, 0 when none. */
    public synchronized short getQuantity(final int resourceId) {
        final CollectedResource resource = this.entries.get(resourceId);
        return resource != null ? resource.getQuantity() : 0;
    }

    /** The collected resources, by resource id. */
    public LongMap<CollectedResource> getEntries() {
        return this.entries;
    }

    public synchronized boolean isEmpty() {
        return this.entries.size() == 0;
    }

    public synchronized void clear() {
        this.entries.clear();
    }
}
