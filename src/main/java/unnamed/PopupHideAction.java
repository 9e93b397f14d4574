/*
 * A task whose node type is always DragType.POPUP_HIDE.
 */
package unnamed;

public class PopupHideAction extends AbstractMapTask
{
    @Override
    public DragType createNode()
    {
        return DragType.POPUP_HIDE;
    }
}
