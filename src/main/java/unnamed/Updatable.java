/*
 * Declares a single no-argument update method for any type that can be updated.
 */
package unnamed;

public interface Updatable
{
    void update();
}
