/*
 * Map task whose node type is always DragType.MAP_CLICK.
 */
package unnamed;

public class MapClickAction extends AbstractMapTask {
    @Override
    public DragType createNode() {
        return DragType.MAP_CLICK;
    }
}
