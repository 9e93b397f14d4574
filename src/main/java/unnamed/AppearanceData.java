package unnamed;

/**
 * One look of a pet at a given level: from that level on, the pet shows the given gfx.
 */
public class AppearanceData {
    protected int level;
    protected int gfxId;
    protected float scale;

    public int getLevel() {
        return this.level;
    }

    public int getGfxId() {
        return this.gfxId;
    }

    public float getScale() {
        return this.scale;
    }

    public void read(final BinaryReader reader) {
        // The read order is fixed: level (int), gfx (int), scale (float). The data must be written
        // in that order.
        this.level = reader.getInt();
        this.gfxId = reader.getInt();
        this.scale = reader.getFloat();
    }
}
