/*
 * Removes the market dialog frame on "marketDialog"; any other event reaches the owning screen
 * only while it has dialog handlers registered.
 */
package unnamed;

class DialogEventHandler implements TextListener {

    final GameScreen owner;

    DialogEventHandler(GameScreen owner) {
        this.owner = owner;
    }

    @Override
    public void onText(String event) {
        if (event.equals("marketDialog")) {
            DialogManager.getInstance().removeFrame(GameScreen.getMarketDialog());
        } else if (!owner.dialogHandlers.isEmpty()) {
            owner.handleDialogEvent(event);
        }
    }
}
