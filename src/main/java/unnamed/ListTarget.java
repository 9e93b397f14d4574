package unnamed;

import java.nio.ByteBuffer;

/**
 * A record holding a list of pending entries (ListState). Data older than version 10036003 is read
 * through a ListStateReader and reaches the record only when the whole read succeeded; later data
 * is read directly.
 */
public class ListTarget implements BufferDecoder {

	public final ListState pending = new ListState();

	@Override
	public boolean write(final ByteBuffer buffer) {
		return this.pending.write(buffer);
	}

	@Override
	public boolean read(final ByteBuffer buffer) {
		return this.pending.read(buffer);
	}

	@Override
	public void clear() {
		this.pending.clear();
	}

	@Override
	public boolean decode(final ByteBuffer buffer, final int version) {
		// Only data below this version goes through the staged reader; reader.apply() runs only
		// when its read returned true.
		if (version < 10036003) {
			final ListStateReader reader = new ListStateReader(this);
			if (reader.read(buffer, version)) {
				reader.apply();
				return true;
			}
			return false;
		}
		// read clears pending before it checks the buffer, so a failure on this path leaves
		// pending empty.
		return this.read(buffer);
	}

	@Override
	public int size() {
		return this.pending.size();
	}

	@Override
	public void appendTo(final StringBuilder text, final String indent) {
		text.append(indent).append("pending=...\n");
		this.pending.appendTo(text, indent + "  ");
	}
}
