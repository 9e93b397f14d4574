/*
 * An abstract bridge held in one static slot. setInstance installs an implementation, and
 * getInstance returns it, or null until one is set. Subclasses supply the overlap, range, flag and
 * grid-bounds operations.
 */
package unnamed;

public abstract class NativeBridge {
    private static NativeBridge instance;

    protected NativeBridge() {
    }

    public static NativeBridge getInstance() {
        return instance;
    }

    public static void setInstance(NativeBridge i) {
        instance = i;
    }

    public abstract boolean overlaps(final long a1, final long a2);

    public abstract void setRange(int mIndex, long first, long size, long pad);

    public abstract void setFlag(int value, boolean flag);

    public abstract boolean isInside(int x, int y, int gridWidth, int gridHeight);
}
