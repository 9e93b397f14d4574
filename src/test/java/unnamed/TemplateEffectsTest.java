package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The templates TemplateCache builds change what they say on their target: a perception bonus sets
 * the target's rate and takes it off, a stat increment moves the stat up and back down.
 */
class TemplateEffectsTest {

   @Test
   void perceptionBonusSetsTheRateAndTakesItOff() {
      final PerceptionBonusEffect effect = new PerceptionBonusEffect(new PerceptionBonusDefinition(35));
      // Ids 301 and 302 differ so the two tests do not share a pooled object.
      effect.apply((short) 301, 1L);
      // getOrCreate reads the registry's shared object, so the rate set by apply is visible here.
      assertEquals(35, ObjectPoolRegistry.INSTANCE.getOrCreate((short) 301).getPerceptionRate());
      effect.unapply((short) 301, 1L);
      assertEquals(0, ObjectPoolRegistry.INSTANCE.getOrCreate((short) 301).getPerceptionRate());
   }

   @Test
   void statIncrementMovesTheStatByItsAmount() {
      final StatIncrementListener listener = new StatIncrementListener(new StatIncrementDefinition(4));
      // The pooled value may already be changed by earlier use, so the checks are relative. Two
      // increments of 4 give before + 8; one decrement brings it to before + 4.
      final int before = ObjectPoolRegistry.INSTANCE.getOrCreate((short) 302).getValue();
      listener.increment((short) 302, 0L);
      listener.increment((short) 302, 0L);
      assertEquals(before + 8, ObjectPoolRegistry.INSTANCE.getOrCreate((short) 302).getValue());
      listener.decrement((short) 302, 0L);
      assertEquals(before + 4, ObjectPoolRegistry.INSTANCE.getOrCreate((short) 302).getValue());
   }

   @Test
   void cacheBuildsTheTemplateOfTheDefinitionsKind() {
      // Registered in the global manager, so ids 9101 and 9102 stay taken for other tests.
      TemplateManager.INSTANCE.register(9101, new StatIncrementDefinition(2));
      TemplateManager.INSTANCE.register(9102, new PerceptionBonusDefinition(10));
      // The built template's class follows the definition's kind.
      assertTrue(TemplateCache.INSTANCE.get(9101) instanceof StatIncrementListener);
      assertTrue(TemplateCache.INSTANCE.get(9102) instanceof PerceptionBonusEffect);
      // Built once, then kept.
      assertTrue(TemplateCache.INSTANCE.get(9101) == TemplateCache.INSTANCE.get(9101));
   }
}
