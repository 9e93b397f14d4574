package unnamed;

/**
 * Records effect lifecycle changes in effect registries and dispatches events to Action targets.
 */
public final class MovementListener implements CellListener {
   private final Action zone;

   public MovementListener(Action zone) {
      this.zone = zone;
   }

   public void onApplied(Owner2 entity) {
      // The target's registry takes precedence; the caster's registry is used only when the target
      // is not an Action.
      if (entity.getTarget() != null && entity.getTarget() instanceof Action) {
         ((Action)entity.getTarget()).getEffectRegistry().registerApplied((Controller5)entity, false);
      } else if (entity.getCaster() != null && entity.getCaster() instanceof Action) {
         ((Action)entity.getCaster()).getEffectRegistry().registerApplied((Controller5)entity, true);
      }

      // Silent effects skip both the observer notification and the event dispatch.
      if (!((Controller5)entity).isSilent() && entity.getTarget() != null) {
         if (entity.getTarget().getEffectObserver() != null) {
            // Triggered or non-notifiable effects do not reach the observer, but still dispatch.
            if (!entity.isTriggered() && entity.isNotifiable()) {
               entity.getTarget().getEffectObserver().onEffect(entity);
            }
         }

         if (entity.getTarget() instanceof Action) {
            ((Action)entity.getTarget()).dispatch(new DataHolder3((Controller5)entity));
         }
      }

   }

   /**
    * Always records in the zone's registry, unlike onApplied.
    */
   public void onUnapplied(Owner2 entity) {
      this.zone.getEffectRegistry().registerUnapplied((Controller5)entity, false);
      if (!((Controller5)entity).isSilent() && entity.isNotifiable()) {
         // A target that is not an Action receives no event.
         Action target = entity.getTarget() instanceof Action ? (Action)entity.getTarget() : null;
         if (target != null) {
            target.dispatch(new EffectUnapplicationEvent((Controller5)entity));
         }
      }

   }

   public void onExecuted(Owner2 entity) {
   }

   public void onRemoved(Owner2 entity) {
      this.zone.getEffectRegistry().registerRemoved((Controller5)entity, false);
      // As in onUnapplied, only an Action target receives the event.
      if (!((Controller5)entity).isSilent() && entity.isNotifiable() && entity.getTarget() instanceof Action) {
         ((Action)entity.getTarget()).dispatch(new DataHolder3((Controller5)entity));
      }

   }
}
