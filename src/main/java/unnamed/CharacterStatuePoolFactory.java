/*
 * Supplies CharacterStatue instances borrowed from a shared pool, tagging each with that pool; if
 * borrowing throws, the error is logged and a fresh statue outside the pool is returned instead.
 */
package unnamed;

public class CharacterStatuePoolFactory extends PooledInstanceFactory<InteractiveElementBase>
{
	public static final NamedPool	POOL	= new NamedPool(new CharacterStatueObjectFactory());

	@Override
	public InteractiveElementBase create()
	{
		CharacterStatue statue;
		try
		{
			statue = (CharacterStatue) POOL.borrow();
			statue.setPool(POOL);
		}
		catch (Exception e)
		{
			CharacterStatue.logger.error("Erreur lors de l'extraction d'une CharacterStatue du pool", e);
			statue = new CharacterStatue();
		}
		return statue;
	}
}
