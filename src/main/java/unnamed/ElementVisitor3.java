package unnamed;

/**
 * Callback applied to a listener and a typed object.
 */
public interface ElementVisitor3 {
   void visit(RenderListener2 listener, TypedObject typedObject);
}
