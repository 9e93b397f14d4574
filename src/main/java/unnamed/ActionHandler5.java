package unnamed;

import java.util.BitSet;
import java.util.List;

/**
 * Effect action contract; computePaths returns groups of combatants for a target cell, and
 * getChangedSlots reports which slots were modified.
 */
public interface ActionHandler5<FX extends BaseEffect,EC extends SizedIterable> {

   void setPriority(int priority);

   int getId();

   void setListener(EffectSign listener);

   EffectSign getListener();

   List<List<Combatant2>> computePaths(FX effect, Combatant2 caster, ContextProvider<FX> context, int cellX, int cellY, short cellZ);

   Owner2<FX, EC> applyEffect(FX effect, EC container, ContextProvider context, Combatant2 caster, int cellX, int cellY, short cellZ, Combatant2 target, EffectContext effectContext);

   Owner2<FX, EC> createState(ContextProvider context, KeyedRegistry<FX> registry);

   BitSet getChangedSlots();
}
