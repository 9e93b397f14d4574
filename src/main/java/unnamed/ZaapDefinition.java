package unnamed;

/**
 * A zaap's definition: its id, its look, the chaos level it stands under, its landmark, the price
 * of a trip to a map of the zaap itself (local) and to any other map (distant), and the ids of the
 * actions its menu offers.
 * <p>
 * Only the two prices and the actions are read by the client; the names of the second and
 * fourth values (the look and the landmark) are guessed from their place.
 */
public class ZaapDefinition {

	private final int id;
	private final int visualId;
	private final ChaosLevel chaosLevel;
	private final int landmarkId;
	private final int localCost;
	private final int distantCost;
	/**
	 * Filled by addActionId after construction. getActionIds returns this same list, so changes
	 * made through it show here.
	 */
	private final IntArrayList actionIds = new IntArrayList();

	/**
	 * Costs are stored as given, without any check.
	 */
	public ZaapDefinition(final int id, final int visualId, final ChaosLevel chaosLevel, final int landmarkId, final int localCost, final int distantCost) {
		this.id = id;
		this.visualId = visualId;
		this.chaosLevel = chaosLevel;
		this.landmarkId = landmarkId;
		this.localCost = localCost;
		this.distantCost = distantCost;
	}

	public int getId() {
		return this.id;
	}

	public int getVisualId() {
		return this.visualId;
	}

	public ChaosLevel getChaosLevel() {
		return this.chaosLevel;
	}

	public int getLandmarkId() {
		return this.landmarkId;
	}

	public int getLocalCost() {
		return this.localCost;
	}

	public int getDistantCost() {
		return this.distantCost;
	}

	public void addActionId(final int actionId) {
		this.actionIds.add(actionId);
	}

	public IntArrayList getActionIds() {
		return this.actionIds;
	}
}
