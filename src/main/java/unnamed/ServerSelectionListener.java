package unnamed;

/**
 * Listener for server selection updates.
 */
class ServerSelectionListener implements Updatable3 {
    /** Owner panel reference. */
    final ServerSelectionPanel owner;

    /**
     * The owner's serverList is read and changed when an update arrives.
     */
    ServerSelectionListener(ServerSelectionPanel owner) {
        this.owner = owner;
    }

    /**
     * This is a one-shot listener: it removes itself after the first update, whether or not a
     * server was chosen.
     */
    @Override
    public void onUpdate() {
        // Retrieve the selected server reference via EventBus.
        ServerReference serverReference = (ServerReference) PropertyBus.getInstance().getValue("serverChoice.selectedServerReference");

        // If a reference is found, set the list offset to match.
        if (serverReference != null) {
            // The offset is looked up from the chosen server's value, so the list scrolls to that
            // entry.
            owner.serverList.setListOffset(owner.serverList.getSelectedOffsetByValue(serverReference));
        }
        // Unregister this listener.
        owner.serverList.removeListener(this);
    }
}
