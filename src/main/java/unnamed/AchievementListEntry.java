package unnamed;

/**
 * The teleport queued among a fight's start actions (FightStartFrames.teleport): when it runs,
 * the character is put on the point it was given, then the action's callbacks are told.
 * <p>
 * One entry is kept per fight start; a later teleport replaces its character and point
 * ({@link #update}). An entry made empty (AchievementListEntryFactory) moves nobody until it is
 * given a character.
 */
public class AchievementListEntry extends Listener2 {

	private Action action;
	/**
	 * Owned here and only copied into, never replaced, so the point handed out by getPoint stays
	 * the same object.
	 */
	private final CellPosition point = new CellPosition();

	/**
	 * An empty entry, with no character; uid, type and id are set through their setters.
	 */
	public AchievementListEntry() {
		// Uid, type and id start at 0 until their setters run.
		super(0, 0, 0);
	}

	public AchievementListEntry(final int uid, final int type, final int id, final Action action, final CellPosition point) {
		super(uid, type, id);
		// Goes through update so the point is copied, as in a later update.
		update(action, point);
	}

	public static AchievementListEntry create(final int uid, final int type, final int id, final Action action, final CellPosition point) {
		return new AchievementListEntry(uid, type, id, action, point);
	}

	/**
	 * The character to move and where to; the point is copied, so later changes to the caller's
	 * point do not move the target.
	 */
	public void update(final Action action, final CellPosition point) {
		this.action = action;
		// A null point keeps the previous point, so an update with only a new character moves it
		// to the old point.
		if (point != null) {
			this.point.set(point);
		}
	}

	public Action getAction() {
		return this.action;
	}

	public CellPosition getPoint() {
		return this.point;
	}

	@Override
	public void run() {
		execute();
	}

	@Override
	protected void onExecute() {
		// An entry never given a character logs and moves nobody instead of failing.
		if (this.action == null) {
			logger.warn("Téléportation sans personnage : " + this);
			return;
		}
		// Takes the point as it stands when the entry runs, not when it was queued.
		this.action.setPosition(this.point.getX(), this.point.getY(), this.point.getZ());
	}
}
