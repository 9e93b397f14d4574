/*
 * Timed fight action for the start of a turn: on execution it resets the board textures when the
 * action is local, then refreshes the camera; cancelling does nothing.
 */
package unnamed;

public class FightTurnStart extends FightTimedAction {
   private final byte[] data;

   public FightTurnStart(int identifier, int duration, int targetId, int spellLevelId, byte[] data) {
      super(identifier, duration, targetId, spellLevelId);
      this.data = data;
   }

   @Override
   protected void onExecute() {
      BoardMap map = (BoardMap)this.getFight();
      // Without a fight, only an error is logged; neither the texture reset nor the camera refresh
      // runs.
      if (map == null) {
         log.error("Impossible de debuter un nouvezau tour de table, on ne connait pas le combat ");
      } else {
         if (this.isLocal()) {
            map.getTextures().reset();
         }

         CameraController.getInstance().refresh();
      }
   }

   @Override
   protected void onCancel() {
   }
}
