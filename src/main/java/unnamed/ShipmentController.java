package unnamed;

public interface ShipmentController
{
	void apply();

	Object getContainer();

	boolean isFinished();

	Object isValid();

	void release();
}
