package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * A nation's laws and rights (ClientNation.getConditions) by id, and the ids of those overridden.
 */
public class ConditionSet {
	private final LongMap<NationLaw> conditions = new LongMap<NationLaw>();
	private final Set<Long> overridden = new HashSet<Long>();

	public EntryIterator<NationLaw> iterator() {
		return this.conditions.iterator();
	}

	/**
	 * The id is boxed to a Long for the set lookup.
	 */
	public boolean isOverridden(final long id) {
		return this.overridden.contains(id);
	}
}
