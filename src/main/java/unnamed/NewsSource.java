package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A news item as it is given: its title, its elements in order and its background (null for none).
 */
public class NewsSource {
    private final String title;
    /**
     * Starts empty, and getElements returns this same list, so callers fill it in place.
     */
    private final List<ContentElement> elements = new ArrayList<ContentElement>();
    private final NewsBackground background;

    public NewsSource(final String title, final NewsBackground background) {
        this.title = title;
        this.background = background;
    }

    public String getTitle() {
        return this.title;
    }

    public List<ContentElement> getElements() {
        return this.elements;
    }

    public NewsBackground getBackground() {
        return this.background;
    }

    @Override
    public String toString() {
        // Shows only the title; the elements and background are left out.
        return "NewsSource{" + this.title + '}';
    }
}
