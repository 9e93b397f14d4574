package unnamed;

/**
 * Where a shipment goes: the listener of its changes, null for none.
 */
public interface ShipmentContainer
{
	/**
	 * The listener a shipment detaches from before it applies; null when there is none.
	 */
	ShipmentListener getListener();
}
