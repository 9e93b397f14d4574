/*
 * Enumerates three modifier kinds: none, set, and percent.
 */
package unnamed;

public enum ModifierType {
    NONE,
    SET,
    PERCENT;
}
