package unnamed;

/**
 * A fighter as the effects see it: its id.
 */
public interface IFighterModel
{
	/**
	 * The fighter's identifier, held as a long.
	 */
	long getId();
}
