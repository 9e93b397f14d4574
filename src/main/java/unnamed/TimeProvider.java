/*
 * Interface returning a long time value for a given active effect.
 */
package unnamed;

public interface TimeProvider {
    long getTime(ActiveEffect owner);
}
