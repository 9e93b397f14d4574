/*
 * Action handler of type NO_OP with a null second argument; its execute does nothing for any
 * context.
 */
package unnamed;

public final class NoOpActionHandler extends AbstractActionHandler {
   public NoOpActionHandler(ConstructionTimeId constructionTimeId) {
      super(constructionTimeId, null, ActionHandlerType.NO_OP);
   }

   public void execute(ActionContext context) {
   }
}
