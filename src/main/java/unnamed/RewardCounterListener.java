package unnamed;

/**
 * Takes the closing of the shukrute reward dialog over: the dialog slides out
 * (ShukruteRewardManager.openDialog) instead of vanishing; other dialogs are left alone.
 */
class RewardCounterListener implements ActionCodeResolver {
    final ShukruteRewardManager manager;

    RewardCounterListener(final ShukruteRewardManager manager) {
        this.manager = manager;
    }

    @Override
    public int resolve(final String dialogId) {
        // dialogId must not be null, since equals is called on it.
        if (dialogId.equals(ShukruteElement.DIALOG)) {
            this.manager.openDialog();
            // Returning ACTION_STOP keeps the normal close from running, so the slide-out in
            // openDialog replaces it.
            return ACTION_STOP;
        }
        return ACTION_NONE;
    }
}
