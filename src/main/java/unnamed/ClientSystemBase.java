/*
 * Subclasses reach the AlContext singleton through resourceManager from initialize until cleanUp
 * nulls it.
 */
package unnamed;

public abstract class ClientSystemBase
implements Lifecycle
{
	protected AlContext resourceManager;
	
	@Override
	public void initialize()
	{
		resourceManager = AlContext.getInstance();
	}
	
	@Override
	public void cleanUp()
	{
		resourceManager = null;
	}
}
