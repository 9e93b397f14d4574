package unnamed;

/**
 * An element key read back by BinarySerializer: the element's uid and the second long of its key.
 */
public class EntityKeyImpl implements UniqueEntity {
    private final long uid;
    /**
     * The key's second long, kept exactly as read back and returned by getLevel.
     */
    private final long level;

    public EntityKeyImpl(final long uid, final long level) {
        this.uid = uid;
        this.level = level;
    }

    @Override
    public long getUid() {
        return this.uid;
    }

    @Override
    public long getLevel() {
        return this.level;
    }
}
