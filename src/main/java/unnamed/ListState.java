package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * The pending entries of a ListTarget as stored: a count, then each entry's id.
 * <p>
 * No file gives the layout; it is taken to be an unsigned short count followed by one int per
 * entry, the same for every version (a guess).
 */
public class ListState implements BufferDecoder {

	/**
	 * Each id is written as a 4-byte int, so a null element makes write throw when it is unboxed.
	 */
	public final ArrayList<Integer> entries = new ArrayList<>();

	@Override
	public boolean write(final ByteBuffer buffer) {
		// The unsigned 16-bit count holds at most 65535 entries; past that nothing is written and
		// false is returned.
		if (this.entries.size() > 0xFFFF) {
			return false;
		}
		buffer.putShort((short) this.entries.size());
		for (final Integer entry : this.entries) {
			buffer.putInt(entry);
		}
		return true;
	}

	@Override
	public boolean read(final ByteBuffer buffer) {
		// Cleared first, so any failed read below leaves the list empty.
		this.entries.clear();
		if (buffer.remaining() < 2) {
			return false;
		}
		// Read as unsigned: bytes FF FF give 65535, not -1.
		final int count = buffer.getShort() & 0xFFFF;
		if (buffer.remaining() < count * 4) {
			return false;
		}
		this.entries.ensureCapacity(count);
		for (int i = 0; i < count; ++i) {
			this.entries.add(buffer.getInt());
		}
		return true;
	}

	/** Reads the entries as stored by the given version (one layout for all). */
	public boolean read(final ByteBuffer buffer, final int version) {
		return this.read(buffer);
	}

	@Override
	public boolean decode(final ByteBuffer buffer, final int version) {
		return this.read(buffer, version);
	}

	@Override
	public void clear() {
		this.entries.clear();
	}

	@Override
	public int size() {
		// Matches write: 3 entries take 2 + 4 * 3 = 14 bytes.
		return 2 + 4 * this.entries.size();
	}

	@Override
	public void appendTo(final StringBuilder text, final String indent) {
		text.append(indent).append("entries=").append(this.entries.size()).append(" entries\n");
		for (final Integer entry : this.entries) {
			text.append(indent).append("  ").append(entry).append('\n');
		}
	}
}
