package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The market's sales window: the entries of the page shown, the page and the page count. refresh
 * tells the views bound to it that they changed.
 */
public final class MarketWindow {
    public static final MarketWindow instance = new MarketWindow();

    private final List<Object> items = new ArrayList<Object>();
    private int page;
    private int pageCount;

    private MarketWindow() {
    }

    public void setItems(final Iterator<?> items) {
        // Cleared first so that no entry of the previous page stays; the iterator is used up.
        this.items.clear();
        while (items.hasNext()) {
            this.items.add(items.next());
        }
    }

    public void setPage(final int page) {
        this.page = page;
    }

    public void setPageCount(final int pageCount) {
        this.pageCount = pageCount;
    }

    public List<Object> getItems() {
        return this.items;
    }

    public int getPage() {
        return this.page;
    }

    public int getPageCount() {
        return this.pageCount;
    }

    public void refresh() {
        // The setters notify nobody; call this after them so the views see all three values.
        PropertyBus.getInstance().firePropertyValueChanged(this, "items", "page", "pageCount");
    }
}
