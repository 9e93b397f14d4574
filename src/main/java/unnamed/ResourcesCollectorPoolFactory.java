package unnamed;

/**
 * Makes the haven world resources collectors of the collector pool.
 */
final class ResourcesCollectorPoolFactory extends Factory3<HavenWorldResourcesCollector> {

	@Override
	public HavenWorldResourcesCollector create() {
		return new HavenWorldResourcesCollector();
	}
}
