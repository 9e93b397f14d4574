package unnamed;

import java.nio.ByteBuffer;

/**
 * The gems a FifthSection holds, as stored: a count, then each gem's reference id.
 * <p>
 * No file gives the layout; it is taken to be an unsigned short count followed by one int per
 * gem (a guess). Versions before 10023 stored no gem (BufferedListCopier reads none for them).
 */
public class RawGemsPart extends ListBuffer implements BufferDecoder {

	@Override
	public boolean encode(final ByteBuffer buffer) {
		// The count is an unsigned short, so more than 65535 gems fail before anything is written.
		if (this.entries.size() > 0xFFFF) {
			return false;
		}
		buffer.putShort((short) this.entries.size());
		for (final Integer gem : this.entries) {
			buffer.putInt(gem);
		}
		return true;
	}

	@Override
	public boolean decode(final ByteBuffer buffer) {
		this.entries.clear();
		if (buffer.remaining() < 2) {
			return false;
		}
		final int count = buffer.getShort() & 0xFFFF;
		// count * 4 stays below 262144, so it cannot overflow. On failure the count's two bytes
		// are already consumed and entries stay empty.
		if (buffer.remaining() < count * 4) {
			return false;
		}
		this.entries.ensureCapacity(count);
		for (int i = 0; i < count; ++i) {
			this.entries.add(buffer.getInt());
		}
		return true;
	}

	/** One layout for every version the part is stored with. */
	@Override
	public boolean decode(final ByteBuffer buffer, final int version) {
		return this.decode(buffer);
	}

	@Override
	public void clear() {
		this.entries.clear();
	}

	@Override
	public int encodedSize() {
		// Three gems take 2 + 12 = 14 bytes.
		return 2 + 4 * this.entries.size();
	}

	@Override
	public void appendTo(final StringBuilder text, final String indent) {
		text.append(indent).append("entries=").append(this.entries.size()).append(" gem(s)\n");
		for (final Integer gem : this.entries) {
			text.append(indent).append("  ").append(gem).append('\n');
		}
	}
}
