/*
 * Converts a Snapshot's three sections to and from bytes. Each section is a one-byte unsigned
 * count followed by that many entries. The first section's entries are an int key and an int
 * value; the second and third use a long key and an int value. Writing and reading use the same
 * section order. A null section is written as count 0, and a count of 0 leaves the section
 * untouched when reading.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
*  Serializes, deserializes Snapshot.
*/
final class SnapshotCodec
{
	static byte[] toBytes(Snapshot snapshot)
	{
		ByteArrayBuilder result = new ByteArrayBuilder();
		writeIntEntries(result, snapshot.getSectionOne());
		writeLongEntries(result, snapshot.getSectionTwo());
		writeLongEntries(result, snapshot.getSectionThree());
		return result.toArray();
	}
	
	/**
	 * Reads the three sections in order, moving the buffer position past each. The buffer must
	 * start at the first count byte, and a short buffer throws BufferUnderflowException.
	 */
	static void readFrom(ByteBuffer data, Snapshot snapshot)
	{
		readSectionOne(data, snapshot);
		readSectionTwo(data, snapshot);
		readSectionThree(data, snapshot);
	}
	
	private static void readLongEntries(ByteBuffer data, int size, LongIntHashMap into)
	{
		// Clearing first means the map holds only the entries just read, not leftovers from an
		// earlier load.
		into.clear();
		int entryIndex = size;
		while (entryIndex > 0)
		{
			long id = data.getLong();
			int age = data.getInt();
			into.put(id, age);
			--entryIndex;
		}
	}
	
	private static void readIntEntries(ByteBuffer data, int size, IntIntMap into)
	{
		into.clear();
		int entryIndex = size;
		while (entryIndex > 0)
		{
			int id = data.getInt();
			int age = data.getInt();
			into.put(id, age);
			--entryIndex;
		}
	}
	
	private static void writeIntEntries(ByteArrayBuilder result, IntIntMap from)
	{
		if (from == null)
		{
			result.put((byte)0);
		} 
		else 
		{
			// The count is written as one byte, so at most 255 entries are written; the entries
			// past 255 are left out, so that the count matches what follows.
			int count = countByte(from.size());
			result.put((byte)count);
			IntIntIterator it = from.iterator();
			for (; count > 0 && it.hasNext(); --count)
			{
				it.advance();
				result.putInt(it.key());
				result.putInt(it.value());
			}
		}
	}
	
	private static void writeLongEntries(ByteArrayBuilder result, LongIntHashMap from)
	{
		if (from == null)
		{
			result.put((byte)0);
		}
		else
		{
			// The same 255 cap applies here; e.g. 300 entries write a count of 255 followed by the
			// first 255 entries the cursor returns.
			int count = countByte(from.size());
			result.put((byte)count);
			LongIntCursor it = from.newCursor();
			for (; count > 0 && it.hasNext(); --count)
			{
				it.advance();
				result.putLong(it.key());
				result.putInt(it.value());
			}
		}
	}
	
	private static int countByte(int size)
	{
		return Math.min(size, 255);
	}
	
	private static void readSectionOne(ByteBuffer data, Snapshot snapshot)
	{
		// Masking with 255 reads the count as unsigned, so the byte 0xFF gives 255 rather than -1.
		// Size is therefore never negative, and the check only skips empty sections.
		int size = data.get() & 255;
		if (size <= 0)
		{
			return;
		} 
		else
		{
			// The section is created only when entries follow, so an empty section does not create
			// one.
			snapshot.ensureSectionOne();
			readIntEntries(data, size, snapshot.getSectionOne());
			return;
		}
	}
	
	private static void readSectionTwo(ByteBuffer data, Snapshot snapshot)
	{
		int size = data.get() & 255;
		if (size <= 0)
		{
			return;
		} 
		else
		{
			snapshot.ensureSectionTwo();
			readLongEntries(data, size, snapshot.getSectionTwo());
			return;
		}
	}
	
	private static void readSectionThree(ByteBuffer data, Snapshot snapshot)
	{
		int size = data.get() & 255;
		if (size <= 0)
		{
			return;
		} 
		else
		{
			snapshot.ensureSectionThree();
			readLongEntries(data, size, snapshot.getSectionThree());
			return;
		}
	}
}
