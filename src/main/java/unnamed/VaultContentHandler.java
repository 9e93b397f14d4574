/*
 * On message 15671, cancels pending actions, clears the game window and loads the body with the
 * message's side. It then logs receipt and returns false.
 */
package unnamed;

class VaultContentHandler implements ModuleMessageHandler<Message15671> {

    @Override
    public boolean handle(Message15671 wrappedMessage) {
        SaveState content = wrappedMessage.getBody();
        PendingActionManager.getInstance().cancel();
        GameWindow.getInstance().clearContent();
        GameWindow.getInstance().setContent(content, wrappedMessage.getSide());
        NoOpTracker.LOG.info("[VAULT]  Contenu reçu");
        return false;
    }

    @Override
    public int getMessageId() {
        return 15671;
    }
}
