package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The kind of a sound target (SoundTarget), known by its code: of(id) gives one shared instance per
 * code, so kinds compare with ==.
 */
public final class Kind2 {
    private static final Map<Byte, Kind2> KINDS = new HashMap<>();

    private final byte value;

    private Kind2(final byte value) {
        this.value = value;
    }

    /**
     * Synchronized because the shared HashMap is not thread-safe.
     */
    public static synchronized Kind2 of(final int id) {
        // The id is cut to a byte, so ids 256 apart share one instance; 200 gives the code −56.
        return KINDS.computeIfAbsent((byte) id, Kind2::new);
    }

    public byte getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return "Kind2[" + this.value + "]";
    }
}
