/*
 * Supplies the pooled-instance factory with a new DefaultProvider on each create call.
 */
package unnamed;

final class DefaultProviderFactory extends PooledInstanceFactory<DefaultProvider>
{
	@Override
	public DefaultProvider create() {
		return new DefaultProvider();
	}
}
