package unnamed;

/**
 * A model a haven bag can take: its visual, whether it is on offer, where it sorts and its
 * category.
 */
public class HavenBagModelView {
    private final int id;
    private final int visualId;
    /**
     * Only available models are listed by HavenBagModelViewManager.getAvailableViews.
     */
    private final boolean available;
    /**
     * The manager sorts by this, then by id.
     */
    private final short sortOrder;
    private final byte category;

    public HavenBagModelView(final int id, final int visualId, final boolean available, final short sortOrder, final byte category) {
        this.id = id;
        this.visualId = visualId;
        this.available = available;
        this.sortOrder = sortOrder;
        this.category = category;
    }

    public int getId() {
        return this.id;
    }

    public int getVisualId() {
        return this.visualId;
    }

    public boolean isAvailable() {
        return this.available;
    }

    public short getSortOrder() {
        return this.sortOrder;
    }

    public byte getCategory() {
        return this.category;
    }
}
