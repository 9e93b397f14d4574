package unnamed;

/**
 * The game's clock: the moment it is now, as a calendar moment (the system's clock).
 */
public final class GameClock {
    public static final GameClock INSTANCE = new GameClock();

    private GameClock() {
    }

    public static GameClock getInstance() {
        return INSTANCE;
    }

    /**
     * Reads the clock on every call and caches nothing, so two calls may differ.
     */
    public ConstructionTimeId now() {
        return DateValue.now();
    }

    /** The moment it is now (now). */
    public ConstructionTimeId getCurrentDate() {
        return now();
    }
}
