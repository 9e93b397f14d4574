/*
 * Map task whose created node is always DragType.DRAG.
 */
package unnamed;

public class DragHandler extends AbstractMapTask {
   @Override
   public DragType createNode() {
      return DragType.DRAG;
   }
}
