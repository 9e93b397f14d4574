package unnamed;

/**
 * What an item template says of its item: its rank (a higher rank sorts first).
 */
public class TemplateInfo {
    private final int rank;

    public TemplateInfo(final int rank) {
        this.rank = rank;
    }

    public int getRank() {
        return this.rank;
    }
}
