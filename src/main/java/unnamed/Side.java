package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The side a vault content belongs to, by its id byte (Message15671). No file names a side
 * constant, so the sides are the ids the server sends: one instance per id.
 */
public final class Side {
    private static final Map<Byte, Side> SIDES = new HashMap<Byte, Side>();

    private final byte id;

    private Side(final byte id) {
        this.id = id;
    }

    /**
     * Synchronized because the map is a plain HashMap. Each id gets exactly one instance, so two
     * sides with the same id can be compared with ==.
     */
    public static synchronized Side fromId(final byte id) {
        Side side = SIDES.get(id);
        if (side == null) {
            side = new Side(id);
            SIDES.put(id, side);
        }
        return side;
    }

    public byte getId() {
        return this.id;
    }

    @Override
    public String toString() {
        return "Side[" + this.id + "]";
    }
}
