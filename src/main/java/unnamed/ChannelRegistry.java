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

    /** A new map of the owners of this type, by id. */
    public LongMap<ChannelOwner> getByType(final int type) {
        final LongMap<ChannelOwner> result = new LongMap<>();
        this.owners.forEachEntry(new TypedEntryFilter(this, type, result));
        return result;
    }
}
