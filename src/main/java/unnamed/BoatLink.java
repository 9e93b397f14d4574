package unnamed;

/**
 * A paid crossing between two boats, known by its own id: it starts at the first boat and ends at
 * the second (TransportManager matches a link in either direction), costs a price in kamas and may
 * carry the criteria a traveller must meet (null when none). No file gives the values of a link;
 * its loader passes them in.
 */
public class BoatLink {

	private final long id;
	private final int startId;
	private final int endId;
	private final int price;
	/**
	 * Null means no criteria, and BoatLinkChecker then lets anyone take the link.
	 */
	private final CastCriteria criteria;

	public BoatLink(final long id, final int startId, final int endId, final int price, final CastCriteria criteria) {
		this.id = id;
		this.startId = startId;
		this.endId = endId;
		this.price = price;
		this.criteria = criteria;
	}

	public long getId() {
		return this.id;
	}

	public int getStartId() {
		return this.startId;
	}

	public int getEndId() {
		return this.endId;
	}

	/**
	 * The first boat is the start and the second the end; BoatLinkLoader aims the first at the
	 * second.
	 */
	public int getFirstBoatId() {
		return this.getStartId();
	}

	public int getSecondBoatId() {
		return this.getEndId();
	}

	public int getPrice() {
		return this.price;
	}

	public CastCriteria getCriteria() {
		return this.criteria;
	}
}
