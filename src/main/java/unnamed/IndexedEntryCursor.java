/*
 * Cursor over timeline data that returns the entry time at its current index, after the inherited
 * index check.
 */
package unnamed;

public class IndexedEntryCursor extends AbstractIndexedCursor
{
    private final TimelineData data;
    
    public IndexedEntryCursor(final TimelineData data) {
        super(data);
        this.data = data;
    }
    
    public long getEntryTime() {
        this.checkIndex();
        return this.data.entryTimes[this._index];
    }
}
