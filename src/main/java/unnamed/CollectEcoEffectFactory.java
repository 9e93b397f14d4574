/*
 * Builds a CollectEcoEffect from an id, a level range, a locked flag and statuses, and offers
 * CollectEcoEffect.NOTHING as the empty value.
 */
package unnamed;

final class CollectEcoEffectFactory implements Factory<CollectEcoEffect> {
	@Override
	public CollectEcoEffect create(final long id, final int minLevel, final int maxLevel, final boolean locked, final Iterable<CitizenStatus> statuses) {
		return new CollectEcoEffect(id, minLevel, maxLevel, locked, statuses);
	}
	
	@Override
	public ConditionValue getNothingValue() {
		return CollectEcoEffect.NOTHING;
	}
}
