package unnamed;

/**
 * Replaces each characteristic's base with the transform applied to its current value.
 */
class ValueTransformAction implements Acceptor<Characteristic> {
    final Transform owner;
    final Transform transform;

    ValueTransformAction(Transform owner, Transform transform) {
        this.owner = owner;
        this.transform = transform;
    }

    @Override
    public boolean accept(Characteristic entry) {
        entry.copyBase(transform.apply(entry.getValue()));
        // Always true, so iteration never stops early.
        return true;
    }
}
