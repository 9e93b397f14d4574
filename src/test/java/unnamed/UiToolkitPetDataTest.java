package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.ByteBuffer;

import org.junit.jupiter.api.Test;

class UiToolkitPetDataTest {

	@Test
	void healthEventTravelsAsBytesAndSetsTheHealth() {
		// The health travels as a 4-byte int.
		final byte[] bytes = new PetHealthChangeEvent(1234).serialize();
		assertEquals(4, bytes.length);

		// The factory gives an empty event, which deserialize then fills.
		final PetHealthChangeEvent read = new PetHealthChangeEventFactory().get();
		read.deserialize(ByteBuffer.wrap(bytes));
		// A one-element array, because the anonymous class can only capture effectively final
		// locals. Only setHealth matters; the other methods are stubs.
		final int[] health = {-1};
		read.applyTo(new Pet() {
			@Override
			public void setHealth(final int value) {
				health[0] = value;
			}

			@Override
			public void update() {
			}

			@Override
			public ItemSetLabels getSource() {
				return null;
			}

			@Override
			public String getName() {
				return null;
			}

			@Override
			public int getColorItemRefId() {
				return 0;
			}

			@Override
			public int getEquippedItemRefId() {
				return 0;
			}

			@Override
			public int getHealth() {
				return 0;
			}

			@Override
			public int getXp() {
				return 0;
			}

			@Override
			public long getLastMealDate() {
				return 0;
			}

			@Override
			public long getLastHungryDate() {
				return 0;
			}

			@Override
			public int getSleepItemRefId() {
				return 0;
			}

			@Override
			public long getSleepDate() {
				return 0;
			}
		});
		assertEquals(1234, health[0]);
		assertEquals(PetEventType.HEALTH, read.getType());
	}

	@Test
	void lastHungryDateTravelsAsALongAndIsWrittenAsADate() {
		final long time = 1_700_000_000_000L;
		// The time travels as an 8-byte long and comes back through the date's toLong.
		final byte[] bytes = new PetLastHungryDateChange(new ConstructionTimeId(time)).serialize();
		assertEquals(8, bytes.length);

		final PetLastHungryDateChange read = new PetLastHungryDateChange();
		read.deserialize(ByteBuffer.wrap(bytes));
		final long[] written = {0L};
		read.applyTo(date -> written[0] = date.toLong());
		assertEquals(time, written[0]);
		assertEquals(PetPropertyType.LAST_HUNGRY_DATE, read.getType());
	}

	@Test
	void twoValueStatTotalIsBasePlusBonusCutToAShort() {
		// Id 7 and index 2 are only passed through to the getters.
		final TwoValueStat stat = new TwoValueStat(7, (byte) 2);
		stat.setBaseValue((short) 30000);
		stat.setBonusValue((short) 5000);
		// 30000 + 5000 = 35000 is over the short maximum of 32767 and wraps to 35000 - 65536 =
		// -30536. With a bonus of -100 the total is 29900.
		assertEquals((short) -30536, stat.getTotal());
		stat.setBonusValue((short) -100);
		assertEquals((short) 29900, stat.getTotal());
		assertEquals(7, stat.getId());
		assertEquals((byte) 2, stat.getIndex());
	}
}
