package unnamed;

public interface Timeline
{
	Object getCurrentOrder();

	Object getNextFighterId();

	Object getOrder();

	void reset();
}
