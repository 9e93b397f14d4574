package unnamed;

/**
 * A sub-challenge of a fight challenge, reached under a criterion, with its two parameters (the
 * challenge's cell type and direction).
 */
public class SubChallenge {
    protected int id;
    protected String criterion;
    protected short firstParam;
    protected short secondParam;

    public int getId() {
        return this.id;
    }

    public String getCriterion() {
        return this.criterion;
    }

    public short getFirstParam() {
        return this.firstParam;
    }

    public short getSecondParam() {
        return this.secondParam;
    }

    /**
     * Record order: int id, the criterion string, then the two params as shorts; reading out of
     * order shifts every later field.
     */
    public void read(final BinaryReader reader) {
        this.id = reader.getInt();
        this.criterion = reader.readString();
        this.firstParam = reader.getShort();
        this.secondParam = reader.getShort();
    }
}
