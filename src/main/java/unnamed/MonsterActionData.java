package unnamed;

/**
 * One action a monster offers to players: its id, kind, criterion and whether it needs to be fought first.
 */
public class MonsterActionData {
    protected int id;
    protected byte type;
    protected String criterion;
    protected boolean afterFight;
    protected int scriptId;

    public int getId() {
        return this.id;
    }

    public byte getType() {
        return this.type;
    }

    public String getCriterion() {
        return this.criterion;
    }

    public boolean isAfterFight() {
        return this.afterFight;
    }

    public int getScriptId() {
        return this.scriptId;
    }

    public void read(final BinaryReader reader) {
        // Fields are read in the binary layout's order: int, byte, string, boolean, then int. A
        // change of order misreads every field after it.
        this.id = reader.getInt();
        this.type = reader.get();
        this.criterion = reader.readString();
        this.afterFight = reader.readBoolean();
        this.scriptId = reader.getInt();
    }
}
