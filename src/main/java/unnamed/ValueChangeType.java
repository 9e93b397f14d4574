/*
 * Five constants naming ways a value changes: an addition, a subtraction, or a new max, min or
 * default.
 */
package unnamed;

public enum ValueChangeType
{
    VALUE_ADDED,
    VALUE_SUBSTRACTED,
    MAX_SET,
    MIN_SET,
    DEFAULT_SET
}
