package unnamed;

/**
 * Equality and hash shared by {@link Positioned} wrappers (such as {@link BuildingWrapper}), so
 * that {@code equals} and {@code hashCode} stay consistent: two wrappers are equal when they sit on
 * the same layer ({@link Positioned#getTransform()}), at the same position
 * ({@link Positioned#getBounds()}) and wrap the same element ({@link Positioned#getUid()}).
 */
public final class PositionedHelper {
    private PositionedHelper() {
    }

    public static boolean areEqual(final Positioned positioned, final Object other) {
        if (positioned == other) {
            return true;
        }
        if (!(other instanceof Positioned)) {
            return false;
        }
        final Positioned that = (Positioned) other;
        // Layers are compared by identity. Null bounds equal only null bounds.
        return positioned.getUid() == that.getUid()
                && positioned.getTransform() == that.getTransform()
                && equalBounds(positioned.getBounds(), that.getBounds());
    }

    public static int hashOf(final Positioned positioned) {
        // hashOf must use the same three values as areEqual, or equal wrappers could hash
        // differently.
        final long uid = positioned.getUid();
        // The 64-bit uid is folded into an int the way Long.hashCode does it.
        int hash = (int) (uid ^ (uid >>> 32));
        final LayerType layer = positioned.getTransform();
        // A null layer or null bounds hashes as 0, which matches areEqual counting two nulls as
        // equal.
        hash = 31 * hash + (layer == null ? 0 : layer.getId());
        final Point2i bounds = positioned.getBounds();
        return 31 * hash + (bounds == null ? 0 : bounds.hashCode());
    }

    private static boolean equalBounds(final Point2i a, final Point2i b) {
        return a == null ? b == null : a.equals(b);
    }
}
