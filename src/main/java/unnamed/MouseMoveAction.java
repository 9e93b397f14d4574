package unnamed;

/**
 * Task run when the mouse is moved over its widget: it creates the MOUSE_MOVED node.
 */
public class MouseMoveAction extends AbstractMapTask {
   @Override
   public DragType createNode() {
      // The node for moves over the widget.
      return DragType.MOUSE_MOVED;
   }
}
