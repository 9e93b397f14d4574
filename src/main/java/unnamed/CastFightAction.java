package unnamed;

/**
 * The player asks to fight a character of the world (the default action of a non-player
 * character's menu, ActionRegistry.CHARACTER_CAST_FIGHT_ACTION): what the player was doing stops
 * and the fight task (FightTask, occupation 16) begins, which puts FightRequestHandler in place
 * while it runs.
 */
public class CastFightAction extends ContextMenuAction {

	@Override
	public ActionRegistry getType() {
		return ActionRegistry.CHARACTER_CAST_FIGHT_ACTION;
	}

	@Override
	public ContextMenuAction copy() {
		return new CastFightAction();
	}

	/** Offered on a non-player character that is not dead. */
	@Override
	public boolean isAvailable() {
		return super.isAvailable() && this.target instanceof NonPlayerCharacter && !((NonPlayerCharacter) this.target).isDead();
	}

	@Override
	public void run() {
		if (!isEnabled()) {
			return;
		}
		final ActiveManager player = GameContext.getInstance().getActiveManager();
		// Stops if the current occupation will not cancel, so the fight task never replaces one
		// still running.
		if (!player.cancelCurrentOccupation(false, true)) {
			return;
		}
		final FightTask task = new FightTask();
		// Set as the current occupation before begin, so the task is in place when it starts.
		player.setCurrentOccupation(task);
		task.begin();
	}
}
