/*
 * Static helpers over the GuildStatus values. They pick the caster's highest-mastery element or
 * the target's lowest-resistance element, mark an element's slot on a handler, round according to
 * a direction and collect the distinct targets of an effect's computed layers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

final class ElementHelper {
   private ElementHelper() {
   }

   /**
    * Returns null if the effect or its caster is null, or if the caster has none of the mastery
    * stats. Because the comparison is strict, ties keep the element that comes first in values()
    * order.
    */
   @Nullable
   public static GuildStatus findStrongestElement(BaseActiveEffect effect) {
      if (effect == null) {
         return null;
      } else if (effect.getCaster() == null) {
         return null;
      } else {
         GuildStatus[] elements = GuildStatus.values();
         GuildStatus best = null;
         int bestValue = 0;

         for(int index = 0; index < elements.length; ++index) {
            GuildStatus element = elements[index];
            // The best == null test lets the first stat the caster has win even when its value is
            // 0 or negative.
            if (effect.getCaster().hasStat(element.getMasteryStat()) && (best == null || bestValue < effect.getCaster().getStatValue(element.getMasteryStat()))) {
               best = element;
               bestValue = effect.getCaster().getStatValue(element.getMasteryStat());
            }
         }

         return best;
      }
   }

   /**
    * Runs the same scan over the target's resistance stats, skipping STASIS. Returns null if the
    * effect or its target is null or if the target has no resistance stat; ties keep the earlier
    * element.
    */
   @Nullable
   public static GuildStatus findLeastElement(BaseActiveEffect effect) {
      if (effect == null) {
         return null;
      } else if (effect.getTarget() == null) {
         return null;
      } else {
         GuildStatus[] elements = GuildStatus.values();
         GuildStatus least = null;
         int leastValue = Integer.MAX_VALUE;

         for(int index = 0; index < elements.length; ++index) {
            GuildStatus element = elements[index];
            if (element != GuildStatus.STASIS) {
               FighterCharacteristic resistance = element.getResistanceStat();
               if (effect.getTarget().hasStat(resistance) && (least == null || leastValue > effect.getTarget().getStatValue(resistance))) {
                  least = element;
                  leastValue = effect.getTarget().getStatValue(resistance);
               }
            }
         }

         return least;
      }
   }

   /**
    * Floors for a zero or positive direction and ceils for a negative one: 2.7 gives 2 with
    * direction 1 and 3 with direction -1.
    */
   public static int roundTowardDirection(float value, float direction) {
      return direction >= 0.0F ? (int)Math.floor(value) : (int)Math.ceil(value);
   }

   /**
    * Sets one index of the handler's changed-slot set for each listed element. The null check
    * matters because a switch on a null enum throws NullPointerException.
    */
   public static void applyElementState(GuildStatus element, ActionHandler5 handler) {
      if (element == null) {
         return;
      }

      switch(element) {
      case EARTH:
         handler.getChangedSlots().set(8);
         break;
      case FIRE:
         handler.getChangedSlots().set(5);
         break;
      case WATER:
         handler.getChangedSlots().set(6);
         break;
      case AIR:
         handler.getChangedSlots().set(7);
         break;
      case STASIS:
         handler.getChangedSlots().set(9);
      }

   }

   /**
    * Walks every computed layer in order and keeps each target only once, using contains. When
    * checkCriteria is true and the definition has criteria, it keeps only the targets those
    * criteria accept.
    */
   public static List<BoardTarget> collectTargets(BaseActiveEffect effect, boolean checkCriteria) {
      EffectDefinition definition = effect.getEffect();
      CellPosition position = effect.getTargetPosition();
      List layers = effect.computeTargets(definition, effect.getCaster(), effect.getContext(), position.getX(), position.getY(), position.getZ());
      CastCriteria criteria = definition.getTargetCriteria();
      ArrayList targets = new ArrayList();
      int layerCount = layers.size();

      for(int layerIndex = 0; layerIndex < layerCount; ++layerIndex) {
         List layer = (List)layers.get(layerIndex);
         int size = layer.size();

         for(int index = 0; index < size; ++index) {
            BoardTarget target = (BoardTarget)layer.get(index);
            if (!targets.contains(target) && (!checkCriteria || criteria == null || criteria.isValidTarget(effect.getCaster(), target, effect, effect.getContext()))) {
               targets.add(target);
            }
         }
      }

      return targets;
   }
}
