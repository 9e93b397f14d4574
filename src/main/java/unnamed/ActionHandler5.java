/*
 * Contract for an effect action with an id, a settable priority and a listener: it computes
 * candidate target paths to a cell, applies an effect to a target to yield an active effect,
 * builds a state from a registry, and reports changed slots as a bit set.
 */
package unnamed;

import java.util.BitSet;
import java.util.List;

public interface ActionHandler5<FX extends BaseEffect,EC extends SizedIterable> {

   void setPriority(int priority);

   int getId();

   void setListener(EffectSign listener);

   EffectSign getListener();

   List<List<BoardTarget>> computePaths(FX effect, BoardTarget caster, ContextProvider<FX> context, int cellX, int cellY, short cellZ);

   ActiveEffect<FX, EC> applyEffect(FX effect, EC container, ContextProvider context, BoardTarget caster, int cellX, int cellY, short cellZ, BoardTarget target, EffectContext effectContext);

   ActiveEffect<FX, EC> createState(ContextProvider context, KeyedRegistry<FX> registry);

   BitSet getChangedSlots();
}
