package unnamed;

/**
 * Executes each visited event and keeps the iteration going
 *
 */
class VisitorWrapper implements Acceptor<ClientEvent> {
    final ClientEventDispatcher owner;

    VisitorWrapper(ClientEventDispatcher _owner) {
        owner = _owner;
    }

    @Override
    public boolean accept(ClientEvent event) {
        // Runs every event in turn; returning true never stops the iteration early.
        event.execute();
        return true;
    }
}
