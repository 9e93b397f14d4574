/*
 * Task that removes one fighter, chosen by the id given to setFighterId, from the current fight
 * and then calls its onLeaveFight. The fight from getMap is cast to EventResult, so it must be
 * one. An unknown fighter is logged and nothing changes, and onExecute does nothing.
 */
package unnamed;

public final class ExternalFightExitAction extends Task4 {

   private long fighterId;

   public ExternalFightExitAction(int id, int duration, int signal,
         int rngLongId) {
      super(id, duration, signal, rngLongId);
   }

   @Override
   protected void performTask() {

      ClientFight fight = getMap();
      final EventResult eventResult = (EventResult) fight;
      Action fighter = Registry.getInstance()
            .findFighter(this.fighterId);

      // setFighterId should run before the task executes; otherwise the lookup uses the default id
      // 0.
      if (fighter == null) {
         logger.error("[_FL_] Le fighter inconnu id=" + this.fighterId
               + " quitte le fight externe id=" + fight.getId());
         return;
      }

      eventResult.removeFighter(fighter);
      fighter.onLeaveFight();
   }

   @Override
   protected void onExecute() {
   }

   public void setFighterId(long id) {
      this.fighterId = id;
   }
}
