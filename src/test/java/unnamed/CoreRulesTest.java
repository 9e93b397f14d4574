package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.ByteBuffer;

import org.junit.jupiter.api.Test;

/**
 * Rules of the core's shared machinery: pools lend again what was given back, long-keyed maps
 * keep and find their entries, and a record codec reads back what it wrote.
 */
class CoreRulesTest {

	@Test
	void aPoolLendsAgainWhatWasGivenBackBeforeMakingMore() {
		StackObjectPool pool = new StackObjectPool(new PooledObjectPool());
		Object first = pool.borrow();
		Object second = pool.borrow();
		assertNotSame(first, second);
		assertEquals(2, pool.getNumActive());

		// Giving back moves the object from active to idle.
		pool.giveBack(first);
		assertEquals(1, pool.getNumActive());
		assertEquals(1, pool.getNumIdle());
		// An idle object is lent again before a new one is made.
		assertSame(first, pool.borrow());
		assertEquals(0, pool.getNumIdle());

		// After closing, given-back objects are not kept and borrowing throws
		// IllegalStateException.
		pool.close();
		pool.giveBack(second);
		assertEquals(0, pool.getNumIdle());
		assertThrows(IllegalStateException.class, pool::borrow);
	}

	@Test
	void aLongKeyedMapKeepsAndFindsItsEntriesWhileGrowing() {
		// A capacity of 4 and 200 keys force repeated growth, and every entry must survive it.
		LongIntHashMap map = new LongIntHashMap(4);
		for (int i = 0; i < 200; i++) {
			// Keys lie above the int range and 7919 apart.
			map.put(1000000000000L + i * 7919L, i);
		}
		assertEquals(200, map.size());
		for (int i = 0; i < 200; i++) {
			assertEquals(i, map.get(1000000000000L + i * 7919L));
		}
		// Falls between the first two keys, so it is absent.
		assertFalse(map.containsKey(1000000000001L));

		// Remove returns the value it took out.
		assertEquals(5, map.remove(1000000000000L + 5 * 7919L));
		assertFalse(map.containsKey(1000000000000L + 5 * 7919L));
		assertEquals(199, map.size());

		map.put(42L, 1);
		// Put returns the value it replaced.
		assertEquals(1, map.put(42L, 2));
		assertEquals(2, map.get(42L));
		assertTrue(map.addToValue(42L, 3));
		assertEquals(5, map.get(42L));
		// On a key that is not there, addToValue returns false.
		assertFalse(map.addToValue(43L, 3));
	}

	@Test
	void aLongMapCopiedIntoAnotherHoldsTheSameEntries() {
		LongLongMap source = new LongLongMap();
		for (long k = 1; k <= 50; k++) {
			source.put(k * 1000003L, -k);
		}
		LongLongMap copy = new LongLongMap();
		copy.putAll(source);
		assertEquals(50, copy.size());
		assertEquals(-7L, copy.get(7 * 1000003L));
		// Equal entries make equal maps; changing one value in the copy makes them differ.
		assertEquals(source, copy);

		copy.put(1000003L, 99L);
		assertNotEquals(source, copy);
	}

	@Test
	void aMapPointIsReadBackAsItWasWritten() {
		MapPointData written = new MapPointData();
		written.pointId = 123456789012L;
		written.kind = 7;
		written.visible = true;
		written.direction = Direction.NORTH_WEST;
		written.count = 3;
		ByteBuffer buffer = ByteBuffer.allocate(64);
		new MapPointDataSerializer(written, 1).serialize(buffer);
		// Version 1 writes 19 bytes: 8 for the id and 11 for kind, flag, direction and count.
		assertEquals(19, buffer.position());
		buffer.flip();

		MapPointData read = new MapPointData();
		new MapPointDataSerializer(read, 1).deserialize(buffer, 0);
		assertEquals(123456789012L, read.pointId);
		assertEquals(7, read.kind);
		assertTrue(read.visible);
		assertSame(Direction.NORTH_WEST, read.direction);
		assertEquals(3, read.count);
		assertFalse(buffer.hasRemaining());
	}

	@Test
	void aMapPointWithoutDirectionReadsBackWithoutOne() {
		MapPointData written = new MapPointData();
		written.pointId = 1L;
		// A missing direction must come back as null.
		written.direction = null;
		ByteBuffer buffer = ByteBuffer.allocate(64);
		new MapPointDataSerializer(written, 1).serialize(buffer);
		buffer.flip();

		MapPointData read = new MapPointData();
		// Preset so the test shows decoding overwrites it with null.
		read.direction = Direction.EAST;
		new MapPointDataSerializer(read, 1).deserialize(buffer, 0);
		assertNull(read.direction);
		assertFalse(read.visible);
	}
}
