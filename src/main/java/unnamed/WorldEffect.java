package unnamed;

import java.nio.ByteBuffer;

/**
 * One effect of a world as WorldInfo stores it: the effect id, whether it is on, and its three
 * float settings. In the stream: short id, one byte (1 when on), then the three floats.
 */
public class WorldEffect {
    private final short id;
    private final boolean enabled;
    private final float first;
    private final float second;
    private final float third;

    public WorldEffect(short id, boolean enabled, float first, float second, float third) {
        this.id = id;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Reads in the order write puts them: short id, flag byte, three floats, 15 bytes in all. Any
     * nonzero flag byte reads as enabled.
     */
    public WorldEffect(ByteBuffer src) {
        this(src.getShort(), src.get() != 0, src.getFloat(), src.getFloat(), src.getFloat());
    }

    /** A copy with another id and the same settings. */
    public WorldEffect withId(short id) {
        return new WorldEffect(id, this.enabled, this.first, this.second, this.third);
    }

    public void write(DataWriter output) {
        output.writeShort(this.id);
        // Writes only 1 or 0, though reading takes any nonzero byte as on.
        output.writeByte((byte) (this.enabled ? 1 : 0));
        output.writeFloat(this.first);
        output.writeFloat(this.second);
        output.writeFloat(this.third);
    }
}
