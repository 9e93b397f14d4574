package unnamed;

import java.nio.ByteBuffer;

/**
 * A character part of two flags and four time stamps. The current layout holds them all in
 * field order (byte, long, byte, long, long, long: 34 bytes); data written from version 10036007
 * up to 10036014 carries fewer and is read through a StatsCopier. No file gives the current
 * layout beyond the fields' order.
 */
public class StatsHolder extends DefaultRendererBase implements BufferDecoder {
	/**
	 * Byte, long, byte, long, long, long: 1 + 8 + 1 + 8 + 8 + 8 = 34. This must change together
	 * with write and read.
	 */
	public static final int SIZE = 1 + 8 + 1 + 8 + 8 + 8;

	public byte primaryFlag;
	public long primaryStamp;
	public byte secondaryFlag;
	public long secondaryStamp;
	public long tertiaryStamp;
	public long quaternaryStamp;

	private final PartBufferCodec serializer = new PartCodec(this);

	@Override
	public PartBufferCodec getPlaceholder() {
		return this.serializer;
	}

	/**
	 * Puts the fields into the buffer, as CharacterSerializer writes its parts.
	 */
	@Override
	public boolean write(final ByteBuffer buffer) {
		// This order is the layout, and read takes the fields back in the same order. A buffer
		// with fewer than SIZE bytes left throws part way through.
		buffer.put(this.primaryFlag);
		buffer.putLong(this.primaryStamp);
		buffer.put(this.secondaryFlag);
		buffer.putLong(this.secondaryStamp);
		buffer.putLong(this.tertiaryStamp);
		buffer.putLong(this.quaternaryStamp);
		return true;
	}

	/**
	 * Takes the fields back from the buffer, in the order write puts them.
	 */
	@Override
	public boolean read(final ByteBuffer buffer) {
		// Fewer than SIZE bytes left throws part way through, and the fields already read keep
		// their new values.
		this.primaryFlag = buffer.get();
		this.primaryStamp = buffer.getLong();
		this.secondaryFlag = buffer.get();
		this.secondaryStamp = buffer.getLong();
		this.tertiaryStamp = buffer.getLong();
		this.quaternaryStamp = buffer.getLong();
		return true;
	}

	@Override
	public void clear() {
		this.primaryFlag = 0;
		this.primaryStamp = 0L;
		this.secondaryFlag = 0;
		this.secondaryStamp = 0L;
		this.tertiaryStamp = 0L;
		this.quaternaryStamp = 0L;
	}

	/** Versions before 10036014 go through a StatsCopier; later ones use the current layout. */
	@Override
	public boolean decode(final ByteBuffer buffer, final int version) {
		// From version 10036014 on, the current layout is read directly.
		if (version < 10036014) {
			final StatsCopier copier = new StatsCopier(this);
			// copyToTarget runs only after the versioned read has succeeded; otherwise false goes
			// back to the caller.
			if (copier.readByVersion(buffer, version)) {
				copier.copyToTarget();
				return true;
			}
			return false;
		}
		return this.read(buffer);
	}

	@Override
	public int size() {
		return SIZE;
	}
}
