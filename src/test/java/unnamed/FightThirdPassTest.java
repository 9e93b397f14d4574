package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;

import org.junit.jupiter.api.Test;

/**
 * The criteria the fight part's third pass brings in.
 */
class FightThirdPassTest {

	@Test
	void theIePositionCriterionReadsThePositionOfTheFightItIsCheckedIn() {
		final ClientFight fight = new ClientFight(1, FightType.PVE, new Board());
		final CellPosition position = new CellPosition(3, -4, (short) 2);
		fight.setIePosition(position);
		// The criterion is made by name, so the cast fails if that name yields another function.
		final IePositionFunction function = (IePositionFunction) CriterionCompiler.createFunction("getIePosition", new ArrayList<FormulaElement>());

		assertEquals(BitUtils.toLong(position), function.evaluateLong(fight, null, null, null));
		// Once inverted, the value is negated, and the fight is also found when passed as the
		// second argument.
		function.invert();
		assertEquals(-BitUtils.toLong(position), function.evaluateLong(null, fight, null, null));
	}
}
