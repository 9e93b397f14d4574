package unnamed;

/**
 * The record of an ability (AbilityFactory builds the ability from it): the reference id of its
 * registry item, its instance id and its level.
 */
public class AbilityData
{
	/**
	 * Public fields that stay 0 until filled.
	 */
	public short referenceId;
	public long instanceId;
	public short level;
}
