/*
 * Resolves which triggerable effects in a fight react to a change, queues them for activation or
 * deactivation, and later flushes those queues. processEntities walks every registered effect and
 * skips the source, its parent and restricted cases. It routes each remaining candidate to
 * processSpecial or to one of the two base-class collectors. processSpecial tests the changed bit
 * set against the trigger set chosen by the event type. flushPending snapshots and empties the
 * queues, then deactivates removed effects before activating added ones.
 */
package unnamed;

import java.util.BitSet;
import java.util.Iterator;

final class FightBuffHandler extends ChainResolver {
   FightBuffHandler(EffectStore store) {
      super(store);
   }

   @Override
   protected void flushPending(ActiveEffect source, byte type) {
      // The queues and key map are copied and then cleared, so effects queued while this flush
      // runs go into fresh queues rather than into the lists being iterated here.
      LongList removed = new LongList(this.removedKeys.toArray());
      LongList added = new LongList(this.addedKeys.toArray());
      LongMap byKey = this.keyToEntity.clone();
      this.removedKeys.clear();
      this.addedKeys.clear();
      this.keyToEntity.clear();
      this.applyRemoved(removed, byKey);
      this.applyAdded(source, added, byKey);
   }

   private void applyAdded(ActiveEffect source, LongList keys, LongMap<ActiveEffect> byKey) {
      // Computed once for the whole batch: when the source's type ids intersect the spell-id
      // filter, prepareTrigger runs before every activation.
      boolean filtered = source != null && SpellIdFilter.intersectsAny(source.getTypeIds());
      int size = keys.size();

      for(int i = 0; i < size; ++i) {
         long key = keys.get(i);
         ActiveEffect entity = byKey.get(key);
         // The id check skips a map entry whose effect now reports a different id; destroyed or
         // inactive effects are skipped as well.
         if (entity != null && entity.getId() == key && !entity.isDestroyed() && !entity.isInactive()) {
            if (filtered) {
               ActiveEffect.prepareTrigger();
            }

            entity.activate(source);
         }
      }

   }

   private void applyRemoved(LongList keys, LongMap<ActiveEffect> byKey) {
      int size = keys.size();

      for(int i = 0; i < size; ++i) {
         long key = keys.get(i);
         ActiveEffect entity = byKey.get(key);
         if (entity != null && entity.getId() == key) {
            entity.deactivate();
         }
      }

   }

   @Override
   protected boolean processSpecial(byte type, ActiveEffect entity, BitSet changed) {
      BaseActiveEffect controller = (BaseActiveEffect)entity;
      if (!controller.isTriggerable()) {
         return false;
      } else {
         boolean matched = false;
         // Type 11 uses before-triggers, 21 after-triggers, 31 execution-triggers, 41
         // removal-triggers and 61 owner-triggers. Only 41 queues into the removed list, and any
         // other type matches nothing.
         switch(type) {
         case 11:
            if (entity.getBeforeTriggers() != null && entity.getBeforeTriggers().intersects(changed)) {
               this.addPending(entity);
               matched = true;
            }
            break;
         case 21:
            if (entity.getAfterTriggers() != null && entity.getAfterTriggers().intersects(changed)) {
               this.addPending(entity);
               matched = true;
            }
            break;
         case 31:
            if (controller.getExecutionTriggers() != null && controller.getExecutionTriggers().intersects(changed)) {
               this.addPending(entity);
               matched = true;
            }
            break;
         case 41:
            if (entity.getRemovalTriggers() != null && entity.getRemovalTriggers().intersects(changed)) {
               this.addRemoved(entity);
               matched = true;
            }
            break;
         case 61:
            if (entity.getOwnerTriggers() != null && entity.getOwnerTriggers().intersects(changed)) {
               this.addPending(entity);
               matched = true;
            }
         }

         return matched;
      }
   }

   @Override
   protected boolean isSpecial(ActiveEffect entity) {
      return ((BaseActiveEffect)entity).isTriggerable();
   }

   @Override
   protected boolean processEntities(BitSet changed, ActiveEffect source, byte type) {
      // A source flagged DONT_TRIGGER_ANYTHING_LEVEL_2 stops the whole scan with no match.
      if (source != null && ((BaseActiveEffect)source).hasFlag(TriggerFlag.DONT_TRIGGER_ANYTHING_LEVEL_2)) {
         return false;
      } else {
         boolean matched = false;
         Iterator it = this.entities.iterator();

         while(true) {
            BaseActiveEffect candidate;
            // Skips the source itself and its parent; a suppressed source skips every candidate,
            // so the scan returns false.
            do {
               do {
                  do {
                     if (!it.hasNext()) {
                        return matched;
                     }

                     candidate = (BaseActiveEffect)it.next();
                  } while(source == candidate);
               } while(source != null && source.getParent() == candidate);
            } while(source != null && source.isSuppressed());

            // A restricted source reaches only candidates flagged ALWAYS_TRIGGER_LEVEL_1.
            if (source != null && source.isRestricted() && !candidate.hasFlag(TriggerFlag.ALWAYS_TRIGGER_LEVEL_1)) {
               continue;
            }

            // Results are OR-ed, so the scan returns true if any candidate matched.
            if (this.isSpecial(candidate)) {
               matched |= this.processSpecial(type, candidate, changed);
            } else if (candidate.isDeferred()) {
               matched |= this.collectMatchesB(changed, type, candidate);
            } else {
               matched |= this.collectMatchesA(changed, type, candidate);
            }
         }
      }
   }
}
