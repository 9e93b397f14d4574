package unnamed;

/**
 * The static layout (ContentSizer) under another name.
 */
public class AdaptiveBox extends ContentSizer {
    public static AdaptiveBox checkOut() {
        final AdaptiveBox element = new AdaptiveBox();
        // A fresh element still goes through onCheckOut before it is handed out.
        element.onCheckOut();
        return element;
    }
}
