package unnamed;

/**
 * The channel owners known by id, and those of one type ({@link ChannelOwner#getType()}) picked
 * out of them through a {@link TypedEntryFilter}.
 */
public class ChannelRegistry {
    private final LongMap<ChannelOwner> owners = new LongMap<>();

    public void add(final long id, final ChannelOwner owner) {
        this.owners.put(id, owner);
    }

    public ChannelOwner remove(final long id) {
        return this.owners.remove(id);
    }

    public ChannelOwner get(final long id) {
        return this.owners.get(id);
    }

    /**
     * Walks the owners: hasNext tells whether one is left, removeEntry steps onto it (the world
     * updater's loops call it before value) and value gives the owner stepped onto.
     */
    public EntityIterator iterator() {
        final EntryIterator<ChannelOwner> entries = this.owners.iterator();
        // Adapts the map's entry iterator. removeEntry only advances it and takes nothing out of
        // the registry.
        return new EntityIterator() {
            @Override
            public boolean hasNext() {
                return entries.hasNext();
            }

            @Override
            public void removeEntry() {
                entries.advance();
            }

            @Override
            public ChannelOwner value() {
                return entries.value();
            }
        };
    }

    /** A new map of the owners of this type, by id. */
    public LongMap<ChannelOwner> getByType(final int type) {
        // A fresh map on every call, so filling or changing it leaves the registry's own map as it
        // is. The owners in it are the same objects.
        final LongMap<ChannelOwner> result = new LongMap<>();
        this.owners.forEachEntry(new TypedEntryFilter(this, type, result));
        return result;
    }
}
