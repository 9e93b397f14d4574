package unnamed;

/**
 * Callback that receives an ActionGroup.
 */
public interface Visitor4 {
   void visit(ActionGroup group);
}
