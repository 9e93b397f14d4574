package unnamed;

/**
 * The sort information of a {@link SortKeyHolder}: the key it is ordered by, lowest first.
 */
public class SortInfo {

	/**
	 * Public and mutable: changing it after a sort leaves that order stale.
	 */
	public int sortKey;

	public SortInfo(final int sortKey) {
		this.sortKey = sortKey;
	}
}
