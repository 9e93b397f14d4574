package unnamed;

/**
 * Interface objet représentatif d'un factory et tenant un code distinct
 * 
 * 
 */
public interface FactoryProvider extends LocalizedLabels
{
	/**
	 * Code identifying this factory provider.
	 */
	public short getCode();
	public PooledInstanceFactory<ItemGems> getFactory();
}
