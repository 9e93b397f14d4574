/*
 * Map task whose created node is always DragType.ITEM_OVER.
 */
package unnamed;

public class ItemOverTooltipProvider extends AbstractMapTask
{
    @Override
    public DragType createNode() {
        return DragType.ITEM_OVER;
    }
}
