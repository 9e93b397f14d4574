/*
 * Input task that always reports the MOUSE_WHEELED drag type.
 */
package unnamed;

public class MouseWheelInputEvent extends AbstractMapTask {
   @Override
   public DragType createNode() {
      return DragType.MOUSE_WHEELED;
   }
}
