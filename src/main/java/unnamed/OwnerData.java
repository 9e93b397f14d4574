package unnamed;

/**
 * A context that can name its fighter.
 */
public interface OwnerData extends Context
{
	Fighter getFighter();
}
