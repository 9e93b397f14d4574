package unnamed;

/**
 * A sub-challenge of a fight challenge, reached under a criterion.
 */
public class SubChallenge {
    protected int id;
    protected String criterion;

    public int getId() {
        return this.id;
    }

    public String getCriterion() {
        return this.criterion;
    }

    public void read(final BinaryReader reader) {
        this.id = reader.getInt();
        this.criterion = reader.readString();
    }
}
