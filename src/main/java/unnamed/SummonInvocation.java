/*
 * Pooled summon invocation. Its edit context uses spell 2382, levels 20, -1 and 5, is targetable
 * and is not consumable. borrow takes an instance from the shared pool. If that throws, it logs
 * the error and returns a new instance with no owner pool, marked not pooled.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SummonInvocation extends AbstractClonedInvocation {
   private static final EffectAreaPool pool = new NamedPool(new InvocationFactory());
   public static final short SPELL_ID = 2382;
   private static final short DEFAULT_LEVEL = 20;
   private static final short MIN_LEVEL = 5;

   @Override
   public SummonInvocation borrow() {
      SummonInvocation invocation;
      try {
         invocation = (SummonInvocation) pool.borrow();
         // Recording the owner pool ties the instance to the pool it came from.
         invocation.ownerPool = pool;
      } catch (Exception e) {
         invocation = new SummonInvocation();
         invocation.ownerPool = null;
         invocation.pooled = false;
         LOG.error("Erreur lors d'un checkOut sur un SummonZobalDouble : " + e.getMessage());
      }

      return invocation;
   }

   @NotNull
   @Override
   protected EditContext createEditContext() {
      EditContext context = new EditContext(Monster.getInstance(), SummonDefaults.STANDARD);
      // These literals repeat SPELL_ID, DEFAULT_LEVEL and MIN_LEVEL, so changing those constants
      // does not change the context.
      context.setSpellId((short) 2382);
      context.setLevels((short) 20, (short) -1, (short) 5);
      context.setTargetable(true);
      context.setConsumable(false);
      return context;
   }
}
