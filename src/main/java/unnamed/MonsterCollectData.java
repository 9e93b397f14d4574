package unnamed;

/**
 * One thing that can be collected on a monster: the skill used, the item obtained and its quantity.
 */
public class MonsterCollectData {
    protected int skillId;
    protected int skillLevel;
    protected int itemId;
    protected short quantity;
    protected String criterion;

    public int getSkillId() {
        return this.skillId;
    }

    public int getSkillLevel() {
        return this.skillLevel;
    }

    public int getItemId() {
        return this.itemId;
    }

    public short getQuantity() {
        return this.quantity;
    }

    public String getCriterion() {
        return this.criterion;
    }

    public void read(final BinaryReader reader) {
        // Fields are read in this fixed order: three ints, a short, then a string.
        this.skillId = reader.getInt();
        this.skillLevel = reader.getInt();
        this.itemId = reader.getInt();
        this.quantity = reader.getShort();
        this.criterion = reader.readString();
    }
}
