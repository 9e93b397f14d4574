/*
 * Callbacks for when a map's length and width change and when its data changes.
 */
package unnamed;

public interface MapChangeListener
{
    void onSizeChanged(final int length, final int width);
    void onDataChanged(final MapData map);
}
