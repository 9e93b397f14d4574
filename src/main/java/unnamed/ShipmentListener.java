package unnamed;

/**
 * Follows a shipment container; a shipment leaves it (detach) before it applies.
 */
public interface ShipmentListener
{
	/**
	 * Called with the shipment that is leaving the container, before that shipment applies.
	 */
	void detach(ShipmentController shipment);
}
