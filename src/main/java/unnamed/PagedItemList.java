/*
 * Splits the context's item list into pages of pageSize entries and serves the page at the current
 * index, with the page count and a label derived from the list size.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public class PagedItemList extends PagedSource<ListContext, ListEntry>
{
    private final int pageSize;
    
    public PagedItemList(final ListContext context, final int pageSize) {
        super(context);
        this.pageSize = pageSize;
    }
    
    @Override
    public String getLabel() {
        // The label is one-based: index 0 of 3 pages gives "1/3".
        return this.index + 1 + "/" + this.getCount();
    }
    
    @Override
    public int getCount() {
        // Rounds up: 25 items with pageSize 10 gives 3 pages; an empty list gives 0.
        return (int)Math.ceil(this.template.getItems().size() / (float)this.pageSize);
    }
    
    @Override
    public int getLimit() {
        return this.pageSize;
    }
    
    @Override
    public Collection<ListEntry> getChildren() {
        final ArrayList<ListEntry> items = this.template.getItems();
        final int offset = this.index * this.pageSize;
        // The end is clamped to the list size: index 2 with 25 items and pageSize 10 copies
        // entries 20 to 24.
        final int count = Math.min(items.size(), offset + this.pageSize);
        final ArrayList<ListEntry> subList = new ArrayList<ListEntry>();
        for (int i = offset; i < count; ++i) {
            subList.add(items.get(i));
        }
        return subList;
    }
}
