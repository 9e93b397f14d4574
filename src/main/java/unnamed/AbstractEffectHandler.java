/*
 * Turns guild bonuses into changes on a companion's stats: applyEffect and removeEffect both
 * resolve the selector's range to a GuildBonus and switch on its kind to set or restore one stat
 * value. Most listener callbacks are empty, so subclasses override only what they need, and
 * storage-compartment and unlock-level bonuses reach them through two protected hooks.
 * applyEffectIfAllowed is the gated entry point that forwards to applyEffect.
 */
package unnamed;

import org.apache.log4j.Logger;

public abstract class AbstractEffectHandler implements GuildListener {
   private static final Logger logger = Logger.getLogger(AbstractEffectHandler.class);
   protected final Companion player;

   protected AbstractEffectHandler(Companion player) {
      this.player = player;
   }

   protected void setLearningDuration(double learningDuration) {
      this.player.getStats().setLearningDuration(learningDuration);
   }

   protected void setMaxEvolution(int maxEvolution) {
      this.player.getStats().setMaxEvolution(maxEvolution);
   }

   protected void setNationChangeEnabled(boolean enabled) {
      this.player.getStats().setNationChangeEnabled(enabled);
   }

   @Override
   public void onRankChanged(int newRank) {
   }

   @Override
   public void applyEffect(TargetSelector effect) {
      // The selector carries only a range; the bonus and its kind are looked up in the shared
      // registry.
      GuildBonus rangeEffect = GuildBonusRegistry.instance.getEffect(effect.getRange());
      switch (rangeEffect.getEffectType().getKind()) {
         case CHANGE_NATION -> this.setNationChangeEnabled(true);
         // Max evolution and learning duration take their bonus values from global settings, not
         // from the effect itself.
         case INCREASE_MAX_AUTHORIZED_EVOLUTION -> this.setMaxEvolution(GameConstants.settings.getMaxEvolutionBonus());
         case STORAGE_COMPARTMENT -> this.onStorageCompartment((StorageCompartmentEffect) rangeEffect.getEffectType());
         case UNLOCK_LEVEL -> this.onUnlockLevel((UnlockLevelEffect) rangeEffect.getEffectType());
         case REDUCE_LEARNING_DURATION -> this.setLearningDuration(GameConstants.settings.getLearningDurationBonus());
         case SET_WEEKLY_POINTS_LIMIT -> this.applyWeeklyLimit((WeeklyPointsLimitEffect) rangeEffect.getEffectType());
         case SET_POINTS_EARNED_FACTOR -> this.applyPointsEarnedFactor((PointsEarnedFactorEffect) rangeEffect.getEffectType());
         // These kinds are recognised but change nothing here, which keeps them out of the warning
         // branch.
         case MEMBER_EFFECT, CRITERION_BONUS -> {
         }
         default -> logger.warn("type d'effet non traité " + rangeEffect.getEffectType().getKind());
      }

   }

   @Override
   public void onXpChanged(int xp) {
   }

   @Override
   public void onPointsChanged(int newPoints) {
   }

   private void applyPointsEarnedFactor(PointsEarnedFactorEffect factorEffect) {
      this.player.getStats().setPointsEarnedFactor(factorEffect.getFactor());
   }

   private void applyWeeklyLimit(WeeklyPointsLimitEffect limitEffect) {
      // A new limiter is built around the companion on each call, and the limit value comes from
      // the effect.
      WeeklyLimiter limiter = new WeeklyLimiter(this.player);
      limiter.applyWeeklyLimit(limitEffect.getLimit());
   }

   /**
    * Empty hooks for subclasses; applyEffect casts the effect type to the matching class before
    * calling them.
    */
   protected void onStorageCompartment(StorageCompartmentEffect effectType) {
   }

   protected void onUnlockLevel(UnlockLevelEffect effectType) {
   }

   @Override
   public void removeEffect(TargetSelector effect) {
      GuildBonus rangeEffect = GuildBonusRegistry.instance.getEffect(effect.getRange());
      // Removal restores defaults for five kinds only; storage compartment, unlock level, member
      // and criterion effects fall to the warning branch.
      switch (rangeEffect.getEffectType().getKind()) {
         case CHANGE_NATION -> this.setNationChangeEnabled(false);
         case INCREASE_MAX_AUTHORIZED_EVOLUTION -> this.setMaxEvolution(GameConstants.settings.getDefaultMaxEvolution());
         // Learning duration and the points factor reset to 1.0, and the weekly limit resets to
         // 7500.
         case REDUCE_LEARNING_DURATION -> this.setLearningDuration(1.0);
         case SET_WEEKLY_POINTS_LIMIT -> this.applyDefaultWeeklyLimit();
         case SET_POINTS_EARNED_FACTOR -> this.resetPointsEarnedFactor();
         default -> logger.warn("type d'effet non traité " + rangeEffect.getEffectType().getKind());
      }

   }

   private void resetPointsEarnedFactor() {
      this.player.getStats().setPointsEarnedFactor(1.0);
   }

   private void applyDefaultWeeklyLimit() {
      WeeklyLimiter limiter = new WeeklyLimiter(this.player);
      limiter.applyWeeklyLimit(7500);
   }

   @Override
   public void onStart() {
   }

   @Override
   public void onStop() {
   }

   @Override
   public void onPause() {
   }

   @Override
   public void onResume() {
   }

   @Override
   public void onSkillChanged(short skillId) {
   }

   @Override
   public void onLevelUp(int newLevel) {
   }

   @Override
   public void onLevelDown(int newLevel) {
   }

   @Override
   public void onPlayerEnter(TargetableEntity player) {
   }

   @Override
   public void onPlayerExit(TargetableEntity player) {
   }

   @Override
   public void onItemAdded(FighterView item) {
   }

   @Override
   public void onItemRemoved(FighterView item) {
   }

   @Override
   public void applyEffectIfAllowed(TargetSelector gainedEffect) {
      // Applies the effect only when a second area exists, is not the null area, and matches the
      // current server session's character id; otherwise nothing happens and nothing is logged.
      if (gainedEffect.getSecondArea() != null && !gainedEffect.getSecondArea().isNull() && gainedEffect.getSecondArea().matches(ServerSession.getInstance().getCharacterId())) {
         this.applyEffect(gainedEffect);
      }

   }

   @Override
   public void onPlayerMove(FighterView item) {
   }

   @Override
   public void onPlayerDie(FighterView item) {
   }

   @Override
   public void onItemChanged(TargetableEntity player) {
   }
}
