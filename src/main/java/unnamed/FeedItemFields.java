/*
 * Exposes one feed entry through the FieldProvider lookup-by-name interface. The values are
 * read-only: four constant ids map to the title, the description, the link and an image wrapper.
 * The description and link pass through TextUtils escaping on every lookup. The setter methods do
 * nothing, and getFields and hasField do not list these ids.
 */
package unnamed;

public class FeedItemFields implements FieldProvider {
    public static final String TITLE = "title";
    public static final String DESCRIPTION = "description";
    public static final String LINK = "link";
    public static final String IMAGE = "image";

    private final FeedEntry item;
    private FeedImage image = null;

    public FeedItemFields(FeedEntry item) {
        this.item = item;
        // The image wrapper is built once, here; it stays null when the entry has no image.
        if (item.getImage() != null) {
            image = new FeedImage(item.getImage());
        }
    }

    @Override
    public Object getFieldValue(String id) {
        // The ids are compared with id.equals, so a null id throws NullPointerException.
        if (id.equals(TITLE))
            return item.getTitle();
        if (id.equals(DESCRIPTION))
            return TextUtils.escape(item.getDescription());
        if (id.equals(LINK))
            return TextUtils.escapeLink(item.getLink());
        if (id.equals(IMAGE))
            return image;
        // Any id other than the four constants gives null.
        return null;
    }

    public FeedEntry getItem() {
        return item;
    }

    @Override
    public String[] getFields() {
        return null;
    }

    @Override
    public void setFieldValue(String fieldName, Object value) {
    }

    @Override
    public void setFieldHint(String fieldName, Object value) {
    }

    @Override
    public void setFieldAttribute(String fieldName, Object value) {
    }

    @Override
    public boolean hasField(String fieldName) {
        return false;
    }
}
