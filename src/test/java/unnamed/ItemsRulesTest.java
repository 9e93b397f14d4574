package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class ItemsRulesTest {

   private static Request achievement(int id, boolean ordered) {
      return new Request(id, null, false, false, "achievement", "", null, 10, 0L, false, ordered, false, 1, 0, false, 0,
            ConstructionTimeId.EMPTY, LimitResetType.NONE, true, 0);
   }

   private static ItemSet goal(int id, Request achievement, ItemSetEntry counter, int target) {
      return new ItemSet(id, achievement, new ItemSetEntry[] { counter }, "goal", "", false, false, (short) 0, (short) 1,
            (short) target, (short) 0);
   }

   private static ItemSetRegistry playerCopy(Request achievement, ItemSetEntry... counters) {
      IntMap<ItemSetEntry> variables = new IntMap<>();
      for (ItemSetEntry counter : counters) {
         variables.put(counter.getId(), counter);
      }
      IntMap<Request> achievements = new IntMap<>();
      achievements.put(achievement.getId(), achievement);
      ItemSetRegistry registry = new ItemSetRegistry();
      // copyFrom gives the registry its own counters, so values added through it leave the
      // definitions untouched.
      registry.copyFrom(variables, achievements);
      return registry;
   }

   @Test
   void achievementUnlocksOnceWhenItsCounterReachesTheGoal() {
      ItemSetEntry kills = new ItemSetEntry(7, "kills", false);
      Request hunter = achievement(500, false);
      hunter.setActive(true);
      hunter.addGoal(goal(900, hunter, kills, 3));
      ItemSetRegistry registry = playerCopy(hunter, kills);

      assertTrue(registry.addValue(7, 2).isEmpty());
      assertFalse(registry.isUnlocked(500));
      // 2 + 1 reaches the target of 3, and the achievement is returned once.
      List<Request> unlocked = registry.addValue(7, 1);
      assertEquals(1, unlocked.size());
      assertEquals(500, unlocked.get(0).getId());
      assertTrue(registry.isUnlocked(500));
      // Adding past the target after unlocking returns nothing more.
      assertTrue(registry.addValue(7, 5).isEmpty());
      // the player's copy counts on its own counters
      assertEquals(0, kills.getValue());
      assertFalse(hunter.isComplete());
      // An id with no counter gives an empty list rather than an error.
      assertTrue(registry.setValue(8, 99).isEmpty());
   }

   @Test
   void inactiveAchievementIsNotUnlocked() {
      ItemSetEntry kills = new ItemSetEntry(7, "kills", false);
      Request hunter = achievement(501, false);
      hunter.addGoal(goal(901, hunter, kills, 1));
      ItemSetRegistry registry = playerCopy(hunter, kills);

      // setActive was never called, so even 10 against a target of 1 unlocks nothing.
      assertTrue(registry.setValue(7, 10).isEmpty());
      assertFalse(registry.isUnlocked(501));
   }

   @Test
   void orderedAchievementCountsAGoalOnlyAfterTheOnesBeforeIt() {
      ItemSetEntry first = new ItemSetEntry(11, "first", false);
      ItemSetEntry second = new ItemSetEntry(12, "second", false);
      Request quest = achievement(502, true);
      quest.setActive(true);
      quest.addGoal(goal(910, quest, first, 1));
      quest.addGoal(goal(911, quest, second, 1));
      ItemSetRegistry registry = playerCopy(quest, first, second);

      // Counter 12 feeds the second goal; in an ordered achievement that goal cannot complete
      // before goal 910.
      assertTrue(registry.setValue(12, 1).isEmpty());
      assertFalse(registry.getGoal(911).isComplete());
      // Completing the first goal also completes the waiting second one and unlocks the
      // achievement once.
      assertEquals(1, registry.setValue(11, 1).size());
      assertTrue(registry.getGoal(910).isComplete());
      assertTrue(registry.getGoal(911).isComplete());
   }

   @Test
   void repeatingEffectComesBackAtTheNextIntervalNotBeforeNow() {
      long start = new AuctionDate(0, 0, 12, 1, 3, 2014).toLong();
      long hour = 3_600_000L;
      // With a period of one hour from start, the next occurrence at start + 90 min is start + 2
      // h.
      assertEquals(start + 2 * hour, new ConstructionTimeId(start + 90 * 60_000L).nextOccurrence(start, hour).toLong());
      // At exactly start + 1 h, that time itself is returned.
      assertEquals(start + hour, new ConstructionTimeId(start + hour).nextOccurrence(start, hour).toLong());
      // Before start, start is the next occurrence.
      assertEquals(start, new ConstructionTimeId(start - hour).nextOccurrence(start, hour).toLong());
      // A zero period gives start even 5 h later.
      assertEquals(start, new ConstructionTimeId(start + 5 * hour).nextOccurrence(start, 0L).toLong());
   }

   @Test
   void addedTimeRunsOverTheEndOfTheMonth() {
      // AuctionDate arguments run seconds, minutes, hours, day, month, year.
      DateValue date = new DateValue(new AuctionDate(30, 59, 23, 28, 2, 2014));
      // Adds 45 s and 1 h, so 23:59:30 becomes 01:00:15 of the next day; day 28 of month 2 rolls
      // into day 1 of month 3.
      date.addTime(45, 0, 1, 0);
      assertEquals(1, date.getDay());
      assertEquals(3, date.getMonth());
      assertEquals(2014, date.getYear());
      assertEquals(1, date.getHours());
      assertEquals(0, date.getMinutes());
      assertEquals(15, date.getSeconds());
   }
}
