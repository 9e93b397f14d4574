package unnamed;

import org.apache.log4j.Logger;

public class PooledDialog extends ActionEvent
{
	private static Logger logger = Logger.getLogger (PooledDialog.class);
	/**
	 * The pool is shared by every PooledDialog, because it is static.
	 */
	private static final EffectAreaPool POOL = new NamedPool (new ObjectFactory2 ());

	/**
	 * Never fails. If borrowing from the pool throws, the error is logged and a new instance is
	 * created and initialized instead. That fallback instance never gets its pool field assigned
	 * here.
	 */
	public static PooledDialog borrow()
	{
		PooledDialog i;
		try
		{
			i = (PooledDialog) POOL.borrow();
			i.ownerPool = POOL;
		}
		catch (Exception e)
		{
			logger.error ("Problème au borrowObject.");
			i = new PooledDialog ();
			i.initialize ();
		}
		return i;
	}
}
