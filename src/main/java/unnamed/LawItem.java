package unnamed;

/**
 * A law or right as the nation's laws view lists it: its condition and whether it is selected.
 * Items are ordered by their condition's weight, then id.
 */
public class LawItem implements Comparable<LawItem> {
	private final NationLaw condition;
	private boolean selected;

	public LawItem(final NationLaw condition) {
		this.condition = condition;
	}

	public NationLaw getCondition() {
		return this.condition;
	}

	public boolean isSelected() {
		return this.selected;
	}

	@Override
	public int compareTo(final LawItem other) {
		final int byWeight = Integer.compare(this.condition.getWeight(), other.condition.getWeight());
		// Equal weights fall back to the id, so two laws compare equal only when their ids match
		// too.
		return byWeight != 0 ? byWeight : Long.compare(this.condition.getId(), other.condition.getId());
	}
}
