package unnamed;

/**
 * The almanac's event of a day (AlmanacResponseHandler reads it from the almanac service's answer;
 * MerydFieldProvider shows it): its name, its description and the url of its icon (null for none).
 */
public class Chunk2 {

    private final String name;
    private final String description;
    private final String iconUrl;

    public Chunk2(final String name, final String description, final String iconUrl) {
        this.name = name;
        this.description = description;
        this.iconUrl = iconUrl;
    }

    public String getName() {
        return this.name;
    }

    public String getDescription() {
        return this.description;
    }

    public String getIconUrl() {
        return this.iconUrl;
    }
}
