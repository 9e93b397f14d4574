package unnamed;

/**
 * Clears all state in the shared game context on this event.
 */
public class ClearAllHandler implements PacketHandler3
{
   @Override
   public boolean handle(ActionEvent2 actionEvent) {

      GameContext3.getInstance().clearAll();
      // Returns false even after clearing.
      return false;
   }

   @Override
   public int getId() {
      return 18211;
   }
}
