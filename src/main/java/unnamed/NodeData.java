package unnamed;

/**
 * One step of a resource's growth: its id, the gfx shown, the growth duration, and the skill that harvests it.
 */
public class NodeData {
    protected int id;
    protected int gfxId;
    protected int duration;
    protected int skillId;
    protected boolean harvestable;

    public int getId() {
        return this.id;
    }

    public int getGfxId() {
        return this.gfxId;
    }

    public int getDuration() {
        return this.duration;
    }

    public int getSkillId() {
        return this.skillId;
    }

    public boolean isHarvestable() {
        return this.harvestable;
    }

    /**
     * Four ints, then a boolean, in this fixed order. Moving one field shifts every field read
     * after it.
     */
    public void read(final BinaryReader reader) {
        this.id = reader.getInt();
        this.gfxId = reader.getInt();
        this.duration = reader.getInt();
        this.skillId = reader.getInt();
        this.harvestable = reader.readBoolean();
    }
}
