package unnamed;

/**
 * An action that changes a characteristic: the characteristic it changes.
 */
public interface CharacteristicEffect
{
	/**
	 * A single characteristic per action, not a set of them.
	 */
	Attribute getAttribute();
}
