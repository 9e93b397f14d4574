/*
 * Text listener that removes DisplayButtonFeature.INSTANCE from the game context when the name
 * "displayButtonDialog" arrives; other names do nothing.
 */
package unnamed;

class DialogButtonHandler implements TextListener {
    final DisplayButtonFeature dialogHost;

    DialogButtonHandler(DisplayButtonFeature dialogHost) {
        this.dialogHost = dialogHost;
    }

    @Override
    public void onText(String buttonName) {
        if ("displayButtonDialog".equals(buttonName)) {
            GameContext.getInstance().removeFrame(DisplayButtonFeature.INSTANCE);
        }
    }
}
