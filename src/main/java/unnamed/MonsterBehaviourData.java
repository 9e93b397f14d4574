package unnamed;

/**
 * One behaviour of a monster: the script it runs, its kind and whether it needs a fight.
 */
public class MonsterBehaviourData {
    protected int id;
    protected byte type;
    protected int scriptId;
    protected boolean needsFight;

    public int getId() {
        return this.id;
    }

    public byte getType() {
        return this.type;
    }

    public int getScriptId() {
        return this.scriptId;
    }

    public boolean isNeedsFight() {
        return this.needsFight;
    }

    public void read(final BinaryReader reader) {
        // This layout is int, byte, int, then boolean. It differs from MonsterActionData, so the
        // readers are not interchangeable.
        this.id = reader.getInt();
        this.type = reader.get();
        this.scriptId = reader.getInt();
        this.needsFight = reader.readBoolean();
    }
}
