package unnamed;

/**
 * A point (x, y) with a short of flags: a window anchor, an entry of a saved layout (written as
 * x, y, flags), a slot position ordered by x then y.
 */
public class Position {
    private int x;
    private int y;
    private short flags;

    public Position() {
    }

    public Position(final int x, final int y) {
        this(x, y, (short) 0);
    }

    public Position(final int x, final int y, final short flags) {
        this.x = x;
        this.y = y;
        this.flags = flags;
    }

    public int getX() {
        return this.x;
    }

    public void setX(final int x) {
        this.x = x;
    }

    public int getY() {
        return this.y;
    }

    public void setY(final int y) {
        this.y = y;
    }

    public short getFlags() {
        return this.flags;
    }

    public void setFlags(final short flags) {
        this.flags = flags;
    }

    public void set(final Position other) {
        // All three fields are copied, flags included; other must not be null.
        this.x = other.x;
        this.y = other.y;
        this.flags = other.flags;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Position)) {
            return false;
        }
        final Position that = (Position) o;
        // flags is part of equality, so two points at the same place with different flags are not
        // equal.
        return this.x == that.x && this.y == that.y && this.flags == that.flags;
    }

    @Override
    public int hashCode() {
        // Example: x=1, y=2, flags=3 gives (31*1+2)*31+3 = 1026. The int arithmetic wraps on
        // overflow.
        return (31 * this.x + this.y) * 31 + this.flags;
    }

    @Override
    public String toString() {
        return "Position{x=" + this.x + ", y=" + this.y + ", flags=" + this.flags + '}';
    }
}
