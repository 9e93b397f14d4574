package unnamed;

public interface IdentifiedContext
{
	/**
	 * An int id; this type shares no supertype with Identifiable.
	 */
	int getId();
}
