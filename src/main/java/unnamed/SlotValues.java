package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The local player's slots: a short value under each int slot id (ActiveManager.getSlots, which
 * SlotVisitor fills from a table the server sends). write puts a slot's value, known or not;
 * update only changes a slot already there.
 */
public class SlotValues {
	private final Map<Integer, Short> values = new HashMap<Integer, Short>();

	public void write(final int slot, final short value) {
		this.values.put(slot, value);
	}

	public void update(final int slot, final short value) {
		// A slot never written stays absent; update never adds it.
		if (this.values.containsKey(slot)) {
			this.values.put(slot, value);
		}
	}

	/** The slot's value, 0 when it has none. */
	public short get(final int slot) {
		final Short value = this.values.get(slot);
		// A missing slot and a slot written as 0 read the same.
		return value == null ? 0 : value;
	}
}
