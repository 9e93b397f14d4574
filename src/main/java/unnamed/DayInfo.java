package unnamed;

/**
 * What a dated record (Record2) shows of its day: a name and a description.
 */
public class DayInfo {

    /**
     * Both values are fixed at construction and kept as given, null included.
     */
    private final String name;
    private final String description;

    public DayInfo(final String name, final String description) {
        this.name = name;
        this.description = description;
    }

    public String getName() {
        return this.name;
    }

    public String getDescription() {
        return this.description;
    }
}
