package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * A bonus type as the server sends it: one byte code. There is one instance per code, so
 * instances compare with ==.
 */
public final class Bonus {
    private static final ConcurrentHashMap<Byte, Bonus> BY_CODE = new ConcurrentHashMap<>();

    private final byte code;

    private Bonus(final byte code) {
        this.code = code;
    }

    /** The bonus type of this code. */
    public static Bonus fromCode(final byte code) {
        // computeIfAbsent makes at most one instance per code, even under concurrent calls; a byte
        // allows at most 256.
        return BY_CODE.computeIfAbsent(code, Bonus::new);
    }

    public byte getCode() {
        return this.code;
    }

    @Override
    public String toString() {
        return "Bonus{code=" + this.code + '}';
    }
}
