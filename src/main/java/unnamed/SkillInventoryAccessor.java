package unnamed;

import java.nio.ByteBuffer;

/**
 * The codec of a character's skill part: writes and reads its SkillInventoryContainer (the
 * container's own writeTo / readFrom) and gives its size.
 */
public class SkillInventoryAccessor extends PartBufferCodec {
	private final SkillInventoryContainer container;

	public SkillInventoryAccessor(final SkillInventoryContainer container) {
		this.container = container;
	}

	@Override
	public void write(final ByteBuffer buffer) {
		this.container.writeTo(buffer);
	}

	@Override
	public void read(final ByteBuffer buffer, final int version) {
		// The version is not passed on: the container reads one layout whatever the version.
		this.container.readFrom(buffer);
	}

	@Override
	public int size() {
		return this.container.getSerializedSize();
	}
}
