/*
 * Encodes the Owner's stamp as one 8-byte long, and reading the stamp back also clears the Owner's
 * cache.
 */
package unnamed;

import java.nio.ByteBuffer;

class ByteSerializerB extends PartBufferCodec {

	final Owner owner;
	
	ByteSerializerB(Owner owner, int initialValue) {
		super(initialValue);
		this.owner = owner;
	}

	@Override
	public void write(ByteBuffer buffer) {
		buffer.putLong(owner.stamp);
	}

	@Override
	public void read(ByteBuffer buffer, int length) {
		owner.stamp = buffer.getLong();
		owner.cache = null;
	}
	
}
