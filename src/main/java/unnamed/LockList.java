package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * The locks part of a LocksMessage: the ids of the locks it carries, in order.
 * <p>
 * As in the other message parts of its family (OptionalMessage), {@link #read(ByteBuffer)} puts
 * the list into the buffer and {@link #write(ByteBuffer)} takes it out of the buffer.
 * <p>
 * No file gives the layout; it is taken to be an unsigned short count followed by one int lock id
 * a lock (a guess, the lock ids being what a player's LockData keeps), the same for every
 * version (ListSnapshot reads the versions before 10028001 through {@link #load}).
 */
public class LockList {

	public final ArrayList<Integer> items = new ArrayList<>(0);

	/** Puts the list into the buffer; false, with nothing written, for more than 65535 locks. */
	public boolean read(final ByteBuffer buffer) {
		// The count goes out as an unsigned short, so 65535 is the largest count that fits.
		if (this.items.size() > 0xFFFF) {
			return false;
		}
		// The cast keeps the low 16 bits; read back with & 0xFFFF, a count of 65535 stays 65535
		// rather than -1.
		buffer.putShort((short) this.items.size());
		for (final Integer lockId : this.items) {
			buffer.putInt(lockId);
		}
		return true;
	}

	/** Takes the list out of the buffer, replacing the one held; false when the buffer is short. */
	public boolean write(final ByteBuffer buffer) {
		// Cleared first, so a failed read leaves the list empty rather than holding old ids.
		this.items.clear();
		if (buffer.remaining() < 2) {
			return false;
		}
		final int count = buffer.getShort() & 0xFFFF;
		// Checked before any id is read, so a short buffer gives up having consumed only the two
		// count bytes. For example, a count of 3 needs 12 more bytes.
		if (buffer.remaining() < count * 4) {
			return false;
		}
		this.items.ensureCapacity(count);
		for (int i = 0; i < count; ++i) {
			this.items.add(buffer.getInt());
		}
		return true;
	}

	/** Takes the list out of a buffer written with the given version (one layout for all). */
	public boolean load(final ByteBuffer buffer, final int version) {
		return this.write(buffer);
	}

	public void clear() {
		this.items.clear();
	}

	/** The bytes {@link #read(ByteBuffer)} puts: the count, then four a lock. */
	public int size() {
		// For example, three locks take 2 + 12 = 14 bytes.
		return 2 + 4 * this.items.size();
	}

	public void appendTo(final StringBuilder builder, final String indent) {
		builder.append(indent).append("items=").append(this.items.size()).append(" lock(s)\n");
		for (final Integer lockId : this.items) {
			builder.append(indent).append("  ").append(lockId).append('\n');
		}
	}
}
