package unnamed;

public interface Choice2
{
	int getId();

	Object getStyle();

	/**
	 * Whether the choice is offered to the player talking to the target; a choice with no
	 * condition always is.
	 */
	default boolean isConditionValid(ActiveManager player, WorldDataSource target)
	{
		// With no condition the choice is always offered. Choices with conditions override this.
		return true;
	}
}
