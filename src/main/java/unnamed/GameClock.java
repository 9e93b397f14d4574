package unnamed;

/**
 * The game's clock: the moment it is now, as a calendar moment (the system's clock).
 */
public final class GameClock {
    public static final GameClock INSTANCE = new GameClock();

    private GameClock() {
    }

    public ConstructionTimeId now() {
        return DateValue.now();
    }
}
