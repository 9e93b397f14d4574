/*
 * Decodes message 5208 into three parallel lists, read big-endian: a short count, then a long, a
 * byte and a long per entry.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class IdListPacket extends ReceiveOnlyMessage {	
	private final ArrayList<Long> firstIds = new ArrayList<>();
	private final ByteList flags = new ByteList();
	private final ArrayList<Long> secondIds = new ArrayList<>();

	@Override
	public boolean decode(byte[] bytes) {
		ByteBuffer bb = ByteBuffer.wrap(bytes);
		// Each entry takes 17 bytes, so a count of 2 needs 2 + 34 = 36 bytes. A shorter buffer
		// throws BufferUnderflowException, and a negative count yields no entries.
		short i = bb.getShort();
		// Decoding appends, so a second call adds to the existing lists.
		for(int j = 0;j < i;j++) {
			this.firstIds.add(bb.getLong());
			this.flags.add(bb.get());
			this.secondIds.add(bb.getLong());
		}
		return true;
	}

	@Override
	public int getId() {
		return 5208;
	}

	public ArrayList<Long> getFirstIds() {
		return firstIds;
	}

	public ByteList getFlags() {
		return flags;
	}

	public ArrayList<Long> getSecondIds() {
		return secondIds;
	}

}
