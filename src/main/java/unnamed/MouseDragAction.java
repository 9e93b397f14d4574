package unnamed;

/**
 * Task run when the mouse is dragged over its widget: it creates the MOUSE_DRAGGED node.
 */
public class MouseDragAction extends AbstractMapTask {
   @Override
   public DragType createNode() {
      // The node for drags over the widget.
      return DragType.MOUSE_DRAGGED;
   }
}
