/*
 * Context menu action of type MANAGE_BOOKCASE named "manageBookcase"; createInstance returns a new
 * instance on each call.
 */
package unnamed;

public class ManageBookcaseAction extends BaseAction
{
   @Override
   public ActionRegistry getActionType()
   {
      return ActionRegistry.MANAGE_BOOKCASE;
   }

   @Override
   public String getName()
   {
      return "manageBookcase";
   }

   @Override
   public ContextMenuAction createInstance()
   {
      return new ManageBookcaseAction();
   }
}
