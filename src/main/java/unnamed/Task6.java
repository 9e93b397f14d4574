/*
 * Declares a single run method that takes no arguments and returns nothing.
 */
package unnamed;

public interface Task6 {
    void run();
}
