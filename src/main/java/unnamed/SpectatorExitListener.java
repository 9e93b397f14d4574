/*
 * Handles a response. Result 2 queues and runs a leave-spectator action for the current player,
 * and every result clears the owner's dialogOpen flag.
 */
package unnamed;

class SpectatorExitListener implements ResponseListener
{
	final SpectatorModeController owner;
	
	SpectatorExitListener(final SpectatorModeController owner) {
		super();
		this.owner = owner;
	}
	
	@Override
	public void onResponse(final int result, final String message) {
		if (result == 2) {
			final ActiveManager player = GameContext.getInstance().getPlayerContext().getPlayer();
			NetworkService.getInstance().addAction(player, new LeaveSpectatorAction(this, ConfigRegistry.getNextId(), FightActionType.LEAVE_SPECTATOR_MODE.getCode(), 0));
			NetworkService.getInstance().runActions(player);
		}
		this.owner.dialogOpen = false;
	}
}
