/*
 * Supplies a newly constructed PooledEntity on every makeObject call.
 */
package unnamed;

final class PooledEntityFactory extends PooledInstanceFactory<PooledEntity> {

	@Override
	public PooledEntity makeObject() {
		return new PooledEntity();
	}

}
