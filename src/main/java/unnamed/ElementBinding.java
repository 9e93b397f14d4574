/*
 * Mutable holder pairing a BindingKey with an NioConnection, plus an index.
 */
package unnamed;

class ElementBinding
{
	BindingKey key;
	NioConnection value;
	int index;

	ElementBinding(BindingKey key, NioConnection value)
	{
		this.key = key;
		this.value = value;
	}
}
