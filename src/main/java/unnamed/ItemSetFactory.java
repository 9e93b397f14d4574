/*
 * Implements Factory for OutlawKillObjective by handing all five create arguments unchanged to its
 * constructor and returning OutlawKillObjective.NOTHING_TEXT as the serializer.
 */
package unnamed;

final class ItemSetFactory implements Factory<OutlawKillObjective> {

	@Override
	public OutlawKillObjective create(long id, int minLevel, int maxLevel, boolean locked, Iterable<CitizenStatus> statuses) {
		return new OutlawKillObjective(id, minLevel, maxLevel, locked, statuses);
	}

	@Override
	public ConditionValue getSerializer() {
		return OutlawKillObjective.NOTHING_TEXT;
	}
}
