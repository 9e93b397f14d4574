package unnamed;

/**
 * What carries experience of its own, such as an item that levels up: its id, whether it gains
 * experience now, and the state holding that experience (total xp as timestamp, level as width,
 * the xp table as location).
 */
public interface StatusSource {
    long getId();

    /**
     * False while the source gains no experience.
     */
    boolean isActive();

    Combatant getSource();
}
