package unnamed;

/**
 * Factory of memory objects: the objects live in an {@link PreallocatedPool} and go back to it on
 * release.
 */
public abstract class ObjectFactoryBase<T extends MemoryObject> extends AbstractObjectFactory<T> {

    /**
     * type is the class of the objects made, passed up unchanged.
     */
    protected ObjectFactoryBase(final Class<T> type) {
        super(type);
    }
}
