/*
 * Reads a list state from a byte buffer into a private pending copy, and apply then replaces the
 * target's pending entries with it. read accepts versions from 1 up to, but not including,
 * 10036003.
 */
package unnamed;

import java.nio.ByteBuffer;

final class ListStateReader {

	
	final ListTarget target;
	private final ListState pending;

	ListStateReader(ListTarget target)
	{
		this.target = target;
		this.pending = new ListState();
	}

	public void apply()
	{
		// Clearing first makes apply a replacement rather than an append.
		target.pending.entries.clear();
		target.pending.entries.ensureCapacity(this.pending.entries.size());
		target.pending.entries.addAll(this.pending.entries);
	}

	private boolean readFields(ByteBuffer buffer)
	{
		// The nested state is always decoded as version 1, whatever version the caller passed.
		if (!pending.read(buffer, 1)) {
			return false;
		}
		else {
		return true;
		}
	}

	
	public void onApplied()
	{}

	
	public boolean read(ByteBuffer buffer, int version)
	{
		if (version >= 1) {
			if (version < 10036003) {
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
