package unnamed;

/**
 * Lets go of a world element's resources (animation, entities, effects) when its manager drops
 * it; the element may be used again.
 */
public final class EntityDisposer {
    private EntityDisposer() {
    }

    public static void release(final ActionResult element) {
        // A null element is skipped, so callers need not check for null first.
        if (element != null) {
            element.release();
        }
    }
}
