package unnamed;

public interface RelationTarget
{
	/**
	 * A long, so it fits RelationRequest.setTargetId without narrowing.
	 */
	long getId();
}
