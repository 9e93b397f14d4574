package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A handler of timed events: the id of its event and the absolute time it falls at; handle runs
 * it against a cell's header at the current time. Written as the event id (long), then the time
 * as PayloadIo writes quantities.
 * <p>
 * A fight's report keeps one per character (PayloadIo.getForCharacter, the event id being the
 * character's id), walked for the character's spell gains: its cell payloads, in the order added.
 */
public abstract class BaseEventHandler implements Iterable<CellPayload> {

	/** Bytes write puts: the id, then the quantity's amount and scale. */
	public static final int SERIALIZED_SIZE = 8 + 8 + 2;

	protected final long eventId;
	protected final Quantity absoluteTime;

	protected BaseEventHandler(final long eventId, final Quantity absoluteTime) {
		this.eventId = eventId;
		this.absoluteTime = absoluteTime;
	}

	private final List<CellPayload> payloads = new ArrayList<CellPayload>();

	/**
	 * The handler of a character that has nothing to report: no payload, handling nothing, at time
	 * zero.
	 */
	public static BaseEventHandler create(final long characterId) {
		// Time zero, so this handler falls at the start.
		return new NoOpEventHandler(characterId, Quantity.ZERO);
	}

	public void add(final CellPayload payload) {
		this.payloads.add(payload);
	}

	@Override
	public Iterator<CellPayload> iterator() {
		// The list's own iterator: removing through it drops the payload from the handler.
		return this.payloads.iterator();
	}

	public long getEventId() {
		return this.eventId;
	}

	public Quantity getAbsoluteTime() {
		return this.absoluteTime;
	}

	public abstract void handle(CellHeader body, Quantity currentTime);

	public int getSerializedSize() {
		// Fixed 18 bytes: 8 for the id, 8 for the amount and 2 for the scale. A subclass that
		// writes more overrides both.
		return SERIALIZED_SIZE;
	}

	public void write(final ByteBuffer buffer) {
		// The id goes first as 8 bytes, in the buffer's byte order.
		buffer.putLong(this.eventId);
		PayloadIo.write(this.absoluteTime, buffer);
	}
}
