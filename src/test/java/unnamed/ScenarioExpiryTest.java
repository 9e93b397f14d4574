package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * A scenario is over once its definition's expiration date has passed, or once its time limit
 * has run out after its deadline (ScenarioState.isExpired, getRemainingTime).
 */
class ScenarioExpiryTest {

   /**
    * The definition starts with no expiration date and no time limit, which getRemainingTime
    * reports as -1.
    */
   private static ScenarioDefinition definition() {
      return new ScenarioDefinition(1, (byte) 0, (byte) 0, (short) 1, false, null, (short) 0, (short) -1, null, null, false, null);
   }

   @Test
   void expiresOnceItsExpirationDateHasPassed() {
      final ScenarioDefinition definition = definition();
      final ScenarioState state = new ScenarioState();
      state.scenario = definition;
      assertFalse(state.isExpired());

      // An expiration date behind the game's current time ends the scenario at once.
      definition.setExpirationDate(new ConstructionTimeId(GameHolder.getInstance().getTime() - 1000L));
      assertTrue(state.isExpired());
   }

   @Test
   void theTimeLimitCountsFromTheDeadline() {
      final ScenarioDefinition definition = definition();
      final ScenarioState state = new ScenarioState();
      state.scenario = definition;
      assertEquals(-1, state.getRemainingTime());

      definition.setTimeLimit((short) 500);
      // With no deadline set yet, the whole limit remains.
      assertEquals(500, state.getRemainingTime());
      // Once the deadline is past, the remaining time reads 0 and not a negative number.
      state.setDeadline(new ConstructionTimeId(GameHolder.getInstance().getTime() - 10000L));
      assertTrue(state.isExpired());
      assertEquals(0, state.getRemainingTime());
   }

   @Test
   void aScenarioKeepsThePointItTargets() {
      final ScenarioState state = new ScenarioState();
      state.scenario = definition();
      final CellPosition point = new CellPosition(4, 7, (short) 2);
      state.setPoint(point);
      try {
         assertTrue(state.hasPoint());
         assertSame(point, state.getPoint());
      } finally {
         // Cleared in finally so that hasPoint is checked false even after a failed assertion.
         state.setPoint(null);
      }
      assertFalse(state.hasPoint());
   }
}
