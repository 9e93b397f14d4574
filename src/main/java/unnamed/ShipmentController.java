package unnamed;

/**
 * The state of one shipment: the data it was sent with, the container it goes to (whose listener
 * it leaves before it applies), whether it can go, and whether it is over.
 */
public interface ShipmentController
{
	void setData(Object data);

	void apply();

	ShipmentContainer getContainer();

	boolean isFinished();

	/**
	 * Whether the shipment can go. This is separate from isFinished, which tells whether it is
	 * over.
	 */
	boolean isValid();

	void release();
}
