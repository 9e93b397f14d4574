package unnamed;

/**
 * Brings the shukrute reward dialog into view (ShukruteRewardManager schedules it once the dialog
 * is loaded): centred across the game's width, it slides up to rest 50 above the bottom edge.
 */
class RewardShowTask implements Runnable {
    final ShukruteRewardManager manager;

    RewardShowTask(final ShukruteRewardManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        final PlacedWidget dialog = this.manager.rewardDialog;
        // Only x is centred here; the slide starts from the dialog's current y.
        dialog.setX(CompassAnchor.CENTER.horizontalGap(dialog.getWidth(), InterfaceRoot.getInstance().getWidth()));
        // Any slide still running is removed first, so two tweens never move the dialog at once.
        dialog.removeEffect(PositionTween.class);
        // The target y is the interface height minus the dialog height minus 50. Example: a height
        // of 768 and a dialog of 200 end at 518, over 1000.
        dialog.addEffect(new PositionTween(dialog.getX(), dialog.getY(), dialog.getX(), InterfaceRoot.getInstance().getHeight() - dialog.getHeight() - 50, dialog, 0, 1000, TweenFunction.DEFAULT));
        dialog.setVisible(true);
    }
}
