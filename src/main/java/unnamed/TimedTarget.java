/*
 * Reports an enabled flag, a targeted fighter view and a duration.
 */
package unnamed;

public interface TimedTarget {

    boolean isEnabled();

    FighterView getTarget();

    long getDuration();
}
