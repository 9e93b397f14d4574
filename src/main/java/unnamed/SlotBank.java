/*
 * Joins an ordered list of Slot objects into one global byte index space, in which each slot
 * covers getCount positions after those of the slots before it. Lookups by index first find the
 * owning slot and then the local index within it. Id and item queries return the first slot's
 * positive answer.
 */
package unnamed;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

/**
 * O colectie de Slot-uri.
 */
public class SlotBank implements IndexedItemStore {
	private final ArrayList<Slot> slots = new ArrayList<>();
	/**
	 * Sum of getCount over the added slots, captured when each slot is added, so it equals the
	 * number of global positions. It is reset only by clearSlots.
	 */
	private short totalCount;

	public void addSlot(Slot v) {
		slots.add(v);
		totalCount += v.getCount();
	}

	public void clearSlots() {
		slots.clear();
		totalCount = 0;
	}

	public ArrayList<Slot> getSlots() {
		return slots;
	}

	/**
	 * Returns false when there are no slots.
	 */
	public boolean isEnabled() {
		for (int i = 0, to = slots.size(); i < to; i++) {
			if (slots.get(i).isEnabled())
				return true;
		}
		return false;
	}

	public short getTotalCount() {
		return totalCount;
	}

	@Override
	public boolean isPersistent() {
		return true;
	}

	/**
	 * @return the slot holding the given global index, or null if none does.
	 */
	Slot findSlot(byte index) {
		// With slot counts 4 and 6, index 5 gives lastRight 4 and then 10, so the second slot is
		// returned. A negative index matches the first slot that has a nonzero count.
		int lastRight = 0;
		for (int m = 0, to = slots.size(); m < to; m++) {
			Slot slot = slots.get(m);
			lastRight += slot.getCount();
			if (index < lastRight)
				return slot;
		}
		return null;
	}

	/**
	 * @return the global index mapped to a slot-based index.
	 */
	byte findIndexInSlot(byte index) {
		int elementStripBegin = 0;

		for (int i = 0, to = slots.size(); i < to; i++) {
			Slot slot = slots.get(i);

			// Using the same counts 4 and 6, index 5 falls in the strip [4,10), which gives local
			// index 1. An index past the last strip returns -1.
			int elementStripEnd = elementStripBegin + slot.getCount();
			if (index < elementStripEnd)
				return MathUtil.toByteIndex(index - elementStripBegin);

			elementStripBegin += slot.getCount();
		}

		return -1;
	}

	/**
	 * @return the first global empty slot
	 */
	byte findFirstEmptyIndex() {
		// globalBegin is a byte, so the sum of slot counts must fit in a byte to give correct
		// positions.
		byte globalBegin = 0;

		for (int i = 0, count = slots.size(); i < count; i++) {
			Slot slot = slots.get(i);

			for (byte sIndex = 0; sIndex < slot.getCount(); sIndex++) {

				// if empty slot, done
				if (slot.getItem(sIndex) == null)
					return MathUtil.toByteIndex(sIndex + globalBegin);

				// otherwise continue
			}

			globalBegin += slot.getCount();
		}

		return -1;
	}

	/**
	 * @return the first global index where item can be inserted
	 */
	byte findBestIndex(Item9 item, short size) {
		// An item that can stack, is not full and has room for size returns at once. A stackable,
		// not-full item without room replaces the remembered candidate. An empty position is
		// remembered only if no candidate exists yet. The method returns -1 when nothing
		// qualifies.
		byte globalBegin = 0;
		byte firstEmptyIndex = -1;

		for (int i = 0, count = slots.size(); i < count; i++) {
			Slot slot = slots.get(i);

			for (byte sIndex = 0; sIndex < slot.getCount(); sIndex++) {
				Item9 possible = slot.getItem(sIndex);
				byte gIndex = MathUtil.toByteIndex(sIndex + globalBegin);

				if (possible != null) {
					if (possible.canStackWith(item) && possible.getMaxQuantity() != possible.getQuantity()) {
						if (possible.getQuantity() + size <= possible.getMaxQuantity())
							return gIndex;
						firstEmptyIndex = gIndex;
					}
				} else if (firstEmptyIndex == -1)
					firstEmptyIndex = gIndex;
			}

			globalBegin += slot.getCount();
		}

		return firstEmptyIndex;
	}

	@Override
	public boolean contains(Item9 item) {
		for (int i = 0, count = slots.size(); i < count; i++) {
			if (slots.get(i).contains(item))
				return true;
		}
		return false;
	}

	@Override
	public boolean canStore(Item9 item) {
		for (int i = 0, count = slots.size(); i < count; i++) {
			if (slots.get(i).canStore(item))
				return true;
		}
		return false;
	}

	@Override
	public boolean insertAt(Item9 item, byte index) {
		// An index past the last slot makes findSlot return null, so this throws
		// NullPointerException. The same holds for removeAt and getItem.
		return findSlot(index).insertAt(item, findIndexInSlot(index));
	}

	@Override
	public boolean removeAt(Item9 item, byte index) {
		return findSlot(index).removeAt(item, findIndexInSlot(index));
	}

	@Override
	@Nullable
	public Item9 findById(long itemId) {
		for (int i = 0, to = slots.size(); i < to; i++) {
			Item9 item = slots.get(i).findById(itemId);
			if (item != null)
				return item;
		}
		return null;
	}

	@Override
	@Nullable
	public Item9 getItem(byte index) {
		return findSlot(index).getItem(findIndexInSlot(index));
	}


	/** The global index of the item of that id (indexOf), -1 when no slot holds it. */
	byte findSlotIndex(long itemId) {
		return indexOf(itemId);
	}

	/** The slot holding the item of that id, or null. */
	@Nullable
	Slot findSlotByItemId(long itemId) {
		for (int i = 0, to = slots.size(); i < to; i++) {
			Slot slot = slots.get(i);
			if (slot.findById(itemId) != null)
				return slot;
		}
		return null;
	}

	@Override
	public byte indexOf(long itemId) {
		// The result is the local index plus the positions of all earlier slots. With counts 4 and
		// 6 and the item at local 2 of the second slot, it gives 6.
		byte globalBegin = 0;
		for (int i = 0, to = slots.size(); i < to; i++) {
			Slot slot = slots.get(i);

			byte localIndex = slot.indexOf(itemId);
			if (localIndex != -1)
				return MathUtil.toByteIndex(globalBegin + localIndex);
			globalBegin += slot.getCount();
		}
		return -1;
	}

	@Override
	public boolean containsId(long itemId, short count) {
		for (int i = 0, to = slots.size(); i < to; i++) {
			if (slots.get(i).containsId(itemId, count))
				return true;
		}
		return false;
	}

	@Override
	public boolean containsItem(Item9 item) {
		for (int i = 0, to = slots.size(); i < to; i++) {
			if (slots.get(i).containsItem(item))
				return true;
		}
		return false;
	}

	@Override
	public boolean hasIdWithCount(long itemId, short count) {
		for (int i = 0, to = slots.size(); i < to; i++) {
			if (slots.get(i).hasIdWithCount(itemId, count))
				return true;
		}
		return false;
	}

	@Override
	public boolean removeItem(Item9 item) {
		// Only the first slot that reports a removal is changed. totalCount does not change,
		// because it counts positions, not items.
		for (int i = 0, to = slots.size(); i < to; i++) {
			if (slots.get(i).removeItem(item))
				return true;
		}
		return false;
	}
}
