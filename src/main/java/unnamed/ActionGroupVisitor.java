package unnamed;

/**
 * Callback that receives an ActionGroup.
 */
public interface ActionGroupVisitor {
   /**
    * Called with each group the visitor is handed.
    */
   void visit(ActionGroup group);
}
