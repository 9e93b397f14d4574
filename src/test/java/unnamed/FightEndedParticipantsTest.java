package unnamed;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class FightEndedParticipantsTest {

   @Test
   void aFighterTakenIntoAnEndedFightLeavesTheOneItWasIn() {
      final Action fighter = new Action();
      fighter.setId(7L);
      final EventResult first = new EventResult(FightType.PVE);
      first.addFighterResult(fighter, null);
      assertTrue(first.getParticipants().contains(fighter));

      final EventResult second = new EventResult(FightType.PVE);
      // Passing first as the fight the fighter was in moves it: it is added to second and removed
      // from first.
      second.addFighterResult(fighter, first);
      assertTrue(second.getParticipants().contains(fighter));
      assertFalse(first.getParticipants().contains(fighter));
   }
}
