/*
 * Supplies the pool with a new FactoryProduct on each create call.
 */
package unnamed;

final class ObjectFactory11 extends PooledInstanceFactory<FactoryProduct> {

	@Override
	public FactoryProduct create() {
		return new FactoryProduct();
	}

}
