/*
 * Three ways to apply an update: set, append or prepend.
 */
package unnamed;

public enum UpdateMode {
    SET, APPEND, PREPEND;
}
