/*
 * Resolves effect definitions by id from three sources in turn; concrete subclasses only supply
 * how a missing entry is built.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public abstract class CachedEntryLoader extends KeyedRegistry<EffectDefinition> {
   // Registry entries take precedence; otherwise entries are created on demand and registered.
   @Override
   @Nullable
   public final EffectDefinition getById(int id) {
      // EffectManager is consulted before this registry, so an effect it holds is returned even if
      // the registry has one for the same id.
      if (EffectManager.getInstance().hasEffect(id)) {
         return EffectManager.getInstance().getEffect(id);
      } else {
         EffectDefinition _Effect = super.getById(id);
         if (_Effect == null) {
            _Effect = this.createEntry(id);
            // A null result is not registered, so the same id calls createEntry again on the next
            // lookup.
            if (_Effect != null) {
               this.register(_Effect);
            }
         }

         return _Effect;
      }
   }

   @Nullable
   protected abstract EffectDefinition createEntry(int id);
}
