package unnamed;

/**
 * Creates a new DragDropEvent2 on each call.
 */
final class DefaultFactory extends PooledInstanceFactory<DragDropEvent2> {
    @Override
    public DragDropEvent2 create() {
        return new DragDropEvent2();
    }
}
