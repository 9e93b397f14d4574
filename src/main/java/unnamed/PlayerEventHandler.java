/*
 * Handles an owner entering or leaving: both paths stop the owner's registered action and refresh
 * companions; entry broadcasts, and exit drops the owner from Players and Lookup, only for owners
 * whose id differs from the active manager's.
 */
package unnamed;

public final class PlayerEventHandler implements PlayerListener {

	@Override
	public void onEnter(ItemRegistry registry, ChannelOwner owner) {
		Action action = Registry.getInstance().getAction(owner.getId());
		if (action != null) {
			action.stop();
		}

		CompanionUpdater.update();
		ActiveManager activeManager = GameContext.getInstance().getActiveManager();
		// Hidden owners skip the entry broadcast; the action stop and companion update above still
		// happen for them.
		if (owner.isHidden()) {
			return;
		}

		CellPosition position = owner.getPosition();
		if (owner.getId() != activeManager.getId()) {
			Broadcaster.broadcast(owner.getId(), 0, position.getX(), position.getY(), position.getZ(), owner.getTeam(), owner,
					EventType.PLAYER_ENTER, owner.getName(), Sound.JOIN_SOUND, Players.getInstance());
		}
	}

	@Override
	public void onExit(ItemRegistry registry, ChannelOwner owner) {
		ActiveManager activeManager = GameContext.getInstance().getActiveManager();
		Action action = Registry.getInstance().getAction(owner.getId());
		CompanionUpdater.update();

		// Unlike onEnter, the stop here is skipped for an action that is already finished.
		if (action != null && !action.isFinished()) {
			action.stop();
		}

		if (owner.getId() != activeManager.getId()) {
			Players.getInstance().remove(0, owner.getId());
			Lookup.getInstance().remove(0, owner.getId());
		}
	}
}
