/*
 * Codec part that writes and reads a single short through a shared ShortHolder, so decoded values
 * land in the holder; read ignores the version.
 */
package unnamed;

import java.nio.ByteBuffer;

class ShortFieldSerializer extends PartBufferCodec {

	final ShortHolder holder;

	ShortFieldSerializer(ShortHolder holder, int code) {
		super(code);
		this.holder = holder;
	}

	public void write(ByteBuffer buf) {
		buf.putShort(holder.value);
	}

	public void read(ByteBuffer buf, int version) {
		holder.value = buf.getShort();
	}
}
