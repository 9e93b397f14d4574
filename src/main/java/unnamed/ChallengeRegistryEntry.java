package unnamed;

/**
 * A challenge template as the registry keeps it: the category it is shown in.
 */
public interface ChallengeRegistryEntry
{
	/**
	 * The descriptor of the category the template is listed under.
	 */
	Descriptor getCategory();
}
