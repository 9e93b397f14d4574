/*
 * Adds an optional cell position and write-only serialization to a holder. When the element is
 * serializable, serialize writes a flag byte: 0 with no position, or 1 followed by x and y as ints
 * and z as a short. getSerializedSize reports the matching 1 or 11 bytes. Otherwise nothing is
 * written, the size is 0, and deserializing always throws.
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class SerializableElement extends Holder {
	private CellPosition position;

	SerializableElement(final int id) {
		super(id);
	}


	public abstract boolean matches(final Item9 item);

	public boolean checkFilter(final Item9 item) {
		// A missing filter accepts every item.
		return this.filter == null || this.filter.isValid(GameContext.getInstance().getActiveManager(), item, null, null);
	}

	/**
	 * Queues a removal task for the given time, then clears the element at once without waiting
	 * for the task.
	 */
	void scheduleRemoval(final long time) {
		final RemovalTask removal = new RemovalTask(time, this);
		GameContext.getInstance().getTaskQueue().add(removal);
		this.clear();
	}

	public final void setPosition(final CellPosition position) {
		this.position = position;
	}

	@Override
	public boolean serialize(final ByteBuffer buffer) {
		if (this.isSerializable()) {
			if (this.position == null) {
				buffer.put((byte)0);
			}
			else {
				buffer.put((byte)1);
				buffer.putInt(this.position.getX());
				buffer.putInt(this.position.getY());
				buffer.putShort(this.position.getZ());
			}
		}
		// Returns true even when the element is not serializable and nothing was written.
		return true;
	}

	@Override
	public int getSerializedSize() {
		if (this.isSerializable()) {
			if (this.position == null) {
				return 1;
			}
			// flag byte, two ints and a short
			return 11;
		}
		else {
			return 0;
		}
	}

	@Override
	public boolean deserialize(final ByteBuffer buffer) {
		throw new UnsupportedOperationException("Pas de désérialization dans le Client");
	}

	public String getLabel() {
		return null;
	}
}
