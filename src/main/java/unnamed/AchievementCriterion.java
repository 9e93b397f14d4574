package unnamed;

/**
 * One criterion of an achievement: its id, the criterion text and the progress it counts for.
 */
public class AchievementCriterion {
    protected int id;
    protected String criterion;
    protected int progress;
    protected boolean visible;

    public int getId() {
        return this.id;
    }

    public String getCriterion() {
        return this.criterion;
    }

    public int getProgress() {
        return this.progress;
    }

    public boolean isVisible() {
        return this.visible;
    }

    /**
     * The fields are read in a fixed order (int, string, int, boolean) that must match the order
     * the data is written in.
     */
    public void readFrom(final BinaryReader reader) {
        this.id = reader.getInt();
        this.criterion = reader.readString();
        this.progress = reader.getInt();
        this.visible = reader.readBoolean();
    }
}
