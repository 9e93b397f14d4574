/*
 * Callback that receives a listener paired with a typed object.
 */
package unnamed;

public interface ElementVisitor3 {
   void visit(CanvasEventListener listener, TypedObject typedObject);
}
