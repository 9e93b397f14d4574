package unnamed;

/**
 * A shipment message; getData gives what it carries.
 */
public interface ShipmentMessage
{
	Object getData();
}
