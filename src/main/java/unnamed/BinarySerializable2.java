/*
 * Objects serialized to bytes, read from a ByteBuffer, updated from snapshots and convertible to
 * descriptors.
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract interface BinarySerializable2
{
	public abstract byte[] serialize();
	public abstract void readFrom(ByteBuffer buffer);
	public abstract void applyState(StateSnapshot snapshot);
	public abstract Descriptor toDescriptor();
}
