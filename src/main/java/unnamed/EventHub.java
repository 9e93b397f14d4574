package unnamed;

/**
 * The hub that the item actions post their running parts on (RespawnAbility posts a
 * ValueForwarder2): a posted part is started at once.
 */
public final class EventHub {

    public static final EventHub bus = new EventHub();
    /** The hub under the name the world's movement command (MovePlayer) uses. */
    public static final EventHub INSTANCE = bus;

    private EventHub() {
    }

    public void post(final Lifecycle2 part) {
        // Started at once on the caller's thread; nothing is queued.
        part.start();
    }

    /**
     * Tells the interface at once what changed since its last news (PropertyBus), as after the
     * player's move.
     */
    public void dispatch() {
        // Pushes the property news waiting in PropertyBus now.
        PropertyBus.getInstance().dispatch();
    }
}
