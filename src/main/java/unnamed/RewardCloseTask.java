package unnamed;

/**
 * Takes the shukrute reward manager out of the game context when run, once the reward dialog has
 * slid out (ShukruteRewardManager.openDialog schedules it).
 */
class RewardCloseTask implements Runnable {
    final ShukruteRewardManager manager;

    RewardCloseTask(final ShukruteRewardManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        // Only the manager leaves the context; this task does not touch the dialog itself.
        GameContext.getInstance().remove(this.manager);
    }
}
