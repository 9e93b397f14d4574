package unnamed;

import java.nio.ByteBuffer;

/**
 * The part of a cloned invocation that the server and client share first: the id of the
 * invocation it spawns (a long).
 */
public class PrimaryBehavior extends PartBufferCodec {
	private final AbstractClonedInvocation owner;

	public PrimaryBehavior(final AbstractClonedInvocation owner, final int id) {
		super(id);
		this.owner = owner;
	}

	@Override
	public void write(final ByteBuffer buffer) {
		// write and read must stay in step: exactly one 8-byte long each.
		buffer.putLong(this.owner.invocationId);
	}

	@Override
	public void read(final ByteBuffer buffer, final int version) {
		// The version is ignored, since every version has this same layout.
		this.owner.invocationId = buffer.getLong();
	}
}
