/*
 * Confirmable whose valid and cancel callbacks both do nothing.
 */
package unnamed;

public class NoOpListener
	implements Confirmable
{
	DialogContent content;

	@Override
	public void valid()
	{

	}

	@Override
	public void cancel()
	{

	}
}
