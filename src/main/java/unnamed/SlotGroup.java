/*
 * Holds an owner, an id and slots placed by their own index in an array sized to the list.
 */
package unnamed;

import java.util.ArrayList;

public class SlotGroup {

	private final Owner owner;
	private final int id;

	/**
	 * Liste d'objets
	 */
	private final Slot[] slots;

	public SlotGroup(Owner owner, int id, ArrayList<Slot> slots) {
		this.owner = owner;
		this.id = id;

		this.slots = new Slot[slots.size()];
		for (Slot s : slots){
			// An index outside 0 to size-1 throws. A duplicate index overwrites the earlier slot
			// and leaves null gaps.
			this.slots[s.getIndex()] = s;
		}
	}

	public Owner getOwner() {
		return owner;
	}

	public int getId() {
		return id;
	}

	public Slot[] getSlots() {
		return slots;
	}
}
