package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The session with the game server as the game's rules see it: the server's time (GameHolder),
 * whether it is day in the game, and the character played.
 */
public final class ServerSession {
    /** The game's day lasts from 6:00 to 20:00. */
    public static final int DAY_START_HOUR = 6;
    /**
     * Day covers hours 6 to 19: 6:00 is day and 20:00 is already night.
     */
    public static final int NIGHT_START_HOUR = 20;

    /** How often (ms) the change from day to night, or back, is looked for. */
    private static final long DAY_CHECK_PERIOD = 10000L;

    private static final ServerSession INSTANCE = new ServerSession();

    /**
     * Copy-on-write lets checkDayChange walk the listeners while others register or leave on
     * another thread.
     */
    private final CopyOnWriteArrayList<Activatable> dayListeners = new CopyOnWriteArrayList<Activatable>();
    /**
     * One Runnable is kept, so cancel gets the very object schedule was given.
     */
    private final Runnable dayWatch = this::checkDayChange;
    /**
     * Volatile: register's thread writes it and the scheduler's check reads it.
     */
    private volatile boolean day;
    private final TimeConditionEvaluator conditionEvaluator = new TimeConditionEvaluator(this);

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

    public Season getSeason() {
        return GameHolder.getInstance().getSeason();
    }

    /** Tells whether a date condition (a lock's, LockRegistry) holds at the server's time. */
    public TimeConditionEvaluator getConditionEvaluator() {
        return this.conditionEvaluator;
    }

    public ConstructionTimeId getServerTime() {
        return GameHolder.getInstance().getServerTime();
    }

    public boolean isDay() {
        int hour = getCurrentTime().getHours();
        // For example, hour 5 is night, 6 is day, 19 is day and 20 is night.
        return hour >= DAY_START_HOUR && hour < NIGHT_START_HOUR;
    }

    /**
     * The listener is told (setActive(true)) each time day turns to night or back.
     */
    public void register(Activatable listener) {
        // addIfAbsent registers a listener only once. The watch starts with the first listener,
        // after day is set, so the first check compares against the present state.
        if (this.dayListeners.addIfAbsent(listener) && this.dayListeners.size() == 1) {
            this.day = isDay();
            Scheduler.getInstance().schedule(this.dayWatch, DAY_CHECK_PERIOD);
        }
    }

    public void unregister(Activatable listener) {
        // The watch stops only when the last listener leaves.
        if (this.dayListeners.remove(listener) && this.dayListeners.isEmpty()) {
            Scheduler.getInstance().cancel(this.dayWatch);
        }
    }

    private void checkDayChange() {
        boolean now = isDay();
        // Listeners hear only of a change. They get setActive(true) both ways and must ask isDay
        // for which.
        if (now != this.day) {
            this.day = now;
            for (Activatable listener : this.dayListeners) {
                listener.setActive(true);
            }
        }
    }

    /**
     * The id of the character played.
     */
    public long getCharacterId() {
        // Needs a character played; the active manager is read afresh on each call.
        return GameContext.getInstance().getActiveManager().getId();
    }

    /** How well the session knows the server's time (QualityLevelValue gives its ordinal). */
    public enum QualityLevel {
        /**
         * QualityLevelValue uses the ordinal, so adding or reordering values changes what it
         * gives.
         */
        UNSYNCHRONIZED, SYNCHRONIZED
    }

    public QualityLevel getQualityLevel() {
        return isSynchronized() ? QualityLevel.SYNCHRONIZED : QualityLevel.UNSYNCHRONIZED;
    }
}
