/*
 * Map task whose createNode always returns the DragType COLOR_CHANGED.
 */
package unnamed;

public class ColorChangedEvent extends AbstractMapTask {

    @Override
    public DragType createNode() {
        return DragType.COLOR_CHANGED;
    }
    
}
