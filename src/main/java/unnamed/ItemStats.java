/*
 * Immutable record of one item's numeric settings: id, amplitude, decay, offset, a CastCriteria
 * kind, duration and flags. The constructor sets them once, and getters read them back.
 */
package unnamed;

public class ItemStats {
    /**
     * Works out to 86,400,000; the 1000L literal makes the whole product use long arithmetic.
     */
    public static final long MILLIS_PER_DAY = 1000L * 60 * 60 * 24;


    private final int itemId;
    private final float amplitude;
    private final float decay;
    private final float offset;
    private final CastCriteria kind;
    private final int duration;
    private final short flags;


    /**
     * Stores each argument as given with no checks, so a null kind is kept and later returned by
     * getKind.
     */
    public ItemStats(int itemId, float amplitude, float decay, float offset, CastCriteria kind, int duration,
                     short flags) {
        this.itemId = itemId;
        this.amplitude = amplitude;
        this.decay = decay;
        this.offset = offset;
        this.kind = kind;
        this.duration = duration;
        this.flags = flags;
    }

    public int getId() {
        return itemId;
    }

    public float getAmplitude() {
        return amplitude;
    }

    public float getDecay() {
        return decay;
    }

    public float getOffset() {
        return offset;
    }

    public CastCriteria getKind() {
        return kind;
    }

    public int getDuration() {
        return duration;
    }

    public short getFlags() {
        return flags;
    }
}
