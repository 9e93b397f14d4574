package unnamed;

/**
 * The parameters of the board of a haven-world building: only those every interactive element
 * shares (id, visual, chaos level and cascade).
 */
public class HavenWorldBuildingBoard extends BaseWidgetPart {
	/**
	 * This adds nothing to the base part. Every argument goes straight to it.
	 */
	public HavenWorldBuildingBoard(final int id, final int visual, final ChaosLevel chaosLevel, final int chaosCascadeId) {
		super(id, visual, chaosLevel, chaosCascadeId);
	}
}
