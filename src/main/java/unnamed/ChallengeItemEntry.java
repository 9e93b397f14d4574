package unnamed;

import java.nio.ByteBuffer;

/**
 * An entry of a challenge's state (ChallengeData): the uid of the item it names, a long.
 */
public class ChallengeItemEntry implements BufferCodec {
	public long itemUid;

	public long getItemUid() {
		return this.itemUid;
	}

	@Override
	public boolean write(final ByteBuffer buffer) {
		buffer.putLong(this.itemUid);
		return true;
	}

	@Override
	public boolean read(final ByteBuffer buffer) {
		this.itemUid = buffer.getLong();
		return true;
	}

	@Override
	public int size() {
		// Fixed at the one long's 8 bytes; ChallengeData.size counts each entry as 8 to match.
		return 8;
	}
}
