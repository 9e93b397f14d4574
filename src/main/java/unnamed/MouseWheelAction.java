package unnamed;

/**
 * Task run when the mouse is wheeled over its widget: it creates the MOUSE_WHEELED node.
 */
public class MouseWheelAction extends AbstractMapTask {
   @Override
   public DragType createNode() {
      // Every wheel event over the widget yields this same node type.
      return DragType.MOUSE_WHEELED;
   }
}
