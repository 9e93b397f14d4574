package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * A nation's purge cooldown: each purge adds an hour, and the count comes down by one per hour
 * passed (PurgeRules, PurgeCooldownTask).
 */
class PurgeCooldownTest {

   @Test
   void eachPurgeAddsAnHourAndTheCountComesDownHourByHour() {
      assertEquals(3L * PurgeRules.COOLDOWN_PER_PURGE, PurgeRules.getCooldownDuration(3));
      // One millisecond short of an hour, no hour has passed, so the count stays at 3.
      assertEquals(3, PurgeRules.getRemainingCount(3, PurgeRules.COOLDOWN_PER_PURGE - 1L));
      // After two hours: 3 - 2 = 1.
      assertEquals(1, PurgeRules.getRemainingCount(3, 2L * PurgeRules.COOLDOWN_PER_PURGE));
      // The count never goes below zero. Ten hours on 3 purges gives 0.
      assertEquals(0, PurgeRules.getRemainingCount(3, 10L * PurgeRules.COOLDOWN_PER_PURGE));
   }

   @Test
   void theTaskKeepsTheCountAndItsEndClearsIt() {
      final Nation nation = new Nation(12);
      nation.addPurgeCount(2);
      final PurgeCooldownTask task = new PurgeCooldownTask(nation);
      task.run();
      assertEquals(2, nation.getPurgeCount());
      // The 1000 ms tolerance covers the time that passes between creating the task and reading
      // it.
      assertEquals(2L * PurgeRules.COOLDOWN_PER_PURGE, task.getRemainingTime(), 1000L);
      // The end clears the whole count rather than taking one off.
      task.onFinish();
      assertEquals(0, nation.getPurgeCount());
   }
}
