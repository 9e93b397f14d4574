/*
 * A receive-only message that decodes a group id and two lists of entries, each a long paired with
 * a byte array.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.LinkedList;

public final class Message514 extends ReceiveOnlyMessage {

	private long groupId;
	private LinkedList<ObjectPair<Long,byte[]>> primaryEntries = new LinkedList<ObjectPair<Long,byte[]>>();
	private LinkedList<ObjectPair<Long,byte[]>> secondaryEntries = new LinkedList<ObjectPair<Long,byte[]>>();

	public Message514() {
	}

	@Override
	public boolean decode(byte[] buffer) {
		try {
			final ByteBuffer buf = ByteBuffer.wrap(buffer);
			// Layout: a long group id, then for each list a short count and, per entry, a long, a
			// short length and that many bytes.
			this.groupId = buf.getLong();
			// premier tableau
			short size = buf.getShort();
			// The lists are never cleared, so decoding twice appends to the earlier entries.
			for (int i=0;i<size;i++) {
				final long a = buf.getLong();
				final byte[] data = new byte[buf.getShort()];
				buf.get(data);
				primaryEntries.add(new ObjectPair<Long,byte[]>(Long.valueOf(a),data));
			}
			// second tableau
			size = buf.getShort();
			for (int i=0;i<size;i++) {
				final long a = buf.getLong();
				final byte[] data = new byte[buf.getShort()];
				buf.get(data);
				secondaryEntries.add(new ObjectPair<Long,byte[]>(Long.valueOf(a),data));
			}
		} catch (RuntimeException e) {
			Log.error("Exception levée à la désérialisation d'un message de type GroupGlobalDataUpdateMessage");
			return false;
		}
		return true;
	}

	public long getGroupId() {
		return groupId;
	}

	@Override
	public int getId() {
		return 514;
	}

	public LinkedList<ObjectPair<Long,byte[]>> getPrimaryEntries() {
		return primaryEntries;
	}

	public LinkedList<ObjectPair<Long,byte[]>> getSecondaryEntries() {
		return secondaryEntries;
	}
}
