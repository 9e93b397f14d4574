/*
 * Contract for an item that has a settable level and can be activated.
 */
package unnamed;

public interface ActivatableItem {

    boolean isActive();

    int getLevel();

    void setLevel(int level);

    void activate();

}
