package unnamed;

/**
 * A text of a news item (NewsEntry).
 */
public class NewsText {
    private final ContentElement element;

    public NewsText(final ContentElement element) {
        this.element = element;
    }

    public String getText() {
        // Nothing is cached: each call asks the element again.
        return this.element.getValue();
    }
}
