package unnamed;

/**
 * Transfère chaque {@link SoundBank} reçu au {@link SoundBankManager}.
 */
class EventForwarder implements Acceptor<SoundBank> {
    
    /**
     * Stored but never read by onEvent.
     */
    final MapInitializer owner;

    EventForwarder(MapInitializer manager) {
        this.owner = manager;
    }

    @Override
    public boolean onEvent(SoundBank event) {
        // Every event goes to the bank manager; returning true keeps a forEachValue-style
        // traversal going.
        SoundBankManager.getInstance().putBank(event);
        return true;
    }

}
