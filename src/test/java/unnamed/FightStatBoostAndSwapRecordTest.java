package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.ByteBuffer;

import org.junit.jupiter.api.Test;

/**
 * An HP boost raises its target's HP and maximum by its value and takes them back when removed;
 * a position swap's record reads the positions its writer wrote.
 */
class FightStatBoostAndSwapRecordTest {

	/**
	 * A boost of 10 on HP at 40 of 50 gives 50 of 60, and removing it gives back exactly 40 of 50.
	 */
	@Test
	void theBoostRaisesTheTargetsHpAndTakesItBack() {
		final Action target = new Action();
		final Characteristic hp = new Characteristic(FighterCharacteristic.HP, 0, 1000);
		hp.setMax(50);
		hp.set(40);
		target.setStat(FighterCharacteristic.HP, hp);
		final HpBoostInPercentFunctionAlliesCount boost = new HpBoostInPercentFunctionAlliesCount(FighterCharacteristic.HP);
		boost.receiver = target;
		boost.value = 10;

		// The boost reads only its receiver and value, so null and false are enough here.
		boost.run(null, false);
		assertTrue(boost.isExecuted());
		assertEquals(60, target.getStat(FighterCharacteristic.HP).max());
		assertEquals(50, target.getStat(FighterCharacteristic.HP).value());

		boost.removeEffect();
		assertEquals(50, target.getStat(FighterCharacteristic.HP).max());
		assertEquals(40, target.getStat(FighterCharacteristic.HP).value());
	}

	@Test
	void aZeroBoostIsNotAppliedAndLeavesTheTarget() {
		final Action target = new Action();
		final Characteristic hp = new Characteristic(FighterCharacteristic.HP, 0, 1000);
		hp.setMax(50);
		hp.set(40);
		target.setStat(FighterCharacteristic.HP, hp);
		final HpBoostInPercentFunctionAlliesCount boost = new HpBoostInPercentFunctionAlliesCount(FighterCharacteristic.HP);
		boost.receiver = target;
		boost.value = 0;

		boost.run(null, false);
		// A value of 0 leaves the boost unexecuted, so the removal after it must not take anything
		// from the target.
		assertFalse(boost.isExecuted());
		boost.removeEffect();
		assertEquals(50, target.getStat(FighterCharacteristic.HP).max());
		assertEquals(40, target.getStat(FighterCharacteristic.HP).value());
	}

	@Test
	void theSwapRecordReadsThePositionsItsWriterWrote() {
		final PositionSwapEffect written = new PositionSwapEffect();
		written.firstX = 3;
		// Negative coordinates check that signs survive the write and the read.
		written.firstY = -4;
		written.firstZ = 2;
		written.secondX = 7;
		written.secondY = 9;
		written.secondZ = -1;
		// The writer must fill exactly the 20 bytes allocated for the six coordinates, as asserted
		// next.
		final ByteBuffer buffer = ByteBuffer.allocate(20);
		written.getElementBehaviour().serialize(buffer);
		assertEquals(20, buffer.position());
		// Flip sets the limit to the written length and the position back to 0, so the reader
		// starts at the first coordinate.
		buffer.flip();

		final PositionSwapEffect read = new PositionSwapEffect();
		// A fresh effect can swap; once a record has been read into it, it no longer can.
		assertTrue(read.canSwap());
		read.getElementBehaviour().deserialize(buffer, 0);
		assertEquals(3, read.getFirstX());
		assertEquals(-4, read.getFirstY());
		assertEquals(2, read.getFirstZ());
		assertEquals(7, read.getSecondX());
		assertEquals(9, read.getSecondY());
		assertEquals(-1, read.getSecondZ());
		assertFalse(read.canSwap());
	}
}
