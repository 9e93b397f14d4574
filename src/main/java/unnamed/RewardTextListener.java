package unnamed;

/**
 * Told of the dialogs the interface unloads: the unloading of the shukrute reward dialog makes it
 * slide out (ShukruteRewardManager.openDialog).
 */
class RewardTextListener implements TextListener {
    final ShukruteRewardManager manager;

    RewardTextListener(final ShukruteRewardManager manager) {
        this.manager = manager;
    }

    @Override
    public void onText(final String text) {
        // A null text throws here; any other dialog is ignored.
        if (text.equals(ShukruteElement.DIALOG)) {
            this.manager.openDialog();
        }
    }
}
