/*
 * Decodes a header record from a byte buffer into private staging fields, which apply then copies
 * onto the target. read accepts only versions from 1 up to, but not including, 10034001. It reads
 * a long uid, two shorts and an int count, in that order.
 */
package unnamed;

import java.nio.ByteBuffer;

final class HeaderStateReader {

	private long uid;
	private short category;
	private short index;
	private int count;
	private long timeout;
	final HeaderTarget target;

	HeaderStateReader(HeaderTarget target)
	{
		this.target = target;
		this.uid = 0L;
		this.category = 0;
		this.index = 0;
		this.count = 0;
		this.timeout = 0L;
	}

	public void apply()
	{
		// Copies the staged values, so call it after a successful read; called first, it writes
		// the constructor's zeros.
		this.target.uid = this.uid;
		this.target.category = this.category;
		this.target.index = this.index;
		this.target.count = this.count;
		this.target.timeout = this.timeout;
	}

	private boolean readFields(ByteBuffer buffer)
	{
		this.uid = buffer.getLong();
		this.category = buffer.getShort();
		this.index = buffer.getShort();
		this.count = buffer.getInt();
		return true;
	}

	public void onApplied()
	{}

	public boolean read(ByteBuffer buffer, int version)
	{
		if (version >= 1) {
			if (version < 10034001) {
				if (this.readFields(buffer)) {
					this.onApplied();
					return true;
				}

				return false;
			}

			return false;
		}

		return false;
	}
}
