package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;

import org.junit.jupiter.api.Test;

/**
 * The condition that the target stands on the caster's team.
 */
class FightTeamConditionTest {

   /**
    * The team id is cast to a byte, so ids above 127 would wrap to negative values.
    */
   private static Action fighter(final int team) {
      final Action fighter = new Action();
      fighter.setTeamId((byte) team);
      return fighter;
   }

   @Test
   void theTargetMeetsTheConditionOnlyOnTheCastersTeam() {
      final TargetSameTeamCondition condition = new TargetSameTeamCondition(new ArrayList<FormulaElement>());
      final Action caster = fighter(1);
      // 0 means the condition holds and -1 that it fails; the last two arguments are not needed to
      // compare teams.
      assertEquals(0, condition.compareTargets(caster, fighter(1), null, null));
      assertEquals(-1, condition.compareTargets(caster, fighter(2), null, null));
      // Without a target there is no team to compare.
      assertEquals(-1, condition.compareTargets(caster, null, null, null));
   }
}
