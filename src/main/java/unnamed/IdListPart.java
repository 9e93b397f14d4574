package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * A serialized part that is a list of ids (ComponentManagerSet's spawners, effects, sounds, cameras
 * and events): an unsigned short count, then each id as an int.
 */
public abstract class IdListPart extends DefaultRendererBase {
	/**
	 * Ids are kept in insertion order and written in the same order.
	 */
	private final ArrayList<Integer> ids = new ArrayList<Integer>();
	private final PartBufferCodec codec = new PartCodec(this);

	@Override
	public PartBufferCodec getPlaceholder() {
		return this.codec;
	}

	@Override
	public boolean write(final ByteBuffer buffer) {
		// The count is written as a short and read back as unsigned, so it holds only 0 to 65535
		// ids.
		buffer.putShort((short) this.ids.size());
		for (int i = 0; i < this.ids.size(); i++) {
			buffer.putInt(this.ids.get(i));
		}
		return true;
	}

	@Override
	public boolean read(final ByteBuffer buffer) {
		// The list is cleared before reading, so a read replaces the ids rather than appending to
		// them.
		this.ids.clear();
		final int count = buffer.getShort() & 0xFFFF;
		for (int i = 0; i < count; i++) {
			this.ids.add(buffer.getInt());
		}
		return true;
	}

	@Override
	public boolean decode(final ByteBuffer buffer, final int version) {
		// The version is ignored, and every version is read with the same layout.
		return read(buffer);
	}

	@Override
	public int size() {
		// The size is a 2-byte count plus 4 bytes per id. Three ids take 2 + 12 = 14 bytes.
		return 2 + 4 * this.ids.size();
	}

	@Override
	public void clear() {
		this.ids.clear();
	}
}
