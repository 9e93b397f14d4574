package unnamed;

/**
 * Something that stands on a cell and faces a direction.
 */
public interface FacingEntity
{
	/**
	 * Together the two getters give where the entity stands and which way it faces.
	 */
	Direction getDirection();

	CellPosition getPosition();
}
