/*
 * Builds Plant instances from the shared creation arguments and reports Plant.TYPE as the type
 * produced.
 */
package unnamed;

final class PlantFactory implements Factory<Plant> {
	@Override
	public Plant create(long id, int minLevel, int maxLevel, boolean locked, Iterable<CitizenStatus> statuses) {
		return new Plant(id, minLevel, maxLevel, locked, statuses);
	}

	@Override
	public ConditionValue getType() {
		return Plant.TYPE;
	}
}
