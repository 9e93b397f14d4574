/*
 * Runs every effect of one effect group against a single target and tallies what the effects
 * returned, for subclasses to read afterwards. Both apply methods follow the same steps. They
 * reset the three counters, look up the group chain, and build a pooled EffectContext, optionally
 * passing this effect's level down to it. They then execute each effect in chain order and release
 * the context at the end. The counters therefore describe only the most recent apply call.
 */
package unnamed;

abstract class EffectGroupAction extends RunningEffect {
   /**
    * Tallies from the last apply call: effects that returned a result, those whose value was zero,
    * and the sum of all returned values.
    */
   private int              hitCount;
   private int              zeroCount;
   private int              totalValue;
   protected int getHitCount() {
      return hitCount;
   }
   protected int getZeroCount() {
      return this.zeroCount;
   }
   protected int getTotalValue() {
      return this.totalValue;
   }
   protected abstract boolean isMultiTarget();
   protected void applyEffectGroup(final RunningEffect sourceCombatant) {
      // Reset first, so a missing group leaves the counters at zero instead of holding totals from
      // a previous run.
      this.hitCount = 0;
      this.zeroCount = 0;
      this.totalValue = 0;

      EnhancementChain chain = TypedList.getInstance().getGroup(RuleRegistry.getEffectGroupId());
      // An unknown group ends the effect through finish() and returns before any context is
      // obtained, so there is nothing to release.
      if (chain == null) {
         logger.error("Groupe d'effet inconnu" + RuleRegistry.getEffectGroupId());
         finish();
         return;
      }

      final EffectContext effectContext = this.createEffectContext(sourceCombatant, this.isMultiTarget());
      // The level is copied only when the flag is set and the context still holds -1; a level
      // already set on the context is kept.
      if (hasFlag(EffectFlag.TRANSMIT_LEVEL_TO_CHILDREN) && effectContext.getLevel() == -1) {
         effectContext.setLevel(this.getLevel());
      }

      for (EffectDefinition effect : chain) {
         EffectResult result = null;

         // A target combatant takes precedence over a target cell, and with a cell the combatant
         // argument is null. With neither, the error is logged once per effect in the chain and
         // result stays null, so nothing is counted.
         if (hasTargetCombatant()) {
            result = effect.execute(this.getEffectId(), this.getCaster(), this.getCasterContext(), Game.getInstance(), this.target.getCellX(), this.target.getCellY(), this.target.getCellZ(), this.target, effectContext);
         } else if (hasTargetCell()) {
            result = effect.execute(this.getEffectId(), this.getCaster(), this.getCasterContext(), Game.getInstance(), this.targetCell.getX(), this.targetCell.getY(), this.targetCell.getZ(), null, effectContext);
         } else {
            logger.error("Pas de type de cible d\u00e9fini, on n'execute pas le groupe d'effet " + this.getEffectGroupId());
         }

         // Example: three effects returning values 4, 0 and null give hitCount 2, zeroCount 1 and
         // totalValue 4.
         if (result != null) {
            hitCount++;
            totalValue += result.getValue();
            if (result.getValue() == 0) {
               zeroCount++;
            }
         }
      } 
      // Released only after the loop, since every effect in the chain shares this one context.
      effectContext.release();
   }
   /**
    * Same flow as applyEffectGroup, but the caller supplies the board target, whose cell and
    * object go to every effect. The context is always built as multi-target instead of asking
    * isMultiTarget.
    */
   protected void applyEffectGroupWith(final RunningEffect sourceCombatant, final BoardTarget effectTarget) {
      this.hitCount = 0;
      this.zeroCount = 0;
      this.totalValue = 0;

      EnhancementChain chain = TypedList.getInstance().getGroup(RuleRegistry.getEffectGroupId());
      if (chain == null) {
         logger.error("Groupe d'effet inconnu" + RuleRegistry.getEffectGroupId());
         finish();
         return;
      }

      final EffectContext effectContext = this.createEffectContext(sourceCombatant, true);
      if (hasFlag(EffectFlag.TRANSMIT_LEVEL_TO_CHILDREN) && effectContext.getLevel() == -1) {
         effectContext.setLevel(this.getLevel());
      }

      for (EffectDefinition effect : chain) {
         EffectResult result = effect.execute(this.getEffectId(), this.getCaster(), this.getCasterContext(), Game.getInstance(), effectTarget.getCellX(), effectTarget.getCellY(), effectTarget.getCellZ(), effectTarget, effectContext);

         if (result != null) {
            hitCount++;
            totalValue += result.getValue();
            if (result.getValue() == 0) {
               zeroCount++;
            }
         }
      }
      effectContext.release();
   }
   /**
    * Obtains a context for the given source with the second flag false and marks it inactive
    * before returning it; subclasses may override this to build it differently.
    */
   protected EffectContext createEffectContext(final RunningEffect sourceCombatant, final boolean multiTarget) {
      final EffectContext effectContext = EffectContext.obtain(multiTarget,
            false, sourceCombatant);
      effectContext.setActive(false);
      return effectContext;
   }
}
