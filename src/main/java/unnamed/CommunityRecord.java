package unnamed;

import java.nio.ByteBuffer;

/**
 * A named record of a community: its id, type id, quantity and time stamp, one int per
 * EnumBitSet flag, its name, the community (by language) it belongs to and details of its own.
 * CommunityRecordSerializer writes and reads it. No file gives a default community: a new record
 * belongs to the first one (id 0); its details are empty until set.
 */
public class CommunityRecord {
	public long id;
	public int typeId;
	public int quantity;
	public long timestamp;
	/**
	 * The size is fixed at construction from countValues; the serializer reads exactly that many.
	 */
	public final int[] values = new int[EnumBitSet.countValues()];
	/**
	 * Starts empty rather than null.
	 */
	public String name = "";
	/**
	 * A new record is put in category 0.
	 */
	public RecordRegistry category = RecordRegistry.fromId(0);
	public BufferCodec details = new EmptyDetails();

	/** Details with no data: nothing written, nothing read. */
	private static final class EmptyDetails implements BufferCodec {
		@Override
		public boolean write(final ByteBuffer buffer) {
			return true;
		}

		@Override
		public boolean read(final ByteBuffer buffer) {
			return true;
		}

		@Override
		public int size() {
			return 0;
		}
	}
}
