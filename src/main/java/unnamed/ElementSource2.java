package unnamed;

/**
 * An interface for a source that places short entries at x, y positions and has begin, end, flush,
 * reset and clear operations.
 */
public interface ElementSource2
{
    boolean isEmpty();

    CellPosition getRegion();

    void place(int x, int y, short entry);

    void reset();

    void begin();

    void end();

    void flush();

    void clear();

    /** The name of what is being placed, for the logs. */
    String getTargetName();

    /** The place chosen moves to (x, y, z). */
    default void setPosition(int x, int y, short z) {
        place(x, y, z);
    }

    /** The placement stops where it is. */
    default void stop() {
        end();
    }

    /** The owner goes away: pending work is cancelled and the state cleared. */
    default void dispose() {
        flush();
        clear();
    }
}
