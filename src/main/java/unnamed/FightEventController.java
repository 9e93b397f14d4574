package unnamed;

/**
 * Plays the client's own fight events (PlacementStartHandler's interface message and placement
 * start) through its dispatcher.
 */
public final class FightEventController {
    public static final FightEventController INSTANCE = new FightEventController();

    /** Plays each event given to it. */
    final FightEventDispatcher dispatcher = new FightEventDispatcher();

    /**
     * The constructor is private so that INSTANCE keeps the only controller, and with it the only
     * dispatcher.
     */
    private FightEventController() {
    }
}
