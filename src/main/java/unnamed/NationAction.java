package unnamed;

/**
 * An action taken on a nation, the target nation named by its id (-1 for none).
 */
public abstract class NationAction {
	private final NationActionType type;
	/**
	 * This stays -1 until setTargetNationId is called, and -1 means no target nation.
	 */
	protected int targetNationId = -1;

	protected NationAction(final NationActionType type) {
		this.type = type;
	}

	public NationActionType getType() {
		return this.type;
	}

	public void setTargetNationId(final int targetNationId) {
		this.targetNationId = targetNationId;
	}

	/** The target nation, null when no nation has its id. */
	public ClientNation getNation() {
		// The nation is looked up on each call, so the result follows the client's current nation
		// list.
		return LocaleKey.NATIONS.getNation(this.targetNationId);
	}
}
