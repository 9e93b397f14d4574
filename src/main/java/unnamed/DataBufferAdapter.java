/*
 * Serializes the owner's data object through byte buffers: reading clears it before filling it
 * from the buffer, while writing and size both delegate to it.
 */
package unnamed;

import java.nio.ByteBuffer;

public class DataBufferAdapter  extends BufferCodec3 {

	final DataOwner pestData;

	DataBufferAdapter(DataOwner channel) {
		super();
		this.pestData = channel;
	}

	@Override
	public void readFrom(ByteBuffer byteBuffer, int n) {
		this.pestData.data.clear();
		this.pestData.data.fromBuffer(byteBuffer);
	}

	@Override
	public void writeTo(ByteBuffer byteBuffer) {
		this.pestData.data.toBuffer(byteBuffer);
	}

	@Override
	public int size() {
		return this.pestData.data.serializedSize();
	}
}
