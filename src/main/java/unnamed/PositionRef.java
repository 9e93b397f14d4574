package unnamed;

/**
 * A position in the world held by an owner.
 */
public interface PositionRef<T> {
    PositionType getType();

    Point2i getPosition();

    T getOwner();

    long getUid();
}
