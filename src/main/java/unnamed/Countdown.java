package unnamed;

/**
 * Exposes a primary and a secondary data holder, along with reset and active-state queries.
 */
public interface Countdown {
    DataHolder2 getPrimary();

    DataHolder2 getSecondary();

    void reset();

    boolean isActive();
}
