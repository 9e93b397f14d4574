package unnamed;

public interface ActionQueues
{
	/**
	 * Units are named by their long id, here and in setUnitActive.
	 */
	void addToQueue(long id);

	void endQueue();

	void refresh();

	void setUnitActive(long id, boolean enabled);

	void start();

	void startQueue();
}
