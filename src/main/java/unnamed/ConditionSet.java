package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * A nation's laws and rights (Context4.getConditions) by id, and the ids of those overridden.
 */
public class ConditionSet {
	private final LongMap<BaseCondition2> conditions = new LongMap<BaseCondition2>();
	private final Set<Long> overridden = new HashSet<Long>();

	public EntryIterator<BaseCondition2> iterator() {
		return this.conditions.iterator();
	}

	public boolean isOverridden(final long id) {
		return this.overridden.contains(id);
	}
}
