/*
 * Builds Hero instances from the shared creation arguments and reports Hero.TYPE as the type it
 * produces.
 */
package unnamed;

final class HeroFactory implements Factory<RegisterCandidateAction> {
	@Override
	public Hero create(long id, int minLevel, int maxLevel, boolean locked, Iterable<CitizenStatus> statuses) {
		return new Hero(id, minLevel, maxLevel, locked, statuses);
	}

	@Override
	public ConditionValue getType() {
		return Hero.TYPE;
	}
}
