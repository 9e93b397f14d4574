package unnamed;

final class PlantFactory implements Factory<Plant> {
	@Override
	public Plant create(long id, int spawnTime, int maxdurability, boolean wormed, Iterable<CitizenStatus> throwList) {
		return new Plant(id, spawnTime, maxdurability, wormed, throwList);
	}

	@Override
	public ConditionValue getType() {
		return Plant.TYPE;
	}
}
