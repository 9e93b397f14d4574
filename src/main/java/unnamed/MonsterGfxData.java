package unnamed;

/**
 * One look of a monster: the gfx used and the criterion under which it shows.
 */
public class MonsterGfxData {
    protected int gfxId;
    protected String criterion;

    public int getGfxId() {
        return this.gfxId;
    }

    public String getCriterion() {
        return this.criterion;
    }

    public void read(final BinaryReader reader) {
        // An int, then a string, in this order.
        this.gfxId = reader.getInt();
        this.criterion = reader.readString();
    }
}
