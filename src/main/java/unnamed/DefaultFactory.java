package unnamed;

/**
 * Creates a new DragOverEvent on each call.
 */
final class DefaultFactory extends PooledInstanceFactory<DragOverEvent> {
    @Override
    public DragOverEvent create() {
        return new DragOverEvent();
    }
}
