package unnamed;

/**
 * The current equipment, slot by slot, and the listeners told of its changes.
 */
public interface EquipmentProvider
{
	/**
	 * Whether every equipped item passes the acceptor; empty slots are not asked about.
	 */
	boolean allMatch(Acceptor<EquipmentItem> filter);

	/**
	 * The item in the slot, null when it is empty.
	 */
	EquipmentItem getItem(EquipSlot slot);

	/**
	 * Registered listeners are told of every slot's changes through EquipmentListener.
	 */
	boolean addListener(EquipmentListener listener);

	boolean removeListener(EquipmentListener listener);
}
