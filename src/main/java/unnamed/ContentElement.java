package unnamed;

/**
 * One element of a news item: its kind and what it holds (a text, or a video's address).
 */
public class ContentElement {
    private final ContentType type;
    private final String value;

    /**
     * Neither argument is checked; what value means depends on the type.
     */
    public ContentElement(final ContentType type, final String value) {
        this.type = type;
        this.value = value;
    }

    public ContentType getType() {
        return this.type;
    }

    public String getValue() {
        return this.value;
    }
}
