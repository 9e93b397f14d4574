package unnamed;

/**
 * The icon of a record, by its address.
 */
public class IconInfo {

    /**
     * The address is stored as given; it is not checked or parsed here.
     */
    private final String url;

    public IconInfo(final String url) {
        this.url = url;
    }

    public String getUrl() {
        return this.url;
    }
}
