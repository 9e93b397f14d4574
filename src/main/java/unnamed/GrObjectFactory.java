/*
 * Supplies a new GrObject on each create call to the pooled-instance factory base.
 */
package unnamed;

final class GrObjectFactory extends PooledInstanceFactory<GrObject> {

	@Override
	public GrObject create() {
		return new GrObject();
	}
}
