package unnamed;

public interface ActionService
{
	/**
	 * The current selection, typed Object: nothing here fixes what it holds.
	 */
	Object getSelection();
}
