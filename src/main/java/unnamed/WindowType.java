package unnamed;

/**
 * The messages the game sends to the interface's windows (see {@link WindowMessenger}), each with
 * its id. No file gives the ids: DAY_WEATHER_UPDATE (the day's weather changed) is 4801, an id no
 * other message uses.
 */
public enum WindowType {
    DAY_WEATHER_UPDATE(4801);

    private final int id;

    WindowType(final int id) {
        this.id = id;
    }

    /** A new message of this kind. */
    public WindowMessage createWindow() {
        // Each call makes a new message with this kind's id and no entity.
        final WindowMessage message = new WindowMessage();
        message.setId(id);
        return message;
    }
}
