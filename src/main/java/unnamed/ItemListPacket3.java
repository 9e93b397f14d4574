/*
 * Decodes a message body into packed records read back to back until the buffer is exhausted.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class ItemListPacket3 extends ReceiveOnlyMessage {
	private ArrayList<PackedRecord> items;

	public ItemListPacket3() {
		super();
		items = new ArrayList<PackedRecord>();
		return;
	}

	@Override
	public boolean decode(byte[] data) {
		ByteBuffer buffer = ByteBuffer.wrap(data);
		// Empty data adds nothing; items is never cleared, so repeated decodes append.
		while (buffer.hasRemaining()) {
			items.add(PackedRecordReader.read(buffer));
		}
		return (true);
	}

	@Override
	public int getId() {
		return (32014);
	}

	public ArrayList<PackedRecord> getItems() {
		return (items);
	}
}
