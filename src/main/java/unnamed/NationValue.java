package unnamed;

/**
 * A nation as the laws view shows it (NationFieldSource's "nation" field): its id.
 */
public class NationValue {
	private final int nationId;

	/**
	 * Any int is kept as given; the id never changes afterwards.
	 */
	public NationValue(final int nationId) {
		this.nationId = nationId;
	}

	public int getNationId() {
		return this.nationId;
	}
}
