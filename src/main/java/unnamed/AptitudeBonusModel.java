package unnamed;

/**
 * A bonus model, known only by its id.
 */
public interface AptitudeBonusModel
{
	int getId();
}
