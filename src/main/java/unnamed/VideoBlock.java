package unnamed;

/**
 * A video of a news item (NewsEntry): the address it plays from.
 */
public class VideoBlock {
    private final ContentElement element;

    public VideoBlock(final ContentElement element) {
        this.element = element;
    }

    /**
     * The element's value as it stands. Nothing checks that it is an address.
     */
    public String getUrl() {
        return this.element.getValue();
    }
}
