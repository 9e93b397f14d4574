package unnamed;

/**
 * What advisers' listeners hear: the adviser and how it changed.
 */
public class Selection {
    private final WorldAdviser adviser;
    private final AdviserChange change;

    /**
     * Both values are kept as given, null included, and cannot be replaced afterwards.
     */
    public Selection(final WorldAdviser adviser, final AdviserChange change) {
        this.adviser = adviser;
        this.change = change;
    }

    public WorldAdviser getAdviser() {
        return this.adviser;
    }

    public AdviserChange getChange() {
        return this.change;
    }
}
