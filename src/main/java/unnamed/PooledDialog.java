/*
 * Hands out PooledDialog instances from one shared static pool and records that pool as their
 * owner; if borrowing throws, it logs and returns a fresh, locally initialized instance instead.
 */
package unnamed;

import org.apache.log4j.Logger;

public class PooledDialog extends ActionEvent
{
	private static Logger logger = Logger.getLogger (PooledDialog.class);
	private static final EffectAreaPool POOL = new NamedPool (new PooledDialogFactory ());

	public static PooledDialog borrow()
	{
		PooledDialog instance;
		try
		{
			instance = (PooledDialog) POOL.borrow();
			instance.ownerPool = POOL;
		}
		catch (Exception e)
		{
			logger.error ("Problème au borrowObject.");
			instance = new PooledDialog ();
			instance.initialize ();
		}
		return instance;
	}
}
