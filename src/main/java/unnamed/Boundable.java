package unnamed;

/**
 * A lighting modifier of the light manager: the visible ones, in priority order, transform the
 * colour of every lit sample in turn.
 */
public interface Boundable {
    /**
     * Lower priorities run first (see BoundableComparator), so the highest priority has the last
     * say on the colour.
     */
    int getPriority();

    /**
     * A hidden modifier is skipped when samples are lit. isNeutral is the same test under a second
     * name (a modifier that changes nothing): each hands on to the other, an implementer overrides one.
     */
    default boolean isHidden() {
        // isHidden and isNeutral call each other: an implementer that overrides neither gets a
        // StackOverflowError on the first call.
        return this.isNeutral();
    }

    default boolean isNeutral() {
        return this.isHidden();
    }

    /**
     * Changes the colour (RGB first) of the sample at cell (x, y, z) on the given layer.
     * computeLighting is the same member under a second name: each hands on to the other, an
     * implementer overrides one.
     */
    default void transform(final int x, final int y, final int z, final int layer, final float[] color) {
        // Same loop as isHidden: transform and computeLighting call each other until one of them
        // is overridden.
        this.computeLighting(x, y, z, layer, color);
    }

    default void computeLighting(final int x, final int y, final int z, final int layer, final float[] color) {
        this.transform(x, y, z, layer, color);
    }

    /** Advances the modifier by the elapsed time; modifiers that do not animate ignore it. */
    default void update(final int deltaTime) {
    }
}
