/*
 * A single no-argument action, run by calling execute.
 */
package unnamed;

public interface Trigger3 {
    void execute();
}
