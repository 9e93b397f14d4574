package unnamed;

/**
 * The end of a craft's time (CraftingAction schedules it): the player's craft in progress
 * finishes.
 */
class CraftTickRunnable implements Runnable {
    @Override
    public void run() {
        final ActiveManager player = GameContext.getInstance().getActiveManager();
        // With no player, or a task other than crafting, the tick does nothing.
        if (player != null && player.getCurrentTask() instanceof CraftingAction) {
            player.getCurrentTask().finish();
        }
    }
}
