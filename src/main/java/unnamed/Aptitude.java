package unnamed;

/**
 * An aptitude, known by its id.
 */
public interface Aptitude
{
	/**
	 * Key AptitudeDefinition registers under and AptitudeHandler drops bonuses by.
	 */
	int getId();
}
