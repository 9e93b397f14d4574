package unnamed;

/**
 * The session with the game server as the game's rules see it: the server's time (GameHolder),
 * whether it is day in the game, and the character played.
 */
public final class ServerSession {
    /** The game's day lasts from 6:00 to 20:00. */
    public static final int DAY_START_HOUR = 6;
    public static final int NIGHT_START_HOUR = 20;

    private static final ServerSession INSTANCE = new ServerSession();

    private ServerSession() {
    }

    public static ServerSession getInstance() {
        return INSTANCE;
    }

    public static ServerSession getSession() {
        return INSTANCE;
    }

    public boolean isSynchronized() {
        return GameHolder.getInstance().isSynchronized();
    }

    public ConstructionTimeId getCurrentTime() {
        return GameHolder.getInstance().getCurrentTime();
    }

    public ConstructionTimeId getCurrentDate() {
        return GameHolder.getInstance().getCurrentDate();
    }

    public ConstructionTimeId getServerTime() {
        return GameHolder.getInstance().getServerTime();
    }

    public boolean isDay() {
        int hour = getCurrentTime().getHours();
        return hour >= DAY_START_HOUR && hour < NIGHT_START_HOUR;
    }

    /**
     * The id of the character played.
     */
    public long getCharacterId() {
        return GameContext.getInstance().getActiveManager().getId();
    }
}
