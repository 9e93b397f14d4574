package unnamed;

/**
 * Closes the shukrute reward dialog when its display time is over (ShukruteRewardManager
 * schedules it as the dialog opens): the dialog slides out.
 */
class RewardTimeoutTask implements Runnable {
    final ShukruteRewardManager manager;

    RewardTimeoutTask(final ShukruteRewardManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        // This is the same call the close paths make, so a timeout also slides the dialog out.
        this.manager.openDialog();
    }
}
