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
		final Item3 fight = new Item3(1, FightType.PVE, new Board());
		final Point3 position = new Point3(3, -4, (short) 2);
		fight.setIePosition(position);
		final IePositionFunction function = (IePositionFunction) CriterionCompiler.createFunction("getIePosition", new ArrayList<TextElement4>());

		assertEquals(BitUtils.toLong(position), function.evaluateLong(fight, null, null, null));
		function.invert();
		assertEquals(-BitUtils.toLong(position), function.evaluateLong(null, fight, null, null));
	}
}
