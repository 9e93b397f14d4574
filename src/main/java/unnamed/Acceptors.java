package unnamed;

/**
 * Shared entry acceptors.
 */
public final class Acceptors {
    /** Gives back what a removed value holds: a pooled object to its pool, a counted one loses a reference. */
    public static final EntryAcceptor<Object> RELEASE = new EntryAcceptor<Object>() {
        @Override
        public void accept(final Object value) {
            // Only the first kind that matches acts, in this order, so an object that is both
            // pooled and counted is released and keeps its references. Null and objects of none of
            // these kinds are left alone.
            if (value instanceof PooledObject) {
                ((PooledObject) value).release();
            }
            else if (value instanceof ReferenceCounted) {
                ((ReferenceCounted) value).removeReference();
            }
            else if (value instanceof MemoryObject) {
                ((MemoryObject) value).release();
            }
            else if (value instanceof Texture) {
                ((Texture) value).removeReference();
            }
            else if (value instanceof BaseResource) {
                ((BaseResource) value).release();
            }
        }
    };

    private Acceptors() {
    }
}
