package unnamed;

/**
 * The hide timer of a message display (BlockingMessageDisplay): once the hidden message's time is
 * up, the display's element is removed.
 */
final class MessageHideListener implements ClockListener {
    private final BlockingMessageDisplay display;

    MessageHideListener(final BlockingMessageDisplay display) {
        this.display = display;
    }

    @Override
    public boolean onTick(final BaseMessage event) {
        // The name is read when the timer fires, not when the listener was made.
        this.display.removeElement(this.display.elementName);
        return false;
    }

    @Override
    public long getId() {
        return 0L;
    }
}
