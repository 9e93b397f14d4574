/*
 * Queued fight action that stores only a fight id and looks up the matching ClientFight from
 * FightManager when first needed. Every accessor calls loadFight first and returns null, false or
 * a default terrain when no fight is found. The turn refresh notifies the local player only when
 * it is the fighter, controls the fighter, or is the target.
 */
package unnamed;

public abstract class FightBoundEntity extends QueuedFightAction {
   protected static final IdLookup EMPTY_LOOKUP = new IdLookup();
   private ClientFight fight;
   private final int fightId;

   public FightBoundEntity(int taskId, int delay, int repeatCount, int fightId) {
      super(taskId, delay, repeatCount);
      this.fightId = fightId;
   }

   /**
    * Queries only while the cache is null, so a fight that is not found is looked up again on each
    * later call.
    */
   private void loadFight() {
      if (this.fight == null) {
         this.fight = FightManager.getInstance().getFightById(this.fightId);
      }

   }

   public ClientFight getFight() {
      this.loadFight();
      return this.fight;
   }

   protected int getFightId() {
      return this.fightId;
   }

   public boolean isInCurrentFight() {
      ActiveManager player = GameContext.getInstance().getLocalPlayer();
      if (player == null) {
         return false;
      }
      this.loadFight();
      // Compares by reference. The result is false when there is no local player, no current fight
      // or no resolved fight.
      return player.getCurrentFight() != null && this.fight != null ? player.getCurrentFight() == this.fight : false;
   }

   public Action getFighterById(long fighterId) {
      this.loadFight();
      return this.fight != null ? this.fight.getFighter(fighterId) : null;
   }

   public EffectAreaManager getBoard() {
      this.loadFight();
      if (this.fight == null) {
         LOGGER.error("combat non trouvé : " + this.fightId);
         return null;
      } else {
         return this.fight.getLayers();
      }
   }

   public ContextProvider getTerrain() {
      this.loadFight();
      // Falls back to the default terrain rather than null when the fight is missing.
      return this.fight != null ? this.fight.getTerrain() : ItemIds.getDefaultTerrain();
   }

   @Override
   protected void refreshActiveTurn() {
      ActiveManager player = GameContext.getInstance().getLocalPlayer();
      if (player != null) {
         Action fighter = this.getFighterById(this.getFighterId());
         // The controller check covers fighters that the local player controls but is not itself.
         if (player == fighter || fighter != null && fighter.getController() == player || player == this.getFighterById(this.getTargetId())) {
            player.onFightTurnChanged();
         }

      }
   }

}
