/*
 * Exposes primary and secondary join results, a reset, and whether it is active.
 */
package unnamed;

public interface Countdown {
    FightJoinResult getPrimary();

    FightJoinResult getSecondary();

    void reset();

    boolean isActive();
}
