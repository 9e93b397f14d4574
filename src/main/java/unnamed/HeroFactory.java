package unnamed;

final class HeroFactory implements Factory<RegisterCandidateAction> {
	@Override
	public Hero create(long id, int spawnTime, int maxdurability, boolean wormed, Iterable<CitizenStatus> throwList) {
		return new Hero(id, spawnTime, maxdurability, wormed, throwList);
	}

	@Override
	public ConditionValue getType() {
		return Hero.TYPE;
	}
}
