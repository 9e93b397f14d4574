package unnamed;

/**
 * Class which creates Slot object instances.
 */
final class AtSlotFactory extends PooledInstanceFactory<Slot> {
    @Override
    public Slot create() {
        // Each call returns a new Slot.
        return new Slot();
    }
}
