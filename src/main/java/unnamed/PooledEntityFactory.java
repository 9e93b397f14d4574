package unnamed;

/**
 * Factory that always builds a fresh entity.
 */
final class PooledEntityFactory extends Factory3<PooledEntity> {

	@Override
	public PooledEntity makeObject() {
		return new PooledEntity();
	}

}
