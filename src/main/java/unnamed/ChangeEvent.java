package unnamed;

/**
 * A change of a list as its listeners (ListChangeListener) are told it: the element concerned.
 */
public class ChangeEvent
{
	private final Object element;

	public ChangeEvent(final Object element)
	{
		// Stored as given, without checks, null included.
		this.element = element;
	}

	public Object getElement()
	{
		return element;
	}
}
