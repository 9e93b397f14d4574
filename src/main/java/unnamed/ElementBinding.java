package unnamed;

/**
 * Pairs a key with a listener. The constructor leaves index at 0 until it is assigned.
 */
class ElementBinding
{
	BindingKey key;
	Listener3 value;
	int index;

	ElementBinding(BindingKey key, Listener3 value)
	{
		this.key = key;
		this.value = value;
	}
}
