package unnamed;

/**
 * Makes the haven world resources collectors of the collector pool.
 */
final class ResourcesCollectorPoolFactory extends PooledInstanceFactory<HavenWorldResourcesCollector> {

	/**
	 * Each call builds a new collector; nothing is shared between the objects it returns.
	 */
	@Override
	public HavenWorldResourcesCollector create() {
		return new HavenWorldResourcesCollector();
	}
}
