package unnamed;

import java.nio.ByteBuffer;

/**
 * A handler of timed events: the id of its event and the absolute time it falls at; handle runs
 * it against a cell's header at the current time. Written as the event id (long), then the time
 * as PayloadIo writes quantities.
 */
public abstract class BaseEventHandler {

	/** Bytes write puts: the id, then the quantity's amount and scale. */
	public static final int SERIALIZED_SIZE = 8 + 8 + 2;

	protected final long eventId;
	protected final Quantity absoluteTime;

	protected BaseEventHandler(final long eventId, final Quantity absoluteTime) {
		this.eventId = eventId;
		this.absoluteTime = absoluteTime;
	}

	public long getEventId() {
		return this.eventId;
	}

	public Quantity getAbsoluteTime() {
		return this.absoluteTime;
	}

	public abstract void handle(CellHeader body, Quantity currentTime);

	public int getSerializedSize() {
		return SERIALIZED_SIZE;
	}

	public void write(final ByteBuffer buffer) {
		buffer.putLong(this.eventId);
		PayloadIo.write(this.absoluteTime, buffer);
	}
}
