/*
 * Tracks an effect's lifecycle in a zone by recording it in an effect registry and notifying the
 * target. On application, the target Action's registry records it, or failing that the caster
 * Action's. On unapplication and removal, the zone's registry records it.
 */
package unnamed;

public final class MovementListener implements CellListener {
   private final Action zone;

   public MovementListener(Action zone) {
      this.zone = zone;
   }

   public void onApplied(ActiveEffect entity) {
      // The caster's registry, called with true, is used only when the target is not an Action. If
      // neither is an Action, nothing is recorded.
      if (entity.getTarget() != null && entity.getTarget() instanceof Action) {
         ((Action)entity.getTarget()).getEffectRegistry().registerApplied((BaseActiveEffect)entity, false);
      } else if (entity.getCaster() != null && entity.getCaster() instanceof Action) {
         ((Action)entity.getCaster()).getEffectRegistry().registerApplied((BaseActiveEffect)entity, true);
      }

      if (!((BaseActiveEffect)entity).isSilent() && entity.getTarget() != null) {
         if (entity.getTarget().getEffectObserver() != null) {
            // Effects that are triggered or not notifiable skip the observer, but a non-silent
            // effect on an Action target still dispatches the event below.
            if (!entity.isTriggered() && entity.isNotifiable()) {
               entity.getTarget().getEffectObserver().onEffect(entity);
            }
         }

         if (entity.getTarget() instanceof Action) {
            ((Action)entity.getTarget()).dispatch(new DataHolder3((BaseActiveEffect)entity));
         }
      }

   }

   public void onUnapplied(ActiveEffect entity) {
      this.zone.getEffectRegistry().registerUnapplied((BaseActiveEffect)entity, false);
      if (!((BaseActiveEffect)entity).isSilent() && entity.isNotifiable()) {
         // A target that is not an Action receives no event.
         Action target = entity.getTarget() instanceof Action ? (Action)entity.getTarget() : null;
         if (target != null) {
            target.dispatch(new EffectUnapplicationEvent((BaseActiveEffect)entity));
         }
      }

   }

   public void onExecuted(ActiveEffect entity) {
   }

   public void onRemoved(ActiveEffect entity) {
      this.zone.getEffectRegistry().registerRemoved((BaseActiveEffect)entity, false);
      // As in onUnapplied, only an Action target receives the event.
      if (!((BaseActiveEffect)entity).isSilent() && entity.isNotifiable() && entity.getTarget() instanceof Action) {
         ((Action)entity.getTarget()).dispatch(new DataHolder3((BaseActiveEffect)entity));
      }

   }
}
