/*
 * Checks equality, hashing, text and externalized round trip of a short-to-int map, and decoding
 * of versioned records and tagged elements from ByteBuffers. Each decoding test writes the fields
 * in order, flips the buffer and decodes. Many then assert that no bytes remain, so a reader that
 * takes too few bytes fails.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.ByteBuffer;

import org.junit.jupiter.api.Test;

class CoreRecordsTest {

	/**
	 * Takes alternating keys and values. An odd count throws ArrayIndexOutOfBoundsException on the
	 * last key, and keys outside the short range are truncated by the cast.
	 */
	private static ShortIntMap mapOf(final int... pairs) {
		final ShortIntMap map = new ShortIntMap();
		for (int i = 0; i < pairs.length; i += 2) {
			map.put((short) pairs[i], pairs[i + 1]);
		}
		return map;
	}

	/**
	 * The second map holds the same entries inserted in another order. A changed value (8) or a
	 * changed key (301) must break equality.
	 */
	@Test
	void shortIntMapsWithTheSameEntriesAreEqualAndHashAlike() {
		final ShortIntMap a = mapOf(1, 5, 2, 7, 300, -4);
		final ShortIntMap b = mapOf(300, -4, 1, 5, 2, 7);
		assertEquals(a, b);
		assertEquals(a.hashCode(), b.hashCode());
		assertNotEquals(a, mapOf(1, 5, 2, 8, 300, -4));
		assertNotEquals(a, mapOf(1, 5, 2, 7, 301, -4));
	}

	/**
	 * The order of pairs in the text is not checked, only the braces, both pairs and a separator.
	 * writeExternal and readExternal are called directly on the streams, not through writeObject.
	 */
	@Test
	void shortIntMapListsItsPairsAndSurvivesSerialization() throws Exception {
		final ShortIntMap map = mapOf(3, 9, 4, 16);
		final String text = map.toString();
		assertTrue(text.startsWith("{") && text.endsWith("}"));
		assertTrue(text.contains("3=9") && text.contains("4=16") && text.contains(","));

		final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			map.writeExternal(out);
		}
		final ShortIntMap copy = new ShortIntMap();
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
			copy.readExternal(in);
		}
		assertEquals(map, copy);
	}

	/**
	 * A type byte 1 and an eight-byte uid fill the nine bytes, and decoding consumes all of them.
	 */
	@Test
	void typeOneElementCarriesTheMerchantUid() {
		final ByteBuffer buffer = ByteBuffer.allocate(9);
		buffer.put((byte) 1).putLong(123456789012L).flip();
		final PolymorphicElement element = PolymorphicElement.readType(buffer);
		assertTrue(element instanceof TypeOneElement);
		assertEquals(123456789012L, ((TypeOneElement) element).data.uid);
		assertFalse(buffer.hasRemaining());
	}

	/**
	 * A type byte 2 and a four-byte int make up the body; readTyped gets version 1 as its second
	 * argument.
	 */
	@Test
	void typeTwoElementReadsItsContentAtAGivenVersion() {
		final ByteBuffer buffer = ByteBuffer.allocate(5);
		buffer.put((byte) 2).putInt(4242).flip();
		final PolymorphicElement element = PolymorphicElement.readTyped(buffer, 1);
		assertTrue(element instanceof ContentMessage2);
		assertEquals(4242, ((ContentMessage2) element).content.decodedContent);
		assertFalse(buffer.hasRemaining());
	}

	/**
	 * The ten bytes hold a flag 2, the stamp 1000 and a flag 3. secondaryStamp is preset to 77 and
	 * is not in the bytes, so the expected 0 shows that decoding at this version resets it. The
	 * last call expects decode to return false for 34 zero bytes at the other version.
	 */
	@Test
	void statsHolderReadsOlderVersionsThroughItsCopier() {
		final StatsHolder holder = new StatsHolder();
		holder.secondaryStamp = 77L;
		final ByteBuffer buffer = ByteBuffer.allocate(10);
		buffer.put((byte) 2).putLong(1000L).put((byte) 3).flip();
		assertTrue(holder.decode(buffer, 10036009));
		assertEquals(2, holder.primaryFlag);
		assertEquals(1000L, holder.primaryStamp);
		assertEquals(3, holder.secondaryFlag);
		assertEquals(0L, holder.secondaryStamp);
		assertFalse(holder.decode(ByteBuffer.allocate(34), 10036000));
	}

	/**
	 * Both versions read the same twelve-byte layout, an int id followed by a long xp.
	 */
	@Test
	void xpHolderDecodesTheCurrentLayout() {
		final XpHolder holder = new XpHolder();
		final ByteBuffer buffer = ByteBuffer.allocate(12);
		buffer.putInt(42).putLong(99999L).flip();
		assertTrue(holder.decode(buffer, 10024001));
		assertEquals(42, holder.rawXp.definitionId);
		assertEquals(99999L, holder.rawXp.xp);

		final XpHolder old = new XpHolder();
		final ByteBuffer oldBuffer = ByteBuffer.allocate(12);
		oldBuffer.putInt(7).putLong(5L).flip();
		assertTrue(old.decode(oldBuffer, 10000000));
		assertEquals(7, old.rawXp.definitionId);
		assertEquals(5L, old.rawXp.xp);
	}

	@Test
	void companionWrapperDecodesTheCurrentLayout() {
		final CompanionWrapper companion = new CompanionWrapper();
		final ByteBuffer buffer = ByteBuffer.allocate(8);
		buffer.putLong(123456L).flip();
		assertTrue(companion.decode(buffer, 10030002));
		assertEquals(123456L, companion.rawCompanion.experience);
		assertFalse(buffer.hasRemaining());
	}

	/**
	 * The buffer has room for SIZE bytes. The byte id 4 and the long 31 are written, read back,
	 * and nothing is left over.
	 */
	@Test
	void varIdValueReadsAReceivedEntry() {
		final ByteBuffer buffer = ByteBuffer.allocate(VarIdValue.SIZE);
		buffer.put((byte) 4).putLong(31L).flip();
		final VarIdValue entry = new VarIdValue();
		assertTrue(entry.read(buffer));
		assertEquals(4, entry.varId);
		assertEquals(31L, entry.value);
		assertFalse(buffer.hasRemaining());
	}
}
