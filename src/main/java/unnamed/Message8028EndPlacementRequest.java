package unnamed;

public interface Message8028EndPlacementRequest
{
	/**
	 * The id of the fight the request is about, typed only as Object.
	 */
	Object getFightId();
}
