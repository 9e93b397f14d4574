package unnamed;

/**
 * Whatever has crafts: gives the handler a criterion reads them through.
 */
public interface CraftHolder
{
	CraftHandler getCraftHandler();
}
