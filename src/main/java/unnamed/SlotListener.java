package unnamed;

/**
 * Sets the character slots up again each time the server properties change.
 */
class SlotListener implements ServerPropertyListener {
    private final SlotManager manager;

    SlotListener(SlotManager manager) {
        this.manager = manager;
    }

    @Override
    public void onChange() {
        // Every server property change reruns init, so init must bear repeated calls.
        this.manager.init();
    }
}
