package unnamed;

/**
 * An action that sets a characteristic's value: the characteristic it sets.
 */
public interface AttributeValueEffect
{
	/**
	 * The characteristic whose value the action sets.
	 */
	Attribute getAttribute();
}
