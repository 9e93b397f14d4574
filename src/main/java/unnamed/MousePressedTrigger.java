/*
 * Map task whose createNode returns DragType.MOUSE_PRESSED on every call.
 */
package unnamed;

public class MousePressedTrigger extends AbstractMapTask {
   @Override
   public DragType createNode() {
      return DragType.MOUSE_PRESSED;
   }
}
