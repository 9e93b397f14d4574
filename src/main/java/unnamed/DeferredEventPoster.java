package unnamed;

/**
 * Runnable that sends a message through the network manager.
 */
class DeferredEventPoster implements Runnable {
    final ServerSelectionPanel owner;

    /**
     * The owner panel is kept but run() never reads it.
     */
    DeferredEventPoster(ServerSelectionPanel owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // A new message is built on every run, so each execution sends its own instance.
        EmptyMessage4 msg = new EmptyMessage4();
        // Send the message via the network manager.
        GameContext.getCurrent().getNetworkManager().send(msg);
    }
}
