package unnamed;

/**
 * Told by the equipment model of each item put in or taken out of a slot.
 */
public interface EquipmentListener
{
	/**
	 * Called for each item put in a slot.
	 */
	void onItemEquipped(EquipmentItem item);

	/**
	 * The item taken out, null when the slot was empty.
	 */
	void onItemUnequipped(EquipmentItem item);
}
