/*
 * On click, points the shared player target frame at a player named by the stored text, then shows
 * the frame if it is absent.
 */
package unnamed;

final class SelectPlayerAction extends ClickAction {
    final String text;

    SelectPlayerAction(String text) {
        this.text = text;
    }

    @Override
    public boolean onClick(ActionEvent event) {
        PlayerTargetFrame.INSTANCE.getTargetSelector().setTarget(new NamedTarget(this.text));
        PlayerTargetFrame.INSTANCE.getTargetSelector().setScope(TargetScope.PLAYER);
        // The check keeps the frame from being added a second time when it is already present.
        if (!GameContext.getInstance().hasFrame(PlayerTargetFrame.INSTANCE)) {
            GameContext.getInstance().addFrame(PlayerTargetFrame.INSTANCE);
        }

        return false;
    }
}
