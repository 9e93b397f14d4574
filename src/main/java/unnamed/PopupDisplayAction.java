package unnamed;

/**
 * Task run when its widget's popup is to be shown.
 */
public class PopupDisplayAction extends AbstractMapTask {
    @Override
    public DragType createNode() {
        // Every instance reports the same node type, POPUP_DISPLAY.
        return DragType.POPUP_DISPLAY;
    }
}
