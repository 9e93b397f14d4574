package unnamed;

/**
 * A lighting modifier of the light manager: the visible ones, in priority order, transform the
 * colour of every lit sample in turn.
 */
public interface Boundable {
    int getPriority();

    /** A hidden modifier is skipped when samples are lit. */
    boolean isHidden();

    /** Changes the colour (RGB first) of the sample at cell (x, y, z) on the given layer. */
    void transform(int x, int y, int z, int layer, float[] color);

    /** Advances the modifier by the elapsed time; modifiers that do not animate ignore it. */
    default void update(final int deltaTime) {
    }
}
