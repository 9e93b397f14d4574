/*
 * Listens for dialog text and closes the tutorial book frame on one exact string.
 */
package unnamed;

class TutorialBookDialogListener implements TextListener {
    final TutorialBookFrame owner;

    TutorialBookDialogListener(TutorialBookFrame frame) {
        this.owner = frame;
    }

    @Override
    public void onText(String string) {
        if (string.equals("tutorialBookDialog")) {
            // Removes the shared frame instance; any other text is ignored.
            GameContext.getInstance().removeFrame(TutorialBookFrame.INSTANCE);
        }
    }
}
