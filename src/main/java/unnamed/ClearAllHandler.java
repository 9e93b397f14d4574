/*
 * Handles message 18211 by clearing all guild management state, then returns false.
 */
package unnamed;

public class ClearAllHandler implements ModuleMessageHandler
{
   @Override
   public boolean handle(BaseMessage actionEvent) {

      GuildManagementState.getInstance().clearAll();
      return false;
   }

   @Override
   public int getId() {
      return 18211;
   }
}
