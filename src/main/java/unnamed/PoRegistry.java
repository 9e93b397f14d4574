/*
 * Single shared map from an int kind to an OrderedIdSet, filled by register.
 */
package unnamed;

public class PoRegistry {

	public static final PoRegistry INSTANCE = new PoRegistry();

	private final IntMap<OrderedIdSet> map;

	private PoRegistry() {
		super();
		this.map = new IntMap<OrderedIdSet>();
	}

	public void register(final int kind, final int[] ids) {
		this.map.put(kind, new OrderedIdSet(kind, ids));
	}

	/**
	 * Removes nothing itself; it only returns what allEntriesMatch reports for the given visitor.
	 */
	public boolean remove(final IndexedVisitor<OrderedIdSet> visitor) {
		return this.map.allEntriesMatch(visitor);
	}
}
