package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class StrengthConditionTest {

	private static AttackEvent event(short strength) {
		return new AttackEvent(null, Terrain.SEA, strength);
	}

	@Test
	void boundsAreInclusiveAndMinusOneLeavesASideOpen() {
		// Both bounds are inclusive: 3 and 5 pass, 2 and 6 do not.
		StrengthCondition bounded = new StrengthCondition(Terrain.SEA, (short) 3, (short) 5);
		assertFalse(bounded.accept(event((short) 2)));
		assertTrue(bounded.accept(event((short) 3)));
		assertTrue(bounded.accept(event((short) 5)));
		assertFalse(bounded.accept(event((short) 6)));

		// -1 on a side leaves that side unbounded, so 0 and Short.MAX_VALUE both pass.
		StrengthCondition open = new StrengthCondition(Terrain.SEA, (short) -1, (short) -1);
		assertTrue(open.accept(event((short) 0)));
		assertTrue(open.accept(event(Short.MAX_VALUE)));
	}

	@Test
	void otherTargetKindsAreRejected() {
		StrengthCondition open = new StrengthCondition(Terrain.SEA, (short) -1, (short) -1);
		// Open bounds still reject a target that is not an attack event.
		assertFalse(open.accept(new UnitTarget(null, null, 1, (short) 1)));
	}

	@Test
	void writeThenReadKeepsTypeAndBounds() throws Exception {
		DataWriter writer = new DataWriter();
		new StrengthCondition(Terrain.SEA, (short) 2, (short) 300).write(writer);
		byte[] data = writer.getData();
		// 5 bytes fit one byte for the terrain and two for each short bound.
		assertEquals(5, data.length);

		StrengthCondition read = new StrengthCondition();
		read.read(new ByteReader(data));
		assertEquals(Terrain.SEA, read.getStateType());
		assertEquals(2, read.getMinStrength());
		assertEquals(300, read.getMaxStrength());
	}
}
