/*
 * Callback told of a change through notifyUpdate, with no argument.
 */
package unnamed;

public interface Updatable2 {

    public void notifyUpdate();
}
