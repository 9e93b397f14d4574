/*
 * A map task whose createNode always yields DragType.DRAG_OVER.
 */
package unnamed;

public class DragOverMode extends AbstractMapTask {
  @Override
  public DragType createNode() {
    return DragType.DRAG_OVER;
  }
}
