package unnamed;

/**
 * What the info popup shows: a title and its text. It is published to the popup's dialog as the
 * "infoView" value; nothing in the client builds one, so the fields are the two the name
 * gives.
 */
public class TitledDescription {
    /**
     * Both fields are final and set once; the constructor accepts null for either.
     */
    private final String title;
    private final String description;

    public TitledDescription(final String title, final String description) {
        this.title = title;
        this.description = description;
    }

    public String getTitle() {
        return this.title;
    }

    public String getDescription() {
        return this.description;
    }
}
