/*
 * Acceptor that appends each definition it is given to the caller's list and always returns true.
 */
package unnamed;

import java.util.ArrayList;

final class CollectingProcedure implements Acceptor<StaticEffectDefinition> {
   final ArrayList collected;

   CollectingProcedure(ArrayList list) {
      this.collected = list;
   }

   @Override
   public boolean accept(StaticEffectDefinition entity) {
      this.collected.add(entity);
      return true;
   }
}
