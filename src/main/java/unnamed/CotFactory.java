/*
 * Supplies fresh CotItem instances to the PooledInstanceFactory base.
 */
package unnamed;

final class CotFactory extends PooledInstanceFactory<CotItem>
{
	@Override
	public CotItem create() {
		return new CotItem();
	}
}
