package unnamed;

/**
 * An interface for a source that places short entries at x, y positions and has begin, end, flush,
 * reset and clear operations.
 */
public interface ElementSource2
{
    boolean isEmpty();

    Point3 getRegion();

    void place(int x, int y, short entry);

    void reset();

    void begin();

    void end();

    void flush();

    void clear();
}
