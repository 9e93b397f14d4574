package unnamed;

/**
 * What a character walks to and acts on at the end of its walk (Action.getCellTarget): WalkAction
 * puts it on the first cell of the walk's route. A character can be one.
 */
public interface WalkTarget
{
	/**
	 * WalkAction sets this to the first cell of the walk's route.
	 */
	void setPosition(CellPosition position);
}
