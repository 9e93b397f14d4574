package unnamed;

/**
 * An action run on a context that can be undone.
 */
public abstract class AbstractAction
{
	/**
	 * Both methods take the context to act on; the action holds none itself.
	 */
	public abstract void execute(Context context);

	public abstract void undo(Context context);
}
