package unnamed;

import java.nio.ByteBuffer;

/**
 * Reads and writes the quantities of cell payloads (the amount as a long, then the scale as a
 * short), and holds the event handlers of a set of characters by character id, written one
 * after the other.
 */
public class PayloadIo {

	/** Handlers by character id. */
	final LongMap<BaseEventHandler> entries = new LongMap<BaseEventHandler>();

	/** Writes the quantity: amount, then scale. */
	public static void write(final Quantity quantity, final ByteBuffer buffer) {
		// A quantity always takes 10 bytes: 8 for the amount, then 2 for the scale. read must take
		// them in the same order.
		buffer.putLong(quantity.getAmount());
		buffer.putShort(quantity.getScale());
	}

	/** Reads a quantity in the order write puts it. */
	public static Quantity read(final ByteBuffer buffer) {
		final long amount = buffer.getLong();
		final short scale = buffer.getShort();
		return new Quantity(amount, scale);
	}

	/** The handler of that character; null when it has none. */
	public BaseEventHandler getForCharacter(final long characterId) {
		// Uses the same character id as put. A second put under one id replaces the first handler.
		return this.entries.get(characterId);
	}

	public void put(final long characterId, final BaseEventHandler handler) {
		this.entries.put(characterId, handler);
	}

	public java.util.Iterator<BaseEventHandler> iterator() {
		return new ValueIterator(this);
	}

	/** Bytes all handlers take. */
	public int getSerializedSize() {
		// A one-element array lets the visitor add to the total. For example, handlers of 12 and
		// 20 bytes leave 32.
		final int[] size = new int[1];
		this.entries.forEachValue(new SizeCountingVisitor(this, size));
		return size[0];
	}

	/** Writes every handler, one after the other. */
	public void write(final ByteBuffer buffer) {
		// The buffer has to hold getSerializedSize() more bytes. Handlers are written in the order
		// LongMap visits its values.
		this.entries.forEachValue(new BufferWriterVisitor(this, buffer));
	}
}
