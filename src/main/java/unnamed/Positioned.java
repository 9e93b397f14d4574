/*
 * Describes an item with a transform, bounds, a typed payload and a long uid.
 */
package unnamed;

public interface Positioned<T extends ScopeRef>
{
    /**
     * Shared zero-length array.
     */
    Positioned[] EMPTY = new Positioned[0];

    LayerType getTransform();

    Point2i getBounds();

    T getPayload();

    long getUid();
}
