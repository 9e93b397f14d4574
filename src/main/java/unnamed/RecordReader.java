/*
 * Decodes one versioned record from a ByteBuffer into private fields, which copyTo later publishes
 * to a RecordState3. decode maps readVersion to a half-open range and calls the matching reader.
 * On success it runs the stage hooks from that range's position through onStage14 in order. Every
 * reader except readNone consumes a flag byte, an unsigned 16-bit entry count, that many
 * PersistentDataBlock entries and then a TypedRecord2 header, passing its own version constant to
 * the nested parsers. The target sees nothing until copyTo runs, so decode comes first, and
 * copying after a false result would publish partial state.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

final class RecordReader
{
	/**
	 * Receives the decoded values only when copyTo runs; decode never writes to it.
	 */
	final RecordState3          target;
	/**
	 * First byte of the record; stays 0 until a format reader runs, and readNone leaves it
	 * unchanged.
	 */
	private               byte                         flags;
	/**
	 * Reused across decodes: each format reader clears it first, so a failed read can leave it
	 * holding only the entries decoded before the failure.
	 */
	private final         ArrayList<PersistentDataBlock> entries;
	/**
	 * Null until a reader parses a header; readNone leaves any earlier header in place.
	 */
	private               TypedRecord2                 header;
	
	RecordReader(RecordState3 target)
	{
		this.target = target;
		this.flags  = 0;
		this.entries = new ArrayList<>(0);
		this.header = null;
	}
	
	/**
	 * Overwrites the target's flags and header and replaces the contents of its existing entries
	 * list, so the target keeps its own list object but shares the same PersistentDataBlock
	 * instances as this reader.
	 */
	public void copyTo()
	{
		target.flags = flags;
		// Clearing first makes the target hold exactly this reader's entries, with no leftovers
		// from an earlier copy.
		target.entries.clear();
		target.entries.ensureCapacity(entries.size());
		target.entries.addAll(entries);
		target.header = header;
	}
	
	/**
	 * Layout for version 0: consumes no bytes and always succeeds, so the fields keep whatever the
	 * constructor or an earlier decode left.
	 */
	private boolean readNone(ByteBuffer buf)
	{
		return true;
	}
	/**
	 * Layout for readVersion 1 to 308; the value 1 passed below selects how each entry and the
	 * header are parsed.
	 */
	private boolean readFormat1(ByteBuffer buf)
	{
		// An exhausted buffer makes get and getShort throw BufferUnderflowException, which
		// propagates instead of producing a false result.
		flags = buf.get();
		final int entryCount;
		{
			// getShort is signed, so the mask maps it to 0..65535; a stored 0xFFFF reads as -1 and
			// becomes 65535 entries.
			entryCount = ((int)buf.getShort()) & 0xFFFF;
		}
		// Cleared before filling so a repeated decode replaces the previous entries instead of
		// appending to them.
		entries.clear();
		entries.ensureCapacity(entryCount);
		for (int i = 0; i < entryCount; i++)
		{
			final PersistentDataBlock entry = new PersistentDataBlock();
			// A failed entry aborts at once, and flags and the entries read so far stay
			// overwritten.
			if (!entry.decode(buf, 1))
				return false;
			entries.add(entry);
		}
		// The header follows all entries; a null result marks the whole record as unreadable.
		header = TypedRecord2.parseWithSize(buf, 1);
		if (header == null)
			return false;
		return true;
		
	}
	/**
	 * Same steps as readFormat1, differing only in the version 309 handed to the entry and header
	 * parsers; decode uses it for readVersion 309 to 312.
	 */
	private boolean readFormat309(ByteBuffer buf)
	{
		flags = buf.get();
		final int entryCount;
		{
			entryCount = ((int)buf.getShort()) & 0xFFFF;
		}
		entries.clear();
		entries.ensureCapacity(entryCount);
		for (int i = 0; i < entryCount; i++)
		{
			final PersistentDataBlock entry = new PersistentDataBlock();
			if (!entry.decode(buf, 309))
				return false;
			entries.add(entry);
		}
		header = TypedRecord2.parseWithSize(buf, 309);
		if (header == null)
			return false;
		return true;
		
	}
	/**
	 * Version 313 variant, selected only when readVersion is exactly 313.
	 */
	private boolean readFormat313(ByteBuffer buf)
	{
		flags = buf.get();
		final int entryCount;
		{
			entryCount = ((int)buf.getShort()) & 0xFFFF;
		}
		entries.clear();
		entries.ensureCapacity(entryCount);
		for (int i = 0; i < entryCount; i++)
		{
			final PersistentDataBlock entry = new PersistentDataBlock();
			if (!entry.decode(buf, 313))
				return false;
			entries.add(entry);
		}
		header = TypedRecord2.parseWithSize(buf, 313);
		if (header == null)
			return false;
		return true;
		
	}
	/**
	 * Version 314 variant, selected only when readVersion is exactly 314.
	 */
	private boolean readFormat314(ByteBuffer buf)
	{
		flags = buf.get();
		final int entryCount;
		{
			entryCount = ((int)buf.getShort()) & 0xFFFF;
		}
		entries.clear();
		entries.ensureCapacity(entryCount);
		for (int i = 0; i < entryCount; i++)
		{
			final PersistentDataBlock entry = new PersistentDataBlock();
			if (!entry.decode(buf, 314))
				return false;
			entries.add(entry);
		}
		header = TypedRecord2.parseWithSize(buf, 314);
		if (header == null)
			return false;
		return true;
		
	}
	/**
	 * Version 315 variant, covering readVersion 315 to 10002.
	 */
	private boolean readFormat315(ByteBuffer buf)
	{
		flags = buf.get();
		final int entryCount;
		{
			entryCount = ((int)buf.getShort()) & 0xFFFF;
		}
		entries.clear();
		entries.ensureCapacity(entryCount);
		for (int i = 0; i < entryCount; i++)
		{
			final PersistentDataBlock entry = new PersistentDataBlock();
			if (!entry.decode(buf, 315))
				return false;
			entries.add(entry);
		}
		header = TypedRecord2.parseWithSize(buf, 315);
		if (header == null)
			return false;
		return true;
		
	}
	/**
	 * Version 10003 variant, covering readVersion 10003 to 10022.
	 */
	private boolean readFormat10003(ByteBuffer buf)
	{
		flags = buf.get();
		final int entryCount;
		{
			entryCount = ((int)buf.getShort()) & 0xFFFF;
		}
		entries.clear();
		entries.ensureCapacity(entryCount);
		for (int i = 0; i < entryCount; i++)
		{
			final PersistentDataBlock entry = new PersistentDataBlock();
			if (!entry.decode(buf, 10003))
				return false;
			entries.add(entry);
		}
		header = TypedRecord2.parseWithSize(buf, 10003);
		if (header == null)
			return false;
		return true;
		
	}
	/**
	 * Version 10023 variant, covering readVersion 10023 to 1027000.
	 */
	private boolean readFormat10023(ByteBuffer buf)
	{
		flags = buf.get();
		final int entryCount;
		{
			entryCount = ((int)buf.getShort()) & 0xFFFF;
		}
		entries.clear();
		entries.ensureCapacity(entryCount);
		for (int i = 0; i < entryCount; i++)
		{
			final PersistentDataBlock entry = new PersistentDataBlock();
			if (!entry.decode(buf, 10023))
				return false;
			entries.add(entry);
		}
		header = TypedRecord2.parseWithSize(buf, 10023);
		if (header == null)
			return false;
		return true;
		
	}
	/**
	 * Version 1027001 variant, chosen only for that exact readVersion.
	 */
	private boolean readFormat1027001(ByteBuffer buf)
	{
		flags = buf.get();
		final int entryCount;
		{
			entryCount = ((int)buf.getShort()) & 0xFFFF;
		}
		entries.clear();
		entries.ensureCapacity(entryCount);
		for (int i = 0; i < entryCount; i++)
		{
			final PersistentDataBlock entry = new PersistentDataBlock();
			if (!entry.decode(buf, 1027001))
				return false;
			entries.add(entry);
		}
		header = TypedRecord2.parseWithSize(buf, 1027001);
		if (header == null)
			return false;
		return true;
		
	}
	/**
	 * Version 1027002 variant, covering readVersion 1027002 to 10027999.
	 */
	private boolean readFormat1027002(ByteBuffer buf)
	{
		flags = buf.get();
		final int entryCount;
		{
			entryCount = ((int)buf.getShort()) & 0xFFFF;
		}
		entries.clear();
		entries.ensureCapacity(entryCount);
		for (int i = 0; i < entryCount; i++)
		{
			final PersistentDataBlock entry = new PersistentDataBlock();
			if (!entry.decode(buf, 1027002))
				return false;
			entries.add(entry);
		}
		header = TypedRecord2.parseWithSize(buf, 1027002);
		if (header == null)
			return false;
		return true;
		
	}
	/**
	 * Version 10028000 variant, covering readVersion 10028000 to 10028999.
	 */
	private boolean readFormat10028000(ByteBuffer buf)
	{
		flags = buf.get();
		final int entryCount;
		{
			entryCount = ((int)buf.getShort()) & 0xFFFF;
		}
		entries.clear();
		entries.ensureCapacity(entryCount);
		for (int i = 0; i < entryCount; i++)
		{
			final PersistentDataBlock entry = new PersistentDataBlock();
			if (!entry.decode(buf, 10028000))
				return false;
			entries.add(entry);
		}
		header = TypedRecord2.parseWithSize(buf, 10028000);
		if (header == null)
			return false;
		return true;
		
	}
	/**
	 * Version 10029000 variant, covering readVersion 10029000 to 10032002.
	 */
	private boolean readFormat10029000(ByteBuffer buf)
	{
		flags = buf.get();
		final int entryCount;
		{
			entryCount = ((int)buf.getShort()) & 0xFFFF;
		}
		entries.clear();
		entries.ensureCapacity(entryCount);
		for (int i = 0; i < entryCount; i++)
		{
			final PersistentDataBlock entry = new PersistentDataBlock();
			if (!entry.decode(buf, 10029000))
				return false;
			entries.add(entry);
		}
		header = TypedRecord2.parseWithSize(buf, 10029000);
		if (header == null)
			return false;
		return true;
		
	}
	/**
	 * Version 10032003 variant, covering readVersion 10032003 to 10035003.
	 */
	private boolean readFormat10032003(ByteBuffer buf)
	{
		flags = buf.get();
		final int entryCount;
		{
			entryCount = ((int)buf.getShort()) & 0xFFFF;
		}
		entries.clear();
		entries.ensureCapacity(entryCount);
		for (int i = 0; i < entryCount; i++)
		{
			final PersistentDataBlock entry = new PersistentDataBlock();
			if (!entry.decode(buf, 10032003))
				return false;
			entries.add(entry);
		}
		header = TypedRecord2.parseWithSize(buf, 10032003);
		if (header == null)
			return false;
		return true;
		
	}
	/**
	 * Version 10035004 variant, covering readVersion 10035004 to 10035006.
	 */
	private boolean readFormat10035004(ByteBuffer buf)
	{
		flags = buf.get();
		final int entryCount;
		{
			entryCount = ((int)buf.getShort()) & 0xFFFF;
		}
		entries.clear();
		entries.ensureCapacity(entryCount);
		for (int i = 0; i < entryCount; i++)
		{
			final PersistentDataBlock entry = new PersistentDataBlock();
			if (!entry.decode(buf, 10035004))
				return false;
			entries.add(entry);
		}
		header = TypedRecord2.parseWithSize(buf, 10035004);
		if (header == null)
			return false;
		return true;
		
	}
	/**
	 * Version 10035007 variant, the last layout decode accepts, covering readVersion 10035007 to
	 * 10036003.
	 */
	private boolean readFormat10035007(ByteBuffer buf)
	{
		flags = buf.get();
		final int entryCount;
		{
			entryCount = ((int)buf.getShort()) & 0xFFFF;
		}
		entries.clear();
		entries.ensureCapacity(entryCount);
		for (int i = 0; i < entryCount; i++)
		{
			final PersistentDataBlock entry = new PersistentDataBlock();
			if (!entry.decode(buf, 10035007))
				return false;
			entries.add(entry);
		}
		header = TypedRecord2.parseWithSize(buf, 10035007);
		if (header == null)
			return false;
		return true;
		
	}

	/**
	 * Empty here; decode calls it only on the version-0 path, before the hooks.
	 */
	public void resetState() {}
	
	/**
	 * Stage hooks are empty here; decode runs a suffix of them starting at the stage that matches
	 * the version range, so onStage14 runs after every successful decode.
	 */
	public void onStage1() {}
	public void onStage2() {}
	public void onStage3() {}
	public void onStage4() {}
	public void onStage5() {}
	public void onStage6() {}
	public void onStage7() {}
	public void onStage8() {}
	public void onStage9() {}
	public void onStage10() {}
	public void onStage11() {}
	public void onStage12() {}
	public void onStage13() {}
	public void onStage14() {}
	
	// Reads the layout matching readVersion, then runs every later stage hook in order.
	public boolean decode(ByteBuffer buf, final int readVersion)
	{
		
		// Negative versions are rejected before any byte is read.
		if (readVersion < 0)
			return false;
		
		// Only version 0 reaches this branch, and it is the only path that calls resetState.
		if (readVersion < 1)
		{
			if (!readNone(buf))
				return false;
			resetState();
			onStage1();
			onStage2();
			onStage3();
			onStage4();
			onStage5();
			onStage6();
			onStage7();
			onStage8();
			onStage9();
			onStage10();
			onStage11();
			onStage12();
			onStage13();
			onStage14();
			return true;
		}
		
		// Each branch tests an exclusive upper bound, so the first bound above readVersion picks
		// the reader named after the previous bound; for example 310 is not below 309 but is below
		// 313, so it reads readFormat309 and runs onStage2 through onStage14.
		if (readVersion < 309)
		{
			// A false reader result returns immediately, so no hook runs for a record that failed
			// to parse.
			if (!readFormat1(buf))
				return false;
			
			onStage1();
			onStage2();
			onStage3();
			onStage4();
			onStage5();
			onStage6();
			onStage7();
			onStage8();
			onStage9();
			onStage10();
			onStage11();
			onStage12();
			onStage13();
			onStage14();
			return true;
		}
		
		if (readVersion < 313)
		{
			if (!readFormat309(buf))
				return false;
			
			onStage2();
			onStage3();
			onStage4();
			onStage5();
			onStage6();
			onStage7();
			onStage8();
			onStage9();
			onStage10();
			onStage11();
			onStage12();
			onStage13();
			onStage14();
			return true;
		}
		
		if (readVersion < 314)
		{
			if (!readFormat313(buf))
				return false;
			
			onStage3();
			onStage4();
			onStage5();
			onStage6();
			onStage7();
			onStage8();
			onStage9();
			onStage10();
			onStage11();
			onStage12();
			onStage13();
			onStage14();
			return true;
		}
		
		if (readVersion < 315)
		{
			if (!readFormat314(buf))
				return false;
			
			onStage4();
			onStage5();
			onStage6();
			onStage7();
			onStage8();
			onStage9();
			onStage10();
			onStage11();
			onStage12();
			onStage13();
			onStage14();
			return true;
		}
		
		// Each newer layout starts the hook chain one stage later; readVersion 315 to 10002 begins
		// at onStage5.
		if (readVersion < 10003)
		{
			if (!readFormat315(buf))
				return false;
			
			onStage5();
			onStage6();
			onStage7();
			onStage8();
			onStage9();
			onStage10();
			onStage11();
			onStage12();
			onStage13();
			onStage14();
			return true;
		}
		
		if (readVersion < 10023)
		{
			if (!readFormat10003(buf))
				return false;
			
			onStage6();
			onStage7();
			onStage8();
			onStage9();
			onStage10();
			onStage11();
			onStage12();
			onStage13();
			onStage14();
			return true;
		}
		
		if (readVersion < 1027001)
		{
			if (!readFormat10023(buf))
				return false;
			
			onStage7();
			onStage8();
			onStage9();
			onStage10();
			onStage11();
			onStage12();
			onStage13();
			onStage14();
			return true;
		}
		
		if (readVersion < 1027002)
		{
			if (!readFormat1027001(buf))
				return false;
			
			onStage8();
			onStage9();
			onStage10();
			onStage11();
			onStage12();
			onStage13();
			onStage14();
			return true;
		}
		
		if (readVersion < 10028000)
		{
			if (!readFormat1027002(buf))
				return false;
			
			onStage9();
			onStage10();
			onStage11();
			onStage12();
			onStage13();
			onStage14();
			return true;
		}
		
		if (readVersion < 10029000)
		{
			if (!readFormat10028000(buf))
				return false;
			
			onStage10();
			onStage11();
			onStage12();
			onStage13();
			onStage14();
			return true;
		}
		
		if (readVersion < 10032003)
		{
			if (!readFormat10029000(buf))
				return false;
			
			onStage11();
			onStage12();
			onStage13();
			onStage14();
			return true;
		}
		
		if (readVersion < 10035004)
		{
			if (!readFormat10032003(buf))
				return false;
			
			onStage12();
			onStage13();
			onStage14();
			return true;
		}
		
		if (readVersion < 10035007)
		{
			if (!readFormat10035004(buf))
				return false;
			
			onStage13();
			onStage14();
			return true;
		}
		
		// Last accepted range, which runs only onStage14 after reading.
		if (readVersion < 10036004)
		{
			if (!readFormat10035007(buf))
				return false;
			
			onStage14();
			return true;
		}
		
		// readVersion 10036004 or higher is refused without consuming any bytes.
		return false;
	}
}
