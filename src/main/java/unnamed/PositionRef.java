package unnamed;

/**
 * A position in the world held by an owner: a {@link Positioned} under other names (its type,
 * position and owner are the positioned element's layer, bounds and payload). A partition's
 * position is on the ground layer.
 */
public interface PositionRef<T extends ScopeRef> extends Positioned<T> {
    PositionType getType();

    Point2i getPosition();

    T getOwner();

    long getUid();

    @Override
    default LayerType getTransform() {
        // The layer is always GROUND, so equality between two refs in PositionedHelper depends on
        // uid and position alone.
        return LayerType.GROUND;
    }

    @Override
    default Point2i getBounds() {
        // Bounds and position are the same point.
        return this.getPosition();
    }

    @Override
    default T getPayload() {
        return this.getOwner();
    }
}
