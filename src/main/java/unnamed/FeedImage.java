package unnamed;

/**
 * The image of a news feed or of one of its entries (an RSS image: its address, title, the link
 * it leads to, and its size), shown by the interface through its fields.
 */
public class FeedImage implements FieldProvider {
    public static final String URL = "url";
    public static final String TITLE = "title";
    public static final String LINK = "link";
    public static final String WIDTH = "width";
    public static final String HEIGHT = "height";
    /**
     * The field names, in the order getFields reports them. getFieldValue matches names against
     * these same constants.
     */
    public static final String[] FIELDS = {URL, TITLE, LINK, WIDTH, HEIGHT};

    private String url;
    private String title;
    private String link;
    private int width;
    private int height;

    public FeedImage() {
    }

    /**
     * Copies every field. The strings are shared with the other image, and a null other throws
     * NullPointerException.
     */
    public FeedImage(FeedImage other) {
        this.url = other.url;
        this.title = other.title;
        this.link = other.link;
        this.width = other.width;
        this.height = other.height;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLink() {
        return this.link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getWidth() {
        return this.width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return this.height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    public String[] getFields() {
        // Returns the shared static array, so a caller that changes it changes it for every
        // FeedImage.
        return FIELDS;
    }

    @Override
    public Object getFieldValue(String name) {
        // The names are matched exactly and are case-sensitive. An unknown or null name gives
        // null.
        if (URL.equals(name)) {
            return this.url;
        }
        if (TITLE.equals(name)) {
            return this.title;
        }
        if (LINK.equals(name)) {
            return this.link;
        }
        if (WIDTH.equals(name)) {
            // The int width and height come back boxed as Integer, 0 when never set.
            return this.width;
        }
        if (HEIGHT.equals(name)) {
            return this.height;
        }
        return null;
    }
}
